/*
 * Fetches the PanoramaViewModel from the owner's ViewModelStore and creates it only on the first
 * request, so calls with one owner get the same instance while that store lives.
 */
package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives a screen its PanoramaViewModel.
 */
public final class PanoramaViewModelFactory
{
    public PanoramaViewModel create(ViewModelStoreOwner owner)
    {
        return new ViewModelProvider(owner).get(PanoramaViewModel.class);
    }
}
