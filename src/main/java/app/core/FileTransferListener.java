/*
 * Extends r9.f with two callbacks: transfer closed, and an update carrying ax4.
 */
package app.core;

public interface FileTransferListener extends r9.f {
    void onTransferClosed();

    void onTransferUpdate(ax4 fileInfo);
}
