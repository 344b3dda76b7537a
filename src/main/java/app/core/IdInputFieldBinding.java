/*
 * Binds the partner ID input. inflate always attaches the layout to parent, whatever
 * attachToParent says, and the binding's root is parent itself, with both views found under it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of the partner ID input (id_input_field, merged into its IdInputField).
 */
public final class IdInputFieldBinding
{
    private final ViewGroup root;
    public final EditText idInput;
    public final Button connectButton;

    private IdInputFieldBinding(ViewGroup root)
    {
        this.root = root;
        this.idInput = root.findViewById(R.id.id_input);
        this.connectButton = root.findViewById(R.id.connect_button);
    }

    public static IdInputFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // parent must be non-null, since inflation attaches to it and the views are looked up
        // under it.
        inflater.inflate(R.layout.id_input_field, parent, true);
        return new IdInputFieldBinding(parent);
    }

    public ViewGroup getRoot()
    {
        return root;
    }
}
