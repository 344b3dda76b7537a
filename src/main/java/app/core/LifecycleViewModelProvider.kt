/*
 * Builds a ViewModelProvider for the owner's store whose factory returns whatever the supplied
 * lambda creates, whatever class is requested.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LifecycleViewModelProvider {
    fun createViewModel(
        owner: ViewModelStoreOwner,
        viewModelInitialization: () -> BaseViewModel
    ): ViewModelProvider {
        return ViewModelProvider(
            owner,
            ViewModelFactory(viewModelInitialization)
        )
    }

    class ViewModelFactory(private val viewModelInitialization: () -> BaseViewModel) :
        ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the cast is unchecked; the lambda runs only when the store
         * holds no model under the requested key.
         */
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            @Suppress("UNCHECKED_CAST")
            return viewModelInitialization() as T
        }
    }
}
