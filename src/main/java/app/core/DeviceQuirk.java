package app.core;

/**
 * Marks a class describing a device's camera quirk.
 */
public interface DeviceQuirk
{
}
