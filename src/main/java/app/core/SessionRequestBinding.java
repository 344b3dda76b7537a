/*
 * Inflates session_request, optionally into a parent, and holds the root with its connect and
 * cancel buttons, so the caller wires both buttons through this object and shows getRoot.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of the session request screen (session_request).
 */
public final class SessionRequestBinding
{
    private final View root;
    public final Button connectButton;
    public final Button cancelButton;

    private SessionRequestBinding(View root)
    {
        this.root = root;
        this.connectButton = root.findViewById(R.id.connect_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static SessionRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // When attachToParent is true, inflate returns the parent itself, so root is then the
        // parent and the buttons are looked up anywhere inside it.
        return new SessionRequestBinding(inflater.inflate(R.layout.session_request, parent, attachToParent));
    }

    public View getRoot()
    {
        return root;
    }
}
