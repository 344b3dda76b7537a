package app.core;

import java.io.Closeable;

/**
 * this interface marks that
 * object can be disposed using dispose method
 */
public interface Releasable extends Closeable {
    void dispose();
}
