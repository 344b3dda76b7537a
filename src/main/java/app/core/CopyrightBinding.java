package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of copyright: a scrolling text view.
 */
public final class CopyrightBinding
{
    private final View root;
    public final TextView copyrightTextview;

    private CopyrightBinding(View root)
    {
        this.root = root;
        // Null if the inflated layout has no view with this id.
        this.copyrightTextview = root.findViewById(R.id.copyright_textview);
    }

    public static CopyrightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return new CopyrightBinding(inflater.inflate(R.layout.copyright, parent, attachToParent));
    }

    public View getRoot()
    {
        return root;
    }
}
