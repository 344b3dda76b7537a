package app.core;

import android.view.ViewGroup;

public interface FragmentCreator {
    androidx.fragment.app.l createFragment(ViewGroup viewGroup);
}
