/*
 * Handles the native session-start signal. For each session data it starts the session activity in
 * a new task, passing the session id and the local-marker permission as extras.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.commonviewmodel.swig.PilotSessionData;
import com.ixnevan.commonviewmodel.swig.PilotSessionDataSignalCallback;
import com.ixnevan.pilotlitesessionlib.activity.PilotLiteSessionActivity;

/**
 * Called by the native core when a session starts: opens the session window for it.
 */
public final class ViewManagerCallback extends PilotSessionDataSignalCallback
{
    public final Context context;

    public ViewManagerCallback(Context context)
    {
        super();
        this.context = context;
    }

    @Override
    public void OnCallback(PilotSessionData data)
    {
        Intent intent = new Intent(context, PilotLiteSessionActivity.class);
        // The stored context need not be an activity, so a new task is required to start the
        // activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The session activity reads these extra keys, so any renaming has to change both sides
        // together.
        intent.putExtra("EXTRA_SESSION_ID", data.getSessionId());
        intent.putExtra("EXTRA_ALLOW_LOCAL_MARKERS", data.getAllowLocalMarkers());
        context.startActivity(intent);
    }
}
