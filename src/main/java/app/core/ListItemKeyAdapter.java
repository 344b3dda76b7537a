package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Maps a list index to the value the provider gives for the item at that index.
public final class ListItemKeyAdapter extends Lambda implements Function1 {
    public final Function1 keyProvider;
    public final List items;

    public ListItemKeyAdapter(Function1 keyProvider, List list) {
        super(1);
        this.keyProvider = keyProvider;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the index passed in by the lazy list.
        return keyAt(((Number) obj).intValue());
    }

    public final Object keyAt(int i) {
        // The index must lie within items, or List.get throws IndexOutOfBoundsException.
        return this.keyProvider.invoke(this.items.get(i));
    }
}
