/*
 * Inflates an ID input with a connect button into this layout and hands the typed text to a
 * settable listener. A button click and the keyboard done action take the same path: read the
 * input's current text, pass it to the listener if one is set, then clear the input's focus.
 */
package com.ixnevan.pilotcommonlib.ui.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.IdInputFieldBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdInputField extends ConstraintLayout {

    /**
     * May stay null; a press then only clears focus.
     */
    public Function1<? super String, Unit> onConnectButtonPressed;

    // Constructor with default arguments; bits of the mask mark omitted parameters
    public IdInputField(Context context, AttributeSet attrs, int defaultStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defaultStyle);
    }

    public IdInputField(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this field.
        IdInputFieldBinding binding = IdInputFieldBinding.inflate(inflater, this, true);
        binding.connectButton.setOnClickListener((view) -> onButtonClick(this, binding, view));
        binding.idInput.setOnEditorActionListener(
                (view, actionId, event) ->
                        onEditorAction(this, binding, view, actionId, event));
    }

    public IdInputField(Context context, AttributeSet attrs) {
        // Mask 4 marks only defaultStyle as omitted: 4 & 4 is nonzero, so defaultStyle becomes 0,
        // while 4 & 2 is 0, so attrs is kept.
        this(context, attrs, 0, 4, null);
    }

    public final Function1<String, Unit> getOnConnectButtonPressed() {
        // The stored listener accepts any supertype of String, so it is cast to the exact String
        // type on return.
        return (Function1<String, Unit>) onConnectButtonPressed;
    }

    public final void setOnConnectButtonPressed(
        Function1<? super String, Unit> listener) {
        onConnectButtonPressed = listener;
    }

    public static final void onButtonClick(IdInputField this$0, IdInputFieldBinding $binding, View it) {
        Function1<? super String, Unit> listener = this$0.onConnectButtonPressed;
        if (listener != null) {
            listener.invoke($binding.idInput.getText().toString());
        }

        $binding.idInput.clearFocus();
    }

    public static final boolean onEditorAction(IdInputField this$0, IdInputFieldBinding $binding, TextView it, int actionId, KeyEvent event) {
        // 6 is the "done" editor action
        if (actionId == 6) {
            Function1<? super String, Unit> listener = this$0.onConnectButtonPressed;
            if (listener != null) {
                listener.invoke($binding.idInput.getText().toString());
            }
            $binding.idInput.clearFocus();
        }

        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs.
        return false;
    }
}
