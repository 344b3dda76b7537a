/*
 * Reports whether something is ready and whether it is connected.
 */
package app.core;

public interface ConnectionState {

    boolean isReady();
    boolean isConnected();
}
