package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One toolbar button: its label, whether it is a toggle, its on and visible state (snapshot state,
 * so the toolbar updates when it changes), an optional transformer of its label, and its action.
 */
public final class ToolbarItem
{
    public final int labelRes;
    public final boolean toggle;
    public final MutableState<Boolean> on = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final Runnable action;
    public final MutableState<Boolean> visibleState = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Integer> labelResState;
    public LabelTransformer labelTransformer;

    public ToolbarItem(int labelRes, boolean toggle, Runnable action)
    {
        this.labelRes = labelRes;
        this.toggle = toggle;
        this.action = action;
        this.labelResState = SnapshotStateKt.mutableStateOf(labelRes, SnapshotStateKt.structuralEqualityPolicy());
    }

    public MutableState<Boolean> getVisibleState()
    {
        return visibleState;
    }

    public MutableState<Integer> getLabelResState()
    {
        return labelResState;
    }

    public boolean hasLabel()
    {
        return labelResState.getValue() != 0;
    }

    public LabelTransformer getLabelTransformer()
    {
        return labelTransformer;
    }

    public boolean isOn()
    {
        return on.getValue();
    }

    public void setOn(boolean value)
    {
        on.setValue(value);
    }
}
