package app.core;

import android.content.DialogInterface;

/**
 * Builds the dialogs the core asks for on the activity in front; the button clicked (or
 * cancelling) goes back to the core as the request's DialogResult.
 */
public final class DialogFactory
{
    private static final DialogFactory instance = new DialogFactory();

    public static DialogFactory get()
    {
        return instance;
    }

    public DialogBuilder create(DialogRequest request)
    {
        return new DialogBuilder(AppContextProvider.get(), which -> new DialogResult(request,
                which == DialogInterface.BUTTON_POSITIVE ? DialogResult.Button.Positive
                : which == DialogInterface.BUTTON_NEGATIVE ? DialogResult.Button.Negative
                : which == DialogInterface.BUTTON_NEUTRAL ? DialogResult.Button.Neutral : DialogResult.Button.Cancelled).send());
    }
}
