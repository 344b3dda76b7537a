/*
 * Inflates the presenter container layout and keeps only its root view. When attachToParent is
 * true, LayoutInflater returns the parent, so getRoot gives the parent rather than the layout's
 * root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of presenter_container.xml.
 */
public final class PresenterContainerBinding
{
    private final View root;

    private PresenterContainerBinding(View root)
    {
        this.root = root;
    }

    public static PresenterContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return new PresenterContainerBinding(inflater.inflate(R.layout.presenter_container, parent, attachToParent));
    }

    public View getRoot()
    {
        return root;
    }
}
