/*
 * Status comes from the Command NativeCore holds under the wrapper's pointer; none held gives 0.
 */
package nativecore;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the core's B-command objects (RemoteSide.bCommand makes them): their status.
 */
@Implements(BCommandNativeImpl.class)
public class ShadowBCommandNativeImpl
{
    /** The native B-command. */
    public static final class Command
    {
        public final int status;

        public Command(int status)
        {
            this.status = status;
        }
    }

    @RealObject
    private BCommandNativeImpl realObject;

    @Implementation
    protected int nativeGetStatus()
    {
        Command command = NativeCore.get(realObject.getPointer());
        return command == null ? 0 : command.status;
    }
}
