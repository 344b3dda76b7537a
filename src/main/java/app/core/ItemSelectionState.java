package app.core;

public final class ItemSelectionState extends ContextElement {
    public static final Key companion = new Key(null);
    public boolean selected;

    public ItemSelectionState() {
        super(companion);
    }

    public static final class Key implements ContextKeys.Key<ItemSelectionState> {
        public Key() {
        }

        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
