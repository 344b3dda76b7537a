/*
 * Callback contract that produces a Fragment for a given ViewGroup.
 */
package app.core;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public interface FragmentCreator {
    Fragment createFragment(ViewGroup viewGroup);
}
