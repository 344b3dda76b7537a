/*
 * Bridges calls marked with KeepAnnotation to the app's UI: showDialog builds a dialog through
 * DialogFactory and posts DialogResult events on the shared EventBus, while openUrl and showToast
 * hand straight off to UrlOpener and ToastUtils.
 */
package com.ixnevan.teamviewerlib.gui;

import android.text.TextUtils;

import app.core.AppContextProvider;
import app.core.DialogBuilder;
import app.core.DialogButtonKey;
import app.core.DialogFactory;
import app.core.DialogRequest;
import app.core.DialogResult;
import app.core.EventBus;
import app.core.EventBusProvider;
import app.core.KeepAnnotation;
import app.core.ToastUtils;
import app.core.UrlOpener;

public class UIConnector
{
    /**
     * Each key is its own anonymous subclass instance, so the four keys are distinct objects that
     * tell the bus which button a posted result belongs to.
     */
    public final static DialogButtonKey positiveButtonKey = new DialogButtonKey()
    {
    };
    public final static DialogButtonKey negativeButtonKey = new DialogButtonKey()
    {
    };
    public final static DialogButtonKey neutralButtonKey  = new DialogButtonKey()
    {
    };
    public final static DialogButtonKey cancelButtonKey   = new DialogButtonKey()
    {
    };

    @KeepAnnotation
    public static void showDialog(int requestUid,
            int messageId,
            String title,
            String msg,
            String positiveButton,
            String negativeButton,
            String neutralButton,
            String cancelButton,
            boolean bCancelable)
    {
        // The same request object goes into the builder and into every DialogResult posted below,
        // tying each result to requestUid and messageId.
        DialogRequest request = new DialogRequest(requestUid, messageId);
        DialogBuilder dialog = DialogFactory.get().create(request);
        // A null or empty title leaves the title unset, while the message is set even when empty.
        if (!TextUtils.isEmpty(title))
        {
            dialog.setTitle(title);
        }
        dialog.setMessage(msg);

        EventBus bus = EventBusProvider.get();
        // Each of the three labelled buttons is added, and its result posted under its key, only
        // when its label is non-empty.
        if (!TextUtils.isEmpty(positiveButton))
        {
            dialog.setPositiveButton(positiveButton);
            bus.post(positiveButtonKey, new DialogResult(request, DialogResult.Button.Positive));
        }
        if (!TextUtils.isEmpty(negativeButton))
        {
            dialog.setNegativeButton(negativeButton);
            bus.post(negativeButtonKey, new DialogResult(request, DialogResult.Button.Negative));
        }
        if (!TextUtils.isEmpty(neutralButton))
        {
            dialog.setNeutralButton(neutralButton);
            bus.post(neutralButtonKey, new DialogResult(request, DialogResult.Button.Neutral));
        }

        // The cancelled result is posted on every call, after any button results and before show.
        bus.post(cancelButtonKey, new DialogResult(request, DialogResult.Button.Cancelled));

        dialog.show();
    }

    @KeepAnnotation
    public static void openUrl(String url)
    {
        new UrlOpener().open(AppContextProvider.get(), url);
    }

    @KeepAnnotation
    public static void showToast(String message)
    {
        ToastUtils.show(message);
    }
}
