/*
 * Views an existing BCommand's native object by reusing its pointer. getStatus maps the native
 * status code, and toString appends that status.
 */
package app.core;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

public class StatusBCommand extends BCommandNativeImpl {
    public StatusBCommand(BCommand bCommand) {
        super(bCommand.getPointer());
    }

    public CommandStatus getStatus() {
        return CommandStatus.fromValue(nativeGetStatus());
    }

    @Override // java.lang.Object
    public String toString() {
        return super.toString() + "" + getStatus();
    }
}
