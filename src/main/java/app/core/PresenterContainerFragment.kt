/*
 * Hosts one presenter child inside a single container and switches it between a camera-view child
 * and a screen-sharing child. Its inputs are the fragment arguments (session id and local-marker
 * flag), a shared display-state provider (display added, camera available) and a screen-sharing
 * view model that is only read once the view exists. Each observer compares its new value with a
 * cached flag and calls updatePresenterFragment only when the value changes. That method then
 * picks the add, hide, show or replace step. The camera-view child is tagged so it can be found
 * again after sharing ends, and back presses go to whichever child is current.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel

class PresenterContainerFragment : Fragment(), BackPressHandler {

    /**
     * Assigned in onViewCreated, so only code that runs after view creation may read it.
     */
    private lateinit var screenSharingTriggerViewModel: IScreenSharingTriggerViewModel

    private var sessionId: Int = 0
    /**
     * Starts false, so a first false emission does nothing and only a first true emission starts a
     * switch.
     */
    private var screenSharingActive: Boolean = false
    private var displayAdded: Boolean = false
    private var allowLocalMarkers: Boolean = false
    private var cameraAvailable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            sessionId =
                it.getInt("PilotLitePresenterContainerFragment_sessionId", 0)
            allowLocalMarkers =
                it.getBoolean("PilotLitePresenterContainerFragment_allowLocalMarkers", false)
        }

        // Comparing with true turns a missing state into false.
        displayAdded = DisplayStateProvider.instance.getState()?.isDisplayAdded() == true

        cameraAvailable =
            DisplayStateProvider.instance.getState()?.isCameraAvailable() == true

        // After recreation the child fragment manager restores the existing child, and adding
        // another one would stack two children.
        if (savedInstanceState == null) {
            updatePresenterFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenSharingTriggerViewModel =
            SessionViewModelSource.INSTANCE.source.getScreenSharingTriggerViewModel(this, sessionId)
        observeScreenSharing()
        // Bound to the view lifecycle, so the observer stops when the view is destroyed. An
        // initial value equal to the one cached in onCreate causes no rebuild.
        DisplayStateProvider.instance.getState()?.displayAddedState?.observe(
            viewLifecycleOwner
        ) { displayAdded ->
            if (displayAdded != this.displayAdded) {
                this.displayAdded = displayAdded
                Logger.log("PLPresenterContainrF", "EPSON BT35E display added state ${this.displayAdded}")

                // Refreshed before the rebuild because both child kinds take camera availability
                // as an argument.
                cameraAvailable =
                    DisplayStateProvider.instance.getState()?.isCameraAvailable() == true

                updatePresenterFragment()
            }
        }
    }

    private fun createPresenterFragment(): ScreenSharingFragment = ScreenSharingFragment.newInstance(
        sessionId = sessionId,
        showLeaveSessionDialog = false,
        allowLocalMarking = allowLocalMarkers,
        connectedToExternalDisplay = cameraAvailable,
        isPilotLite = true
    )

    private fun updatePresenterFragment() {
        // After the hide-and-add step this returns the screen-sharing child, because it was added
        // to the container last.
        val fragment = childFragmentManager.findFragmentById(ViewIds.presenterContainer)
        if (fragment == null) {
            addCamViewContainer()
        } else if (screenSharingActive) {
            if (fragment is PresenterCamViewFragment) {
                // The camera view is hidden rather than removed, so it keeps its state while
                // sharing runs on top of it.
                val presenterFragment = createPresenterFragment()
                childFragmentManager.beginTransaction()
                    .hide(fragment)
                    .add(ViewIds.presenterContainer, presenterFragment)
                    .commit()
            } else {
                applyCameraAvailability(fragment)
            }
        } else {
            if (fragment is ScreenSharingFragment) {
                // This finds the hidden camera view through the tag that addCamViewContainer gave
                // it.
                val presenterFragment = childFragmentManager.findFragmentByTag("PilotLitePresenterContainerFragment")
                val presenterCamViewFragment = presenterFragment as PresenterCamViewFragment
                // Example: it was built with display added false and the display is still absent,
                // so it is shown again. If the display appeared meanwhile, the child is rebuilt
                // instead.
                if (presenterCamViewFragment.isBt35eConnectedState() == displayAdded) {
                    // If the state is the same don't readd the fragment
                    childFragmentManager.beginTransaction()
                        .remove(fragment)
                        .show(presenterCamViewFragment)
                        .commit()
                } else {
                    // readd the fragment
                    addCamViewContainer()
                }
            } else {
                addCamViewContainer()
            }
        }
    }

    private fun addCamViewContainer() {
        // Glasses attached without a usable camera mirror the phone's scene onto their display.
        val presenterFragment = PresenterCamViewFragment.Companion().newInstance(
            sessionId,
            displayAdded,
            displayAdded && !cameraAvailable,
            allowLocalMarkers
        )
        // Replace removes every child in the container, including a hidden camera view and any
        // screen-sharing child.
        childFragmentManager.beginTransaction()
            .replace(ViewIds.presenterContainer, presenterFragment, "PilotLitePresenterContainerFragment")
            .commit()
    }

    private fun applyCameraAvailability(fragment: Fragment) {
        if (fragment is ScreenSharingFragment) {
            // Any other child type is left unchanged.
            fragment.updateDisplay(cameraAvailable)
        }
    }

    override fun handleBackPressed(): Boolean {
        val currentFragment = childFragmentManager.findFragmentById(ViewIds.presenterContainer)
        // Returning false lets the caller apply its default back handling.
        return if (currentFragment is BackPressHandler) {
            currentFragment.handleBackPressed()
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework attaches the returned root
        // itself.
        val binding = PresenterContainerBinding
            .inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    private fun observeScreenSharing() {
        screenSharingTriggerViewModel.isScreenSharingActive().observe(viewLifecycleOwner) {
            // The same change-only guard as the display observer, so repeated values do not
            // rebuild the children.
            if (it != screenSharingActive) {
                screenSharingActive = it
                Logger.log("PLPresenterContainrF", "ScreenSharing state changed to $it")
                updatePresenterFragment()
            }
        }
    }

    companion object {
        fun newInstance(
            sessionId: Int,
            allowLocalMarkers: Boolean
        ) = PresenterContainerFragment().apply {
            arguments = Bundle(2).apply {
                // These keys must match the ones read in onCreate, or the defaults 0 and false
                // apply.
                putInt("PilotLitePresenterContainerFragment_sessionId", sessionId)
                putBoolean("PilotLitePresenterContainerFragment_allowLocalMarkers", allowLocalMarkers)
            }
        }
    }

}
