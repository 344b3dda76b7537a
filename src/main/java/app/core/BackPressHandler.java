package app.core;

/**
 * A fragment that may consume the back press before its activity handles it.
 */
public interface BackPressHandler
{
    /**
     * True when the press was consumed.
     */
    boolean handleBackPressed();
}
