package app.core;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * A {@code BackPressedOwner} is a {@link LifecycleOwner} that has an {@link OnBackPressedDispatcher}.
 */
public interface BackPressedOwner extends LifecycleOwner {

    /**
     * The dispatcher that receives back presses for this lifecycle owner.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
