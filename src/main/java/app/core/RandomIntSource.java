/*
 * Kotlin Random whose nextInt delegates to a java.util.Random supplied by the subclass.
 */
package app.core;

import java.util.Random;

public abstract class RandomIntSource extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
