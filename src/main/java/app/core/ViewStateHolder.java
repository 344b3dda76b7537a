package app.core;

/**
 * Holds a state code and can be asked to refresh.
 *
 * Returns a state code representing the current state of the holder.
 * Called to force the state holder to refresh/update its state.
 */
public interface ViewStateHolder {

    int getStateCode();

    void refresh();
}
