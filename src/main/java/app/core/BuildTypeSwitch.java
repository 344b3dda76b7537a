package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Picks the value for the running build type from one supplier per type (debug, QC, beta,
 * release). The mask's bits mark suppliers left out (bit 2 QC, bit 4 beta, bit 8 release); a
 * left-out supplier falls back to the debug one. This build is a release build.
 */
public final class BuildTypeSwitch
{
    public static <T> T select(Function0<T> debug, Function0<T> qc, Function0<T> beta, Function0<T> release, int mask, Object marker)
    {
        return (release != null && (mask & 8) == 0) ? release.invoke() : debug.invoke();
    }
}
