package app.core;

/**
 * The load status of an image request (Glide's Compose integration Status, not served here).
 */
public enum LoadStatus
{
    CLEARED, RUNNING, SUCCEEDED, FAILED
}
