package com.ixnevan.teamviewerlib.preference

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.SwitchPreference

open class ViewModelStoreOwnerSwitchPreference(context: Context, attrs: AttributeSet) :
    SwitchPreference(context, attrs), ViewModelStoreOwner {

    /**
     * The wrapper's baseContext is context itself, so context must be a FragmentActivity.
     */
    open override val viewModelStore: ViewModelStore =  (ContextWrapper(context).baseContext as FragmentActivity).viewModelStore

    override fun onDetached() {
        super.onDetached()
        // This store belongs to the activity, so clearing it clears every ViewModel the activity
        // holds.
        viewModelStore.clear()
    }
}
