package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models; the native wrappers release their native object in onCleared.
 */
public class BaseViewModel extends ViewModel
{
}
