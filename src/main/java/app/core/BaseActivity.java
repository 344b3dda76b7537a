package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: an AppCompat activity with its toolbar helper.
 */
public abstract class BaseActivity extends AppCompatActivity
{
    public final ToolbarHelper toolbarHelper = new ToolbarHelper(this);

    public ToolbarHelper getToolbarHelper()
    {
        return toolbarHelper;
    }
}
