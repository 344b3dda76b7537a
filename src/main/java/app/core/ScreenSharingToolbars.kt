/*
 * Defines the toolbars shown over a shared screen. View models build a ToolbarState of label
 * resource ids paired with actions. A locator creates these view models on a fragment's lifecycle
 * or fetches the native session view models. Composables draw a state as a row of clickable white
 * labels. Every action calls through a nullable listener or callback, so a toolbar used before one
 * is set does nothing when tapped.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.ixnevan.pilot.lite.R
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel

/** Actions of the session toolbar shown over a shared screen. */
interface SessionToolbarListener {
    fun onLeaveSession()

    fun onMuteChanged(isMuted: Boolean)
}

/** A toolbar as shown: its buttons, each a label and an action. */
class ToolbarState(val buttons: List<Pair<Int, () -> Unit>>)

/** Session toolbar over a shared screen: leave, and (full toolbar) mute or unmute. */
class SessionToolbarViewModel : BaseViewModel() {
    private var listener: SessionToolbarListener? = null
    /**
     * The mute label is chosen when getToolbarState runs. A state built before a toggle keeps its
     * old Mute or Unmute label until it is built again.
     */
    private val muted = mutableStateOf(false)

    fun setListener(listener: SessionToolbarListener) {
        this.listener = listener
    }

    fun getToolbarState() =
        ToolbarState(
            listOf(
                R.string.leave_session to { listener?.onLeaveSession() ?: Unit },
                (if (muted.value) R.string.unmute else R.string.mute) to {
                    // Toggles first and then reports the new value. Starting unmuted, a tap sets
                    // muted to true and calls onMuteChanged(true).
                    muted.value = !muted.value
                    listener?.onMuteChanged(muted.value) ?: Unit
                },
            ),
        )
}

/** Toolbar of the user's own notes on the shared screen: clears them. */
class MarkingToolbarViewModel : BaseViewModel() {
    interface AnnotationCallback {
        fun onClearAnnotations()
    }

    private var callback: AnnotationCallback? = null

    fun setAnnotationCallback(callback: AnnotationCallback) {
        this.callback = callback
    }

    fun getToolbarState() = ToolbarState(listOf(R.string.clear_annotations to { callback?.onClearAnnotations() ?: Unit }))
}

/** View models of the screen-sharing view, bound to the owner's lifecycle. */
object ScreenSharingViewModelLocator {
    fun getFactory() = this

    /**
     * Passes create as the initializer to a provider for owner, then asks that provider for T by
     * its class.
     */
    private inline fun <reified T : BaseViewModel> get(owner: ViewModelStoreOwner, noinline create: () -> BaseViewModel): T =
        LifecycleViewModelProvider.createViewModel(owner, create).get(T::class.java)

    fun getScreenSharingViewModel(owner: ViewModelStoreOwner, sessionId: Int): IScreenSharingViewModel =
        SessionViewModelSource.INSTANCE.viewModelSource.getScreenSharingViewModel(owner, sessionId)

    fun getScreenSharingAnnotationsViewModel(owner: ViewModelStoreOwner, sessionId: Int): IScreenSharingAnnotationsViewModel =
        SessionViewModelSource.INSTANCE.viewModelSource.getScreenSharingAnnotationsViewModel(owner, sessionId)

    /**
     * sessionId is not read. Both this getter and getSessionToolbarViewModel request the same
     * SessionToolbarViewModel class from the owner.
     */
    fun getLiteSessionToolbarViewModel(owner: Fragment, sessionId: Int): SessionToolbarViewModel = get(owner) { SessionToolbarViewModel() }

    fun getSessionToolbarViewModel(owner: Fragment, sessionId: Int): SessionToolbarViewModel = get(owner) { SessionToolbarViewModel() }

    fun getMarkingToolbarViewModel(owner: Fragment): MarkingToolbarViewModel = get(owner) { MarkingToolbarViewModel() }
}

/**
 * SessionTheme applies no theme and only runs content.
 */
@Composable
fun SessionTheme(content: @Composable () -> Unit) = content()

@Composable
private fun Toolbar(state: ToolbarState) {
    // Draws a semi-transparent dark row, with each label padded and clickable on its own.
    Row(Modifier.background(Color(0xCC202020)).padding(8.dp)) {
        // Each Pair splits into its string resource id and the action run on click.
        state.buttons.forEach { (label, action) ->
            BasicText(stringResource(label), Modifier.clickable(onClick = action).padding(8.dp), TextStyle(color = Color.White))
        }
    }
}

/** The lite session toolbar shows only leaving. */
@Composable
fun LiteSessionToolbar(state: ToolbarState) = Toolbar(ToolbarState(state.buttons.take(1)))

@Composable
fun SessionToolbar(state: ToolbarState) = Toolbar(state)

@Composable
fun MarkingToolbar(state: ToolbarState) = Toolbar(state)
