package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.function.IntConsumer;

/**
 * Builds the preference dialogs (a title, an optional content view and buttons that run an action
 * and close the dialog) and the dialogs the core asks for (message and buttons that answer it).
 */
public final class DialogBuilder
{
    private final AlertDialog.Builder builder;
    private final Context context;
    private final IntConsumer onAnswer;

    public DialogBuilder(Context context)
    {
        this(context, null);
    }

    /**
     * A dialog whose buttons (and cancelling) report the button to onAnswer (DialogInterface.BUTTON_*,
     * 0 for cancelled): the dialogs the core asks for.
     */
    public DialogBuilder(Context context, IntConsumer onAnswer)
    {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.onAnswer = onAnswer;
    }

    public DialogBuilder setCancelable(boolean cancelable)
    {
        builder.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setTitle(CharSequence title)
    {
        builder.setTitle(title);
        return this;
    }

    /** Sets the content view; with padded set it gets the dialog's usual 24dp side padding. */
    public DialogBuilder setView(View view, boolean padded)
    {
        if (padded)
        {
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
        }
        builder.setView(view);
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, Runnable action)
    {
        builder.setPositiveButton(text, (dialog, which) -> action.run());
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, Runnable action)
    {
        builder.setNegativeButton(text, (dialog, which) -> action.run());
        return this;
    }

    /** A button that only closes the dialog: in the positive place if positive, else the negative. */
    public DialogBuilder setDismissButton(CharSequence text, boolean positive)
    {
        if (positive)
        {
            builder.setPositiveButton(text, null);
        }
        else
        {
            builder.setNegativeButton(text, null);
        }
        return this;
    }

    public Dialog create()
    {
        return builder.create();
    }

    public DialogBuilder setMessage(CharSequence message)
    {
        builder.setMessage(message);
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text)
    {
        builder.setPositiveButton(text, (dialog, which) -> onAnswer.accept(which));
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text)
    {
        builder.setNegativeButton(text, (dialog, which) -> onAnswer.accept(which));
        return this;
    }

    public DialogBuilder setNeutralButton(CharSequence text)
    {
        builder.setNeutralButton(text, (dialog, which) -> onAnswer.accept(which));
        return this;
    }

    public void show()
    {
        if (onAnswer != null)
        {
            builder.setOnCancelListener(dialog -> onAnswer.accept(0));
        }
        builder.show();
    }
}
