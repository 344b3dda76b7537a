package app.core;

/**
 * Platform service of the app (no state of its own).
 */
public final class PlatformService
{

}
