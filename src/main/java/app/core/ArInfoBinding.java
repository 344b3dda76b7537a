/*
 * Wraps one inflation of ar_info and resolves its three child views by id right away; parent and
 * attachToParent go straight to LayoutInflater.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of ar_info.xml: the marking introduction's info image, title text and Compose view.
 */
public final class ArInfoBinding
{
    private final View root;
    public final ImageView imageView;
    public final TextView textView;
    public final ComposeView composeView;

    private ArInfoBinding(View root)
    {
        this.root = root;
        this.imageView = root.findViewById(R.id.info_image);
        this.textView = root.findViewById(R.id.info_text);
        this.composeView = root.findViewById(R.id.intro_compose);
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent, so getRoot() is then the
     * parent, while the id lookups still find the views inside it.
     */
    public static ArInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return new ArInfoBinding(inflater.inflate(R.layout.ar_info, parent, attachToParent));
    }

    public View getRoot()
    {
        return root;
    }
}
