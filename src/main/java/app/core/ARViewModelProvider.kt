/*
 * Wraps a caller-supplied lambda in a ViewModelProvider.Factory, so the returned provider, scoped
 * to the given owner, builds its view models by calling that lambda.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ARViewModelProvider {
  fun getViewModelProvider(
    owner: ViewModelStoreOwner,
    viewModelInitialization: () -> ViewModel
  ): ViewModelProvider {
    val factory: ViewModelProvider.Factory =
      ViewModelFactory(viewModelInitialization)
    return ViewModelProvider(owner, factory)
  }

  private class ViewModelFactory(
    private val viewModelInitializer: () -> ViewModel
  ) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // modelClass is ignored, so the lambda must build the type later requested from the
      // provider.
      return viewModelInitializer.invoke() as T
    }
  }
}
