/*
 * A one-argument callback that copies the given string to the clipboard through ClipboardHelper,
 * using the Context captured when it was created.
 */
package com.ixnevan.pilot.lite.main;

import android.content.Context;

import app.core.ClipboardHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClipboardCopyAction extends Lambda implements Function1 {
    public final Context context;

    public ClipboardCopyAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast here with ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // A null string is rejected here with an exception before any clipboard call.
        Intrinsics.checkNotNullParameter(str, "it");
        ClipboardHelper.INSTANCE.copyText(this.context, str);
    }
}
