package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

/**
 * What the session toolbar shows: its items, and whether it is visible.
 */
public final class SessionToolbarState
{
    public static final int $stable = 0;

    public final List<ToolbarItem> items;
    public final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());

    public SessionToolbarState(List<ToolbarItem> items)
    {
        this.items = items;
    }
}
