/*
 * Inflates the client_id layout and looks up its ID text, share and cancel buttons and ID input
 * field once. Callers then reach the views through fields instead of calling findViewById.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotcommonlib.ui.elements.IdInputField;

/**
 * View binding of the client ID screen (client_id).
 */
public final class ClientIdBinding
{
    private final View root;
    public final TextView clientIdText;
    public final Button shareButton;
    public final Button cancelButton;
    public final IdInputField inputField;

    private ClientIdBinding(View root)
    {
        this.root = root;
        this.clientIdText = root.findViewById(R.id.client_id_text);
        this.shareButton = root.findViewById(R.id.share_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        // findViewById returns null when no view has the id, so a field is null for any view
        // missing from the layout.
        this.inputField = root.findViewById(R.id.input_field);
    }

    /**
     * When attachToParent is true, inflate returns the parent rather than the layout's root, so
     * the lookups then search from the parent.
     */
    public static ClientIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return new ClientIdBinding(inflater.inflate(R.layout.client_id, parent, attachToParent));
    }

    public View getRoot()
    {
        return root;
    }
}
