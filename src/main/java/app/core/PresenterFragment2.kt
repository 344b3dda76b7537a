/*
 * Runs the presenter side of a session. It reads the session id and mode flags from its arguments,
 * builds its view models through the service locator and the session factories, and binds them to
 * a SceneView. That SceneView is either in its own layout or, in mirror mode, on an external
 * presentation display. Rendered textures reach the video stream through a SceneGrabber registered
 * with the scene director, and each frame is processed on a dedicated handler thread. Resume and
 * pause report the stream as running, paused or backgrounded, and resume also checks permissions
 * through a child PermissionsFragment. View models are built in onCreate and the scene, markings
 * and grabber in onViewCreated, so any method that relies on them must run after those steps.
 */
package app.core

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PointF
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.ixnevan.libs.sceneview.SceneView
import com.ixnevan.pilot.lite.R
import com.ixnevan.libs.sceneview.SceneView.DesiredResolution
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI
import java.nio.IntBuffer

class PresenterFragment2 : Fragment(), PresenterView, PermissionsFragment.PermissionListener {
    /**
     * Read from the arguments in onCreate; 0 is used when the argument is absent.
     */
    private var sessionId = 0
    private var arSessionSupported = false
    private var minimizedModeEnabled = false
    private var appInForeground = true
    /**
     * Supplied from outside through setToolbarViewUpdater; it stays null until that call, and
     * visibility changes before then are ignored.
     */
    private var toolbarViewUpdater: ToolbarViewUpdater? = null
    private var presenterBinding: PresenterBinding? = null
    /**
     * Points either at the layout's scene view or at the external presentation's. It stays null in
     * mirror mode when no presentation display exists, and every scene-dependent call here then
     * does nothing or returns null.
     */
    private var sceneView: SceneView? = null
    private var externalPresentation: ExternalPresentation? = null
    private var mirrorModeActive = false
    /**
     * Called on the frame handler thread, not the main thread, and only while the presenter view
     * model reports frame grabbing as enabled.
     */
    var textureGrabCallback: ((IntBuffer, Int, Int) -> Unit)? = null

