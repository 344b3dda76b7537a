package com.epson.moverio.system;

/**
 * The display part's listener (see DeviceListener).
 */
public class DisplayListener extends DeviceListener
{
}
