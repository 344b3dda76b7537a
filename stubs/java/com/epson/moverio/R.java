// Stand-in for the glasses SDK's resource class: its ids are merged into the app's resources.
package com.epson.moverio;

public final class R
{
    public static final class id
    {
        public static final int title = com.ixnevan.pilot.lite.R.id.title;
    }
}