    /**
     * Held in a field so that the same listener instance can be removed in onPause after being
     * added in onResume.
     */
    private val focusChangeListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> handleWindowFocus(hasFocus) }

    /**
     * Assigned in onCreate; touching it earlier, for example from updateStreamState before
     * onCreate, throws because it is lateinit.
     */
    private lateinit var presenterViewModel: PresenterState
    private lateinit var leaveSessionViewModel: LeaveSessionViewModel
    private lateinit var audioVoIpViewModel: AudioVoIpViewModel
    private lateinit var audioPermissionViewModel: AudioPermissionViewModel
    private lateinit var cameraControlViewModel: CameraControlViewModel
    private lateinit var videoStreamViewModel: VideoStreamViewModel
    /**
     * Null when the view model's director is not a SceneDirector, which is why camera calls on it
     * use safe calls.
     */
    private var sceneDirector: SceneDirector? = null
    var markingController: MarkingSceneController? = null
    /**
     * Created in onViewCreated and removed from the director in onDestroyView, so it must exist
     * before the view is torn down.
     */
    private lateinit var sceneGrabber: SceneGrabber
    private val permissionHelper = BluetoothHelper()

    private val featureState = PresenterFlags.create()
    private var sceneFragment: SceneControlFragment? = null

    /**
     * Started in onCreate and quit in onDestroy. All grabbed frames are posted to its looper, so
     * they are handled one at a time in order of arrival.
     */
    private val handlerThread = HandlerThread("VideoStreamProcessFrame")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlerThread.start()
        arguments?.let {
            sessionId = it.getInt(ARGUMENT_SESSION_ID, 0)
            arSessionSupported = it.getBoolean(ARGUMENT_ARSESSION_SUPPORTED, false)
            if (it.getBoolean(ARGUMENT_MINIMIZED_MODE_ENABLED, false)) {
                // For example, a request for minimized mode on API 26 leaves the flag false, so
                // the full HD resolution is used.
                minimizedModeEnabled = Build.VERSION.SDK_INT <= Build.VERSION_CODES.M // Enable minimized mode for API level <= 23
            }
            mirrorModeActive = it.getBoolean(ARGUMENT_IS_MIRROR_MODE_ACTIVE, false)
        }
        // An AR session's scene is rendered, and its markers anchored, through ARCore.
        if (arSessionSupported) ArSceneDirector2.register()

        val serviceLocator = ServiceLocator.instance

        // The view models are created before the view exists because the observers and the grabber
        // in onViewCreated read them.
        videoStreamViewModel = serviceLocator.factory().videoStreamViewModel(this, sessionId)

        // The click-point function is passed as a reference, so the view model can map relative
        // coordinates to scene coordinates once a scene view exists.
        presenterViewModel = serviceLocator.factory().presenterViewModel(
            this,
            sessionId,
            arSessionSupported,
            requireContext(),
            ::calculateClientClickPointOnSceneView
        )
        sceneDirector = presenterViewModel.sceneDirector as? SceneDirector

        val sessionViewModels = SessionViewModels.instance
        leaveSessionViewModel =
            sessionViewModels.factory().leaveSessionViewModel(
                this,
                sessionId
            )
        audioVoIpViewModel = sessionViewModels.factory().audioVoIpViewModel(
            this,
            sessionId
        )
        audioPermissionViewModel =
            sessionViewModels.factory().audioPermissionViewModel(this)
        cameraControlViewModel = serviceLocator.factory().cameraControlViewModel(this, sessionId)

        // The scene control fragment is attached only when the feature flag is set; otherwise
        // sceneFragment stays null and leave requests from the scene view do nothing.
        if (featureState.sceneState().get()) {
            attachSceneFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        presenterBinding = PresenterBinding.inflate(layoutInflater)
        return presenterBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        handlerThread.quit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the grabber so the director stops handing textures to this view's grabber
        // after the view is gone.
        presenterViewModel.sceneDirector.removeGrabber(sceneGrabber)
        // The presentation is dismissed with the view because the sceneView it supplied belongs to
        // this view's lifetime.
        externalPresentation?.dismiss()
        externalPresentation = null
        presenterBinding = null
    }

    internal fun enableCameraCapture() {
        // The flag is set before the camera starts so that the feature state already reports
        // camera capture when startCamera runs.
        featureState.cameraFlag().set(true)
        sceneDirector?.startCamera(requireContext())
    }

    internal fun enableMicrophoneCapture() {
        featureState.microphoneFlag().set(true)
    }

    /**
     * Calculates a valid SceneView client point from relative coordinate (ranging from 0, 0 to 1, 1).
     *
     * @param relativeX relative X coordinate (0..1)
     * @param relativeY relative Y coordinate (0..1)
     * @return null if SceneView is not available, the valid point otherwise.
     */
    private fun calculateClientClickPointOnSceneView(relativeX: Double, relativeY: Double): PointF? {
        // Returns null rather than a point while no scene view is bound, which is the case before
        // onViewCreated and in mirror mode without a display.
        val sceneView = sceneView ?: return null

        // Scales the relative coordinate to view pixels; for example, 0.5 on a 1080-pixel-wide
        // view gives 540, which the scene view then converts to scene units.
        val clientPointX = (relativeX * sceneView.width).toFloat()
        val clientPointY = (relativeY * sceneView.height).toFloat()

        val sceneX = toSceneX(clientPointX)
        val sceneY = toSceneY(clientPointY)

        return PointF(sceneX, sceneY)
    }

    /**
     * Gets a client point coordinate and returns its scene coordinate.
     *
     * @param clientX a valid client coordinate (use #calculateClientClickPointOnSceneView to get it from a relative coordinate).
     * @return the X axis scene coordinate.
     */
    fun toSceneX(clientX: Float) = sceneView!!.convertToSceneX(clientX)

    /**
     * Gets a client point coordinate and returns its scene coordinate.
     *
     * @param clientY a valid client coordinate (use #calculateClientClickPointOnSceneView to get it from a relative coordinate).
     * @return the Y axis scene coordinate.
     */
    fun toSceneY(clientY: Float) = sceneView!!.convertToSceneY(clientY)

    /**
     * Resets the camera control.
     */
    fun resetCameraControl() = cameraControlViewModel.reset()

    /** Re-reports the stream state, as the phone presenter's updateRecording does. */
    fun updateRecording() = updateStreamState()

    override fun onStart() {
        super.onStart()
        // Called on every start because leaving the fragment can clear the window's keep-on flags.
        keepScreenOn()
    }

    override fun onResume() {
        super.onResume()
        appInForeground = true
        // Reports running or paused now that the fragment is in the foreground again.
        updateStreamState()
        val hasBTPermission = permissionHelper.hasConnectPermission(requireContext())
        // needsPermissions is true when Bluetooth is unsupported or the connect permission is
        // missing; when Bluetooth is supported, the audio permission state is refreshed as a side
        // effect. For example, supported with permission gives false, and unsupported gives true.
        val needsPermissions = permissionHelper
            .isBluetoothSupported(requireContext())
            .let { if (it) audioPermissionViewModel.refresh(); !it } || !hasBTPermission
        // The permission request takes precedence. Only when audio and Bluetooth are fine is the
        // camera started with permission, or else just reconnected.
        if (!permissionHelper.hasAudioPermission(requireContext()) || needsPermissions) {
            requestPermissions()
        } else if (permissionHelper.hasCameraPermission(requireContext())) {
            enableCameraCapture()
        } else {
            sceneDirector?.reconnectCamera(requireContext())
        }
        // Paired with the removal in onPause so that focus changes are observed only while
        // resumed.
        view?.viewTreeObserver?.addOnWindowFocusChangeListener(focusChangeListener)
        sceneView?.start()
    }

    override fun onPause() {
        super.onPause()
        appInForeground = false
        updateStreamState()
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(focusChangeListener)
        sceneView?.pause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change turns mirror mode off in the view model.
        presenterViewModel.setMirrorMode(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In mirror mode the local scene view is hidden, a status text is shown instead, and the
        // scene is rendered on the first presentation display found.
        if (mirrorModeActive) {
            presenterBinding?.sceneView?.visibility = View.GONE
            presenterBinding?.statusText?.visibility = View.VISIBLE

            val displayManager =
                requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            if (displayManager != null) {
                val presentations =
                    displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
                if (presentations.isNotEmpty()) {
                    externalPresentation = ExternalPresentation(requireContext(), presentations[0])
                    externalPresentation?.show()
                    sceneView = externalPresentation!!.sceneView
                }
            }
        } else {
            sceneView = presenterBinding?.sceneView
        }
        // Bound only when a sceneView exists. In mirror mode one is obtained only when a
        // presentation display exists.
        sceneView?.let { SceneBinder(it, requireContext()).bind(presenterViewModel) }
        // The expert's markings of this session are shown in the scene.
        markingController = MarkingSceneController(
            MarkingViewModelNative(PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetMarkingViewModel(sessionId), true),
            MarkingSceneController.factoryFor(requireContext(), presenterViewModel.sceneDirector),
            ::calculateClientClickPointOnSceneView
        )
        // The marking introduction over the scene, fed by the expert's markings; a tap goes on to its next step.
        replaceFragment(R.id.marking_intro, MarkingIntroFragment().apply { replaceInfoProvider(markingController!!.info) })
        view.findViewById<View>(R.id.marking_intro)?.setOnClickListener { markingController?.info?.next() }

        // Sets the starting resolution before the scene is loaded; updateResolutionForMode may
        // change it later when the toolbar state changes.
        updateDesiredResolution()

        // Each grabbed texture goes to onTextureGrabbedForVideoStream, and the video stream view
        // model decides the parameters of the next grab.
        sceneGrabber = SceneGrabber(
            TextureGrabber(requireContext(), ::onTextureGrabbedForVideoStream),
            videoStreamViewModel::getNextGrabParameters
        )
        presenterViewModel.sceneDirector.addGrabber(sceneGrabber)

        // The listener is set before loadScene so that the first render size change is already
        // reported to the video stream.
        sceneView?.setListener(sceneListener())
        sceneView?.loadScene(presenterViewModel.sceneDirector, TAG)
        // The observers are tied to the view lifecycle, so they stop with onDestroyView and are
        // registered again with a new view.
        presenterViewModel.stateLiveData.observe(viewLifecycleOwner, updateToolbarVisible())
        presenterViewModel.toastLiveData.observe(viewLifecycleOwner, showMirrorModeWarning())
        presenterViewModel.streamStateLiveData.observe(viewLifecycleOwner, resetCaptureState())
        cameraControlViewModel.cameraIndexLiveData.observe(viewLifecycleOwner, changeCamera())
        // Camera control starts disabled here and is left to other code to enable.
        cameraControlViewModel.setEnabled(false)
        videoStreamViewModel.grabbedFlagLiveData.observe(viewLifecycleOwner, enableMirrorMode())
    }
    
    /**
     * Each visibility change re-reports the stream state, locks or frees the orientation, and, in
     * minimized mode, switches the resolution.
     */
    private fun updateToolbarVisible() = { visible: Boolean ->
        toolbarViewUpdater?.setVisible(visible)
        updateStreamState()
        setScreenOrientation(visible)
        updateResolutionForMode(visible)
        Unit
    }

    /**
     * The Event's content is read once, so a toast already handled is not shown again when the
     * observer is re-attached.
     */
    private fun showMirrorModeWarning() = { toast: Event<Unit> ->
        if (toast.contentIfNotHandled != null) {
            Toast.makeText(context, Strings.toastMessage, Toast.LENGTH_LONG).show()
        }
        Unit
    }

    private fun resetCaptureState() = { streamState: Boolean ->
        resetCaptureStates(streamState)
        Unit
    }

    private fun resetCaptureStates(streamState: Boolean) {
        // Only a true stream state clears the frame, texture and mirror capture flags; false
        // leaves them as they are.
        if (streamState) {
            featureState.frameCaptureFlag().set(false)
            featureState.textureCaptureFlag().set(false)
            featureState.mirrorCaptureFlag().set(false)
        }
    }

    /**
     * The new index itself is not used; any change makes the director reconnect the camera.
     */
    private fun changeCamera() = { cameraIndex: Int ->
        sceneDirector?.reconnectCamera(requireContext())
        Unit
    }

    /**
     * A null event is ignored, and an event's value is applied to mirror mode only the first time
     * it is read.
     */
    private fun enableMirrorMode() = { enable: Event<Boolean>? ->
        enable?.let {
            enable.contentIfNotHandled?.let { enable ->
                presenterViewModel.setMirrorMode(enable)
            }
        }
        Unit
    }

    override fun onPermissionsDenied(permissions: List<PermissionsFragment.PermissionRequest>) {
        // Only a denied microphone changes state: the audio permission is refreshed and VoIP is
        // turned off. Camera and storage denials do nothing, and any other type throws.
        for (permission in permissions) {
            when (permission.type) {
                PermissionsFragment.PermissionType.CAMERA -> {
                }

                PermissionsFragment.PermissionType.MICROPHONE -> {
                    audioPermissionViewModel.refresh()
                    audioVoIpViewModel.setEnabled(false)
                }

                PermissionsFragment.PermissionType.STORAGE_WRITE -> {
                }

                else -> throw IllegalArgumentException("Unknown permission")
            }
        }
    }

    override fun onPermissionsCancelled() {
        (childFragmentManager.findFragmentByTag(PERMISSIONS_FRAGMENT_TAG))?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        sceneDirector?.reconnectCamera(requireContext())
    }

    // After accept permissions
    override fun onPermissionGranted(permission: PermissionsFragment.PermissionRequest) {
        when (permission.type) {
            PermissionsFragment.PermissionType.CAMERA -> {
                enableCameraCapture()
            }
            PermissionsFragment.PermissionType.MICROPHONE -> {
                enableMicrophoneCapture()
            }
            // Granting storage write also enables camera capture, just as granting the camera
            // does.
            PermissionsFragment.PermissionType.STORAGE_WRITE -> {
                enableCameraCapture()
            }
            else -> throw IllegalArgumentException("Unknown permission")
        }
    }

    // region: PresenterCallbacks
    override fun setToolbarViewUpdater(toolbarViewUpdater: ToolbarViewUpdater) {
        this.toolbarViewUpdater = toolbarViewUpdater
    }

    override fun startPresenter() {
        presenterViewModel.start()
    }

    override fun resumePresenter() {
        presenterViewModel.resume()
    }

    override fun pausePresenter() {
        presenterViewModel.pause()
    }

    /**
     * The HD flag goes through the same path as toolbar visibility, so it has an effect only in
     * minimized mode.
     */
    override fun setHdActive(hdActive: Boolean) = updateResolutionForMode(hdActive)

    override fun stopPresenter() = leaveSession()

    fun onVoipEnabled(enabled: Boolean) {
        audioVoIpViewModel.setEnabled(enabled)
    }

    fun onLeaveSession() {
        leaveSession()
    }
    // endregion

    private fun leaveSession() {
        leaveSessionViewModel.leave()
    }

    private fun requestPermissions() {
        val cameraPermissionRequest = PermissionsFragment.PermissionRequest(
            PermissionsFragment.PermissionType.CAMERA,
            getString(Strings.cameraPermissionRationale)
        )
        val microphonePermissionRequest = PermissionsFragment.PermissionRequest(
            PermissionsFragment.PermissionType.MICROPHONE,
            getString(Strings.microphonePermissionRationale)
        )
        val storagePermissionRequest = PermissionsFragment.PermissionRequest(
            PermissionsFragment.PermissionType.STORAGE_WRITE,
            getString(Strings.storagePermissionRationale)
        )
        // All three requests are sent together, even when only Bluetooth or audio triggered the
        // request.
        val permissions = arrayListOf(
            cameraPermissionRequest,
            microphonePermissionRequest,
            storagePermissionRequest
        )

        // An existing permissions fragment found by its tag is reused, so repeated resumes do not
        // add a second one.
        var fragment = childFragmentManager.findFragmentByTag(PERMISSIONS_FRAGMENT_TAG)
        if (fragment == null) {
            fragment = PermissionsFragment()
            childFragmentManager.beginTransaction().add(fragment,
                PERMISSIONS_FRAGMENT_TAG).commit()
        }

        if (fragment is PermissionsFragment) {
            fragment.request(permissions, this)
        }
    }

    private fun keepScreenOn() {
        activity?.window?.let {
            // Besides the window flag, the screen keeper also turns off dimming and keeps the
            // screen on.
            it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            ScreenKeeper.dimmingOff(it)
            ScreenKeeper.keepOn(it)
        }
    }

    private fun setScreenOrientation(showFullScreen: Boolean) {
        activity?.requestedOrientation =
            if (showFullScreen) ActivityInfo.SCREEN_ORIENTATION_LOCKED
            else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun handleWindowFocus(hasFocus: Boolean) {
        // Only gaining focus acts; losing focus is left to onPause.
        if (hasFocus) {
            keepScreenOn()
            updateStreamState()
        }
    }

    private fun updateStreamState() {
        // The isAdded check skips reporting when the fragment is not attached to an activity.
        if (isAdded) {
            // Background wins over pause: when appInForeground is false, the state is stopped
            // regardless of isPaused.
            val state: StreamState = if (appInForeground)
                if (presenterViewModel.isPaused()) StreamState.StreamPaused
                else StreamState.StreamRunning
            else StreamState.StreamStopped_AppInBackground
            videoStreamViewModel.setStreamState(state)
        }
    }

    private fun updateDesiredResolution() {
        sceneView?.setDesiredResolution(
            if (minimizedModeEnabled) DesiredResolution.HD
            else DesiredResolution.FULL_HD
        )
    }

    /**
     * Outside minimized mode the resolution stays at the full HD value set at view creation. In
     * minimized mode, true gives full HD and false gives HD.
     */
    private fun updateResolutionForMode(showMarkings: Boolean) {
        if (minimizedModeEnabled) {
            sceneView?.setDesiredResolution(
                if (showMarkings) DesiredResolution.FULL_HD
                else DesiredResolution.HD
            )
        }
    }

    private fun attachSceneFragment() {
        // The lookup is by container id, so a fragment restored there is reused and bound again
        // instead of a new one being created.
        var fragment = childFragmentManager.findFragmentById(R.id.scene_control_fragment)
        if (fragment == null) {
            fragment = SceneControlFragment()
            replaceFragment(R.id.scene_control_fragment, fragment)
        }

        if (fragment is SceneControlFragment) {
            fragment.attachScene(presenterViewModel.sceneDirector, videoStreamViewModel)
            sceneFragment = fragment
        }
    }

    private fun sceneListener(): SceneView.Listener = object : SceneView.Listener {
        override fun onRenderSizeChanged(width: Int, height: Int) {
            // The render size is passed as both pairs of dimensions the view model takes, so for
            // example 1920×1080 is reported as 1920, 1080, 1920, 1080.
            videoStreamViewModel.setResolution(width, height, width, height)
        }

        override fun onLeaveRequested() {
            // Forwarded only when the scene control fragment was attached in onCreate.
            sceneFragment?.leaveSession()
        }
    }

    private fun replaceFragment(@IdRes containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    private fun onTextureGrabbedForVideoStream(pixels: IntBuffer, width: Int, height: Int) {
        // Frames are processed one after another on the dedicated handler thread.
        val handler = Handler(handlerThread.looper)
        // A new Handler is made for each frame, but all share the one looper, so posting order is
        // kept.
        handler.post { deliverFrameOnWorker(pixels, width, height) }
    }

    companion object {
        private const val TAG = "MDPresenterFragment"
        private const val PERMISSIONS_FRAGMENT_TAG = "permissionsFragmentId"
        private const val ARGUMENT_SESSION_ID = "PresenterFragment_sessionId"
        private const val ARGUMENT_ARSESSION_SUPPORTED =
            "PresenterFragment_arsession_supported"
        private const val ARGUMENT_MINIMIZED_MODE_ENABLED =
            "PresenterFragment_minimized_mode_enabled"
        private const val ARGUMENT_IS_MIRROR_MODE_ACTIVE =
            "PresenterFragment_is_mirror_mode_active"

        fun newInstance(
            sessionId: Int, arSessionSupported: Boolean,
            minimizedModeEnabled: Boolean,
            mirrorModeActive: Boolean,
        ): PresenterFragment2 =
            PresenterFragment2().apply {
                // The bundle is sized for exactly the four arguments read back in onCreate.
                val args = Bundle(4).apply {
                    putInt(ARGUMENT_SESSION_ID, sessionId)
                    putBoolean(ARGUMENT_ARSESSION_SUPPORTED, arSessionSupported)
                    putBoolean(ARGUMENT_MINIMIZED_MODE_ENABLED, minimizedModeEnabled)
                    putBoolean(ARGUMENT_IS_MIRROR_MODE_ACTIVE, mirrorModeActive)
                }
                arguments = args
            }

        private fun PresenterFragment2.deliverFrameOnWorker(pixels: IntBuffer, width: Int, height: Int) {
            // the IntBuffer is wrapped around an array of integers
            val data = pixels.array()
            videoStreamViewModel.pushFrame(data, data.size, width, height)
            // The same buffer is also given to the callback, on this worker thread, only while
            // frame grabbing is enabled.
            if (presenterViewModel.isFrameGrabEnabled) {
                textureGrabCallback?.invoke(pixels, width, height)
            }
        }
    }
}
