/*
 * Resolves word-, paragraph- and line-level editing keys and delegates everything else. handle
 * checks modifier combinations in a fixed order: Ctrl with Shift, then Ctrl, then Shift, then Alt.
 * Each combination maps a small set of keys. When nothing matches, it returns whatever the
 * fallback handler gives for the same event. KeyboardShortcutsKt builds its default handler this
 * way, around the handler from createShortcutHandler.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

public final class WordNavigationHandler implements KeyShortcutHandler {
    /**
     * Must be non-null, since it is called for every event this class does not map.
     */
    public final KeyShortcutHandler fallback;

    public WordNavigationHandler(KeyShortcutHandler fallback) {
        this.fallback = fallback;
    }

    @Override
    public EditorAction handle(KeyEvent event) {
        EditorAction editorAction;
        Intrinsics.checkNotNullParameter(event, "event");
        // Ctrl with Shift is tested first; otherwise the Ctrl-only branch would turn
        // Ctrl+Shift+Left into LEFT_WORD.
        if (KeyEventModifiers.isShiftPressed(event) && KeyEventModifiers.isCtrlPressed(event)) {
            long key = KeyEventModifiers.getKey(event);
            ShortcutKeys shortcutKeys = ShortcutKeys.INSTANCE;
            if (KeyMatcher.matches(key, shortcutKeys.leftKey())) {
                editorAction = EditorAction.SELECT_LEFT_WORD;
            } else if (KeyMatcher.matches(key, shortcutKeys.rightKey())) {
                editorAction = EditorAction.SELECT_RIGHT_WORD;
            } else if (KeyMatcher.matches(key, shortcutKeys.upKey())) {
                editorAction = EditorAction.SELECT_PREV_PARAGRAPH;
            } else {
                editorAction = KeyMatcher.matches(key, shortcutKeys.downKey()) ? EditorAction.SELECT_NEXT_PARAGRAPH : null;
            }
        } else {
            // Example: Ctrl+C matches none of these keys, so it reaches the fallback, which with
            // the default setup returns COPY.
            if (KeyEventModifiers.isCtrlPressed(event)) {
                long key = KeyEventModifiers.getKey(event);
                ShortcutKeys shortcutKeys2 = ShortcutKeys.INSTANCE;
                if (KeyMatcher.matches(key, shortcutKeys2.leftKey())) {
                    editorAction = EditorAction.LEFT_WORD;
                } else if (KeyMatcher.matches(key, shortcutKeys2.rightKey())) {
                    editorAction = EditorAction.RIGHT_WORD;
                } else if (KeyMatcher.matches(key, shortcutKeys2.upKey())) {
                    editorAction = EditorAction.PREV_PARAGRAPH;
                } else if (KeyMatcher.matches(key, shortcutKeys2.downKey())) {
                    editorAction = EditorAction.NEXT_PARAGRAPH;
                } else if (KeyMatcher.matches(key, shortcutKeys2.backspaceCtrlKey())) {
                    editorAction = EditorAction.DELETE_PREV_CHAR;
                } else if (KeyMatcher.matches(key, shortcutKeys2.deleteKey())) {
                    editorAction = EditorAction.DELETE_NEXT_WORD;
                } else if (KeyMatcher.matches(key, shortcutKeys2.backspaceKey())) {
                    editorAction = EditorAction.DELETE_PREV_WORD;
                } else {
                    editorAction = KeyMatcher.matches(key, shortcutKeys2.escapeKey()) ? EditorAction.DESELECT : null;
                }
            } else if (KeyEventModifiers.isShiftPressed(event)) {
                long key = KeyEventModifiers.getKey(event);
                ShortcutKeys shortcutKeys3 = ShortcutKeys.INSTANCE;
                if (KeyMatcher.matches(key, shortcutKeys3.homeKey())) {
                    editorAction = EditorAction.SELECT_HOME;
                } else {
                    editorAction = KeyMatcher.matches(key, shortcutKeys3.endKey()) ? EditorAction.SELECT_END : null;
                }
            } else if (KeyEventModifiers.isAltPressed(event)) {
                long key = KeyEventModifiers.getKey(event);
                ShortcutKeys shortcutKeys4 = ShortcutKeys.INSTANCE;
                if (KeyMatcher.matches(key, shortcutKeys4.backspaceKey())) {
                    editorAction = EditorAction.DELETE_FROM_LINE_START;
                } else {
                    editorAction = KeyMatcher.matches(key, shortcutKeys4.deleteKey()) ? EditorAction.DELETE_TO_LINE_END : null;
                }
            } else {
                editorAction = null;
            }
        }
        // A matched action wins. Otherwise the event passes to the fallback, and its result,
        // possibly null, is returned.
        return editorAction == null ? this.fallback.handle(event) : editorAction;
    }
}
