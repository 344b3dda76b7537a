/*
 * Declares a session's config, input and output streams, state, and payload sending.
 */
package app.core;

public interface SessionHandler extends MessageOrBuilder {

    Request getConfig();

    Stream getInput();

    Stream getOutput();

    int getState();

    void send(Payload payload) throws TransferException;
}
