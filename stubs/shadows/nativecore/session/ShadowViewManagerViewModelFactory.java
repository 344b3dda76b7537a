package nativecore.session;

import app.core.ViewManagerViewModelFactory;
import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native view manager factory: one view manager over SessionCore.view.
 */
@Implements(ViewManagerViewModelFactory.class)
public class ShadowViewManagerViewModelFactory
{
    @Implementation protected static long GetViewManagerViewModelNative() { return NativeCore.add(new Object()); }
}
