/*
 * A coroutine context element carrying a mutable selected flag, stored under the shared companion
 * Key so it can be retrieved from a CoroutineContext.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemSelectionState extends ContextElement {
    public static final Key companion = new Key(null);
    /**
     * The flag is mutable and starts as false.
     */
    public boolean selected;

    public ItemSelectionState() {
        super(companion);
    }

    public static final class Key implements CoroutineContext.Key<ItemSelectionState> {
        public Key() {
        }

        /**
         * The marker overload just delegates to the no-argument constructor.
         */
        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
