/*
 * Maps Android key events to EditorAction values for a text editor. createShortcutHandler builds a
 * handler whose clipboard and undo branches depend on a caller-supplied modifier predicate. In
 * that handler, Shift-only and unmodified keys map to selection, caret and editing actions, and an
 * unmatched key yields null. DEFAULT_HANDLER is built once at class load from CtrlKeyPredicate and
 * wrapped in WordNavigationHandler. That wrapper answers its word, paragraph and line combinations
 * first and hands the events it maps to null to this handler.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

public final class KeyboardShortcutsKt {
    /**
     * Shared by every caller of getDefaultHandler; it is assigned in the static block below.
     */
    public static final KeyShortcutHandler DEFAULT_HANDLER;

    static {
        // CtrlKeyPredicate serves as the shortcut modifier test; its get reports whether Ctrl is
        // held.
        KeyShortcutHandler createShortcutHandler = createShortcutHandler(CtrlKeyPredicate.INSTANCE);
        // The word handler runs first, so Ctrl+Left resolves to LEFT_WORD there; this handler
        // alone would return null for it.
        DEFAULT_HANDLER = new WordNavigationHandler(createShortcutHandler);
    }

    /**
     * The predicate runs once per event when it holds and Shift is down, and twice otherwise,
     * because the else-if re-invokes it.
     */
    public static final KeyShortcutHandler createShortcutHandler(Function1<? super KeyEventInfo, Boolean> shortcutModifier) {
        Intrinsics.checkNotNullParameter(shortcutModifier, "shortcutModifier");
        return new KeyShortcutHandler() {
            @Override
            public EditorAction handle(KeyEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                EditorAction editorAction = null;
                // With the modifier plus Shift, only Z is recognized, as REDO. Any other key
                // leaves this branch and the method returns null, so Ctrl+Shift+Z gives REDO but
                // Ctrl+Shift+Y gives null.
                if (shortcutModifier.invoke(KeyEventInfo.wrap(event)).booleanValue() && KeyEventModifiers.isShiftPressed(event)) {
                    if (KeyMatcher.matches(KeyEventModifiers.getKey(event), ShortcutKeys.INSTANCE.zKey())) {
                        return EditorAction.REDO;
                    }
                } else if (shortcutModifier.invoke(KeyEventInfo.wrap(event)).booleanValue()) {
                    long key = KeyEventModifiers.getKey(event);
                    ShortcutKeys shortcutKeys = ShortcutKeys.INSTANCE;
                    // C and Insert are tested first and both give COPY, so modifier+Insert copies
                    // while Shift+Insert, below, pastes.
                    if (!KeyMatcher.matches(key, shortcutKeys.ctrlCKey()) && !KeyMatcher.matches(key, shortcutKeys.insertKey())) {
                        if (KeyMatcher.matches(key, shortcutKeys.ctrlVKey())) {
                            return EditorAction.PASTE;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys.ctrlXKey())) {
                            return EditorAction.CUT;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys.selectAllKey())) {
                            return EditorAction.SELECT_ALL;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys.yKey())) {
                            return EditorAction.REDO;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys.zKey())) {
                            return EditorAction.UNDO;
                        }
                        // Any other key with the modifier held yields null instead of falling
                        // through to the plain navigation keys.
                        return null;
                    }
                    return EditorAction.COPY;
                } else if (!KeyEventModifiers.isCtrlPressed(event)) {
                    // Shift alone turns caret moves into their selecting forms and maps Insert to
                    // PASTE.
                    if (KeyEventModifiers.isShiftPressed(event)) {
                        long key = KeyEventModifiers.getKey(event);
                        ShortcutKeys shortcutKeys2 = ShortcutKeys.INSTANCE;
                        if (KeyMatcher.matches(key, shortcutKeys2.leftKey())) {
                            return EditorAction.SELECT_LEFT_CHAR;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys2.rightKey())) {
                            return EditorAction.SELECT_RIGHT_CHAR;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys2.upKey())) {
                            return EditorAction.SELECT_UP;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys2.downKey())) {
                            return EditorAction.SELECT_DOWN;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys2.pageUpKey())) {
                            return EditorAction.SELECT_PAGE_UP;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys2.pageDownKey())) {
                            return EditorAction.SELECT_PAGE_DOWN;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys2.homeKey())) {
                            return EditorAction.SELECT_LINE_START;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys2.endKey())) {
                            return EditorAction.SELECT_LINE_END;
                        }
                        if (KeyMatcher.matches(key, shortcutKeys2.insertKey())) {
                            return EditorAction.PASTE;
                        }
                        return null;
                    }
                    // With neither modifier held: caret movement, new line, deletion, dedicated
                    // clipboard keys and Tab.
                    long key = KeyEventModifiers.getKey(event);
                    ShortcutKeys shortcutKeys3 = ShortcutKeys.INSTANCE;
                    if (KeyMatcher.matches(key, shortcutKeys3.leftKey())) {
                        return EditorAction.LEFT_CHAR;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.rightKey())) {
                        return EditorAction.RIGHT_CHAR;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.upKey())) {
                        return EditorAction.UP;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.downKey())) {
                        return EditorAction.DOWN;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.pageUpKey())) {
                        return EditorAction.PAGE_UP;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.pageDownKey())) {
                        return EditorAction.PAGE_DOWN;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.homeKey())) {
                        return EditorAction.LINE_START;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.endKey())) {
                        return EditorAction.LINE_END;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.enterKey())) {
                        return EditorAction.NEW_LINE;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.backspaceKey())) {
                        return EditorAction.DELETE_PREV_CHAR;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.deleteKey())) {
                        return EditorAction.DELETE_NEXT_CHAR;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.pasteKey())) {
                        return EditorAction.PASTE;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.cutKey())) {
                        return EditorAction.CUT;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.copyKey())) {
                        return EditorAction.COPY;
                    }
                    if (KeyMatcher.matches(key, shortcutKeys3.tabKey())) {
                        return EditorAction.TAB;
                    }
                    // Unrecognized plain keys return null, leaving the event to whoever called the
                    // handler.
                    return null;
                }
                // Only reached from the modifier-plus-Shift branch when the key is not Z;
                // editorAction is still null here.
                return editorAction;
            }
        };
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static final KeyShortcutHandler getDefaultHandler() {
        return DEFAULT_HANDLER;
    }
}
