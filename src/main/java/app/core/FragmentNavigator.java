package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a screen's fragment into its container.
 */
public final class FragmentNavigator
{
    /** Replaces whatever the container holds with the fragment, under the given tag (may be null). */
    public static void replaceFragment(Fragment fragment, int containerId, FragmentManager fragmentManager, String tag)
    {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit();
    }
}
