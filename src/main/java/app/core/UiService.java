package app.core;

/**
 * UI service of the app (no state of its own).
 */
public final class UiService
{

}
