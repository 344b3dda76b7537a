package com.ixnevan.teamviewerlib.preference

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.SwitchPreference

open class ViewModelStoreOwnerSwitchPreference(context: Context, attrs: AttributeSet) :
    SwitchPreference(context, attrs), ViewModelStoreOwner {

    /**
     * The preference owns its own store, separate from the host activity's store.
     */
    open override val viewModelStore: ViewModelStore =  ViewModelStore()

    override fun onDetached() {
        super.onDetached()
        // This store belongs to the preference, so clearing it clears only the ViewModels it
        // holds.
        viewModelStore.clear()
    }
}
