package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * A session for a group, made by SessionFactory from the settings, the group id, the API token and
 * an optional spray slot.
 */
public final class Session
{
    public final Context context;
    public final Settings settings;
    public final String groupId;
    public final String apiToken;
    public final String spraySlot;

    public Session(Context context, Settings settings, String groupId, String apiToken, String spraySlot)
    {
        this.context = context;
        this.settings = settings;
        this.groupId = groupId;
        this.apiToken = apiToken;
        this.spraySlot = spraySlot;
    }
}
