package app.core;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's dialog builder: a Material alert dialog in the app's theme.
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder
{
    public AlertDialogBuilder(Context context)
    {
        super(context);
    }
}
