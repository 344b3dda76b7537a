/*
 * Fills in default argument values before delegating to a resolve target.
 */
package app.core;

import androidx.compose.runtime.State;

public final class ResolveDefaults {

    /**
     * Each set bit in mask replaces one argument: 1 sets resolver to null, 2 options, 4
     * circuitLength and 8 matchFlags. For example, mask 6 keeps resolver and matchFlags but takes
     * the default options and circuitLength. A non-null handler throws.
     */
    public static State resolve(
            final Resolver.ResolveTarget $this,
            Resolver resolver,
            Options options,
            int circuitLength,
            int matchFlags,
            final int mask,
            final Object handler
    ) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        } else {
            if ((mask & 1) != 0) {
                resolver = null;
            }
            if ((mask & 2) != 0) {
                options = Options.Companion.getDefault();
            }
            if ((mask & 4) != 0) {
                circuitLength = CircuitLength.Companion.getDefault();
            }
            if ((mask & 8) != 0) {
                matchFlags = MatchFlags.Companion.getAll();
            }
            return $this.resolve(resolver, options, circuitLength, matchFlags);
        }
    }
}
