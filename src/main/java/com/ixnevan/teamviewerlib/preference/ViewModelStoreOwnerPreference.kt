/*
 * Shares the hosting FragmentActivity's ViewModelStore, so its ViewModels live as long as that
 * activity. Other contexts fail the cast with ClassCastException.
 */
package com.ixnevan.teamviewerlib.preference

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.Preference

open class ViewModelStoreOwnerPreference(context: Context, attrs: AttributeSet) :
    Preference(context, attrs), ViewModelStoreOwner {

    open override val viewModelStore: ViewModelStore =  (context as FragmentActivity).viewModelStore
}
