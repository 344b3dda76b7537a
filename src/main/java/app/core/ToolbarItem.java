package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One toolbar button: its label, whether it is a toggle and its on state (snapshot state, so the
 * toolbar updates when it changes), and its action.
 */
public final class ToolbarItem
{
    public final int labelRes;
    public final boolean toggle;
    public final MutableState<Boolean> on = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final Runnable action;

    public ToolbarItem(int labelRes, boolean toggle, Runnable action)
    {
        this.labelRes = labelRes;
        this.toggle = toggle;
        this.action = action;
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
