package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

/**
 * What the notes toolbar shows: its items, and whether it is visible.
 */
public final class NotesToolbarState
{
    public static final int $stable = 0;

    public final List<ToolbarItem> items;
    public final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());

    public NotesToolbarState(List<ToolbarItem> items)
    {
        this.items = items;
    }
}
