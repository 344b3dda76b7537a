package com.epson.moverio.system;

/**
 * The camera (power) part's listener (see DeviceListener).
 */
public class PowerListener extends DeviceListener
{
}
