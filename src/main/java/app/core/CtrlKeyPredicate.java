/*
 * Shared predicate whose get casts its argument to KeyEventInfo and returns, boxed, whether Ctrl
 * is held on the wrapped KeyEvent.
 */
package app.core;

public final class CtrlKeyPredicate extends MethodDescriptor {
    public static final CtrlKeyPredicate INSTANCE = new CtrlKeyPredicate();

    public CtrlKeyPredicate() {
        super(KeyEventModifiers.class, "", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(KeyEventModifiers.isCtrlPressed(((KeyEventInfo) obj).getEvent()));
    }
}
