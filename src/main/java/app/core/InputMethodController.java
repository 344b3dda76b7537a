/*
 * Declares showing and hiding the soft keyboard through a given InputMethodManager.
 */
package app.core;

import android.view.inputmethod.InputMethodManager;

public interface InputMethodController {
    void showKeyboard(InputMethodManager imm);

    void hideKeyboard(InputMethodManager imm);
}
