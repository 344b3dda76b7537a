package app.core;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

/**
 * Factory class that creates BCommand objects from native pointers to BCommands
 *
 */
public class BCommandFactory {

  public static BCommand Create(long nativeBCommandPointer) {
    // Each call wraps the pointer in a new object, and the pointer is passed on unchanged.
    return new BCommandNativeImpl(nativeBCommandPointer);
  }

}
