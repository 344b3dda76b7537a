/*
 * Installs a Toolbar found by ID as the activity's support action bar and sets whether the up
 * arrow shows. setupToolbar just calls setUp.
 */
package app.core;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Makes a layout's toolbar the activity's action bar, with or without the up arrow.
 */
public final class ToolbarHelper
{
    public final AppCompatActivity activity;

    public ToolbarHelper(AppCompatActivity activity)
    {
        this.activity = activity;
    }

    public void setUp(int toolbarId, boolean showUp)
    {
        Toolbar toolbar = activity.findViewById(toolbarId);
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // The up-arrow flag is applied only when an action bar exists after installation.
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(showUp);
        }
    }

    public void setupToolbar(int toolbarId, boolean showUp)
    {
        setUp(toolbarId, showUp);
    }
}
