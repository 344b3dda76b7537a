/*
 * Hosts the camera scene for one session. onCreate takes the view models from the service locator.
 * onViewCreated binds the scene view, adds a frame grabber and loads the scene, then starts the
 * camera once camera permission is present. Grabbed textures are handed to a handler thread and
 * pushed to the video stream view model. The stream state is recomputed from three inputs:
 * foreground, presenter pause and recording pause. The grabber and binding live with the view,
 * while the handler thread lives from onCreate to onDestroy. The PresenterView calls from the
 * toolbars map to the presenter view model, the scene view's resolution and leaving the session.
 */
package app.core

import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixnevan.libs.sceneview.SceneView
import com.ixnevan.pilot.lite.R
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI
import java.nio.IntBuffer

/**
 * Camera view of the phone-camera path: the phone's camera (CameraController) feeds the scene
 * built by the registered renderer factory, whose grabbed frames stream to the expert. A tap on
 * the view hides or shows the toolbars; flashlight and zoom follow the camera control.
 */
class PresenterFragment : Fragment(), PresenterView, PermissionsFragment.PermissionListener {
    /**
     * These are set from the arguments in onCreate. sessionId selects the view models and the
     * marking view model of one session.
     */
    private var sessionId = 0
    private var arSessionSupported = false
    /**
     * This only picks the starting resolution: HD when true, FULL_HD otherwise.
     */
    private var minimizedModeEnabled = false
    private var cameraDisabled = false
    /**
     * Together with the presenter's pause, appInForeground and streamingPaused decide the state
     * that updateStreamState sends.
     */
    private var appInForeground = true
    private var streamingPaused = false
    /**
     * Each tap on the scene view flips this, and the new value is handed to
     * onControlsHiddenChanged.
     */
    private var controlsHidden = false
    private var toolbarViewUpdater: ToolbarViewUpdater? = null
    private var onControlsHiddenChanged: ((Boolean) -> Unit)? = null
    private var presenterBinding: PresenterBinding? = null
    private var sceneGrabber: SceneGrabber? = null
    var markingController: MarkingSceneController? = null
    private lateinit var cameraController: CameraController
    private lateinit var presenterViewModel: PresenterState
    private lateinit var videoStreamViewModel: VideoStreamViewModel
    private lateinit var cameraControlViewModel: CameraControlViewModel
    private lateinit var leaveSessionViewModel: LeaveSessionViewModel
    private lateinit var audioVoIpViewModel: AudioVoIpViewModel
    private val permissionHelper = BluetoothHelper()

    /** Every grabbed frame is delivered on this thread. */
    private val handlerThread = HandlerThread("VideoStreamProcessFrame")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The thread is started here and quit in onDestroy, so frames posted by onTextureGrabbed
        // have a running looper in between.
        handlerThread.start()
        // Without arguments, or with a missing key, the session id is 0 and all three switches are
        // false.
        arguments?.let {
            sessionId = it.getInt(ARGUMENT_SESSION_ID, 0)
            arSessionSupported = it.getBoolean(ARGUMENT_ARSESSION_SUPPORTED, false)
            minimizedModeEnabled = it.getBoolean(ARGUMENT_MINIMIZED_MODE_ENABLED, false)
            cameraDisabled = it.getBoolean(ARGUMENT_CAMERA_DISABLED, false)
        }
        // Arguments are read first because each view model is made for sessionId. The presenter
        // view model gets scenePoint, so its clickPoint is resolved through this fragment's scene
        // view.
        val locator = ServiceLocator.instance.factory()
        videoStreamViewModel = locator.videoStreamViewModel(this, sessionId)
        presenterViewModel = locator.presenterViewModel(this, sessionId, arSessionSupported, requireContext(), ::scenePoint)
        cameraControlViewModel = locator.cameraControlViewModel(this, sessionId)
        leaveSessionViewModel = locator.leaveSessionViewModel(this, sessionId)
        audioVoIpViewModel = locator.audioVoIpViewModel(this, sessionId)
        cameraController = CameraController(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is not used; the root is inflated with no parent, and the fragment manager
        // adds the returned view.
        presenterBinding = PresenterBinding.inflate(layoutInflater)
        return presenterBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sceneView = presenterBinding!!.sceneView
        SceneBinder(sceneView, requireContext()).bind(presenterViewModel)
        // The expert's markings of this session are shown in the scene, with their introduction over it.
        markingController = MarkingSceneController(
            MarkingViewModelNative(PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetMarkingViewModel(sessionId), true),
            MarkingSceneController.factoryFor(requireContext(), presenterViewModel.sceneDirector),
            ::scenePoint
        )
        // replace keeps a single intro fragment in marking_intro, and that fragment reads its info
        // from the marking controller made just above.
        childFragmentManager.beginTransaction().replace(R.id.marking_intro, MarkingIntroFragment().apply { replaceInfoProvider(markingController!!.info) }).commit()
        sceneView.setDesiredResolution(if (minimizedModeEnabled) SceneView.DesiredResolution.HD else SceneView.DesiredResolution.FULL_HD)
        // Each grabbed texture reaches onTextureGrabbed, and each grab asks the video stream view
        // model for its next grab parameters.
        val grabber = SceneGrabber(TextureGrabber(requireContext(), ::onTextureGrabbed), videoStreamViewModel::getNextGrabParameters)
        presenterViewModel.sceneDirector.addGrabber(grabber)
        sceneGrabber = grabber
        sceneView.setListener(object : SceneView.Listener {
            override fun onRenderSizeChanged(width: Int, height: Int) {
                videoStreamViewModel.setResolution(width, height, width, height)
            }

            override fun onLeaveRequested() {
                stopPresenter()
            }
        })
        sceneView.loadScene(presenterViewModel.sceneDirector, TAG)
        // A tap advances the marking introduction and toggles the controls. Starting from shown,
        // the first tap sends true and the second sends false.
        sceneView.setOnClickListener {
            markingController?.info?.next()
            controlsHidden = !controlsHidden
            onControlsHiddenChanged?.invoke(controlsHidden)
        }
        // The value is true while the presenter runs and false while it is paused, so the toolbars
        // hide on pause. The stream state is recomputed because isPaused has changed.
        presenterViewModel.stateLiveData.observe(viewLifecycleOwner) { visible ->
            toolbarViewUpdater?.setVisible(visible)
            updateStreamState()
        }
        cameraControlViewModel.flashlight.observe(viewLifecycleOwner) { on -> cameraController.enableTorch(on) }
        // Zoom is an offset from no zoom: 0 gives a ratio of 1.0, and 0.5 gives 1.5.
        cameraControlViewModel.zoomLevel.observe(viewLifecycleOwner) { zoom ->
            cameraController.setZoomRatio(1f + zoom)
        }
        cameraController.cameraState.observe(viewLifecycleOwner) { hasFlash -> cameraControlViewModel.setEnabled(hasFlash) }
        // With the camera disabled, nothing here starts the camera or asks for permission.
        if (!cameraDisabled) {
            startCamera()
        }
    }

    private fun startCamera() {
        // The camera start is tied to the view's lifecycle. Once the camera is up, it is attached
        // to the scene director only if that director is a SceneDirector2.
        if (permissionHelper.hasCameraPermission(requireContext())) {
            cameraController.startCamera(viewLifecycleOwner, requireContext()) {
                (presenterViewModel.sceneDirector as? SceneDirector2)?.attachCamera(cameraController)
            }
        } else {
            val request = PermissionsFragment.PermissionRequest(PermissionsFragment.PermissionType.CAMERA, getString(R.string.camera_permission_rationale))
            // An existing permissions fragment is found by tag and reused, so repeated requests do
            // not add more of them.
            var fragment = childFragmentManager.findFragmentByTag(PERMISSIONS_FRAGMENT_TAG)
            if (fragment == null) {
                fragment = PermissionsFragment()
                childFragmentManager.beginTransaction().add(fragment, PERMISSIONS_FRAGMENT_TAG).commit()
            }
            (fragment as PermissionsFragment).request(arrayListOf(request), this)
        }
    }

    override fun onPermissionGranted(permission: PermissionsFragment.PermissionRequest) {
        // The grant can arrive after the view is gone. startCamera reads viewLifecycleOwner, which
        // throws without a view, so it is called only while a view exists.
        if (permission.type == PermissionsFragment.PermissionType.CAMERA && view != null) {
            startCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        appInForeground = true
        updateStreamState()
        presenterBinding?.sceneView?.start()
    }

    override fun onPause() {
        super.onPause()
        appInForeground = false
        updateStreamState()
        presenterBinding?.sceneView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The grabber is removed from the scene director, which belongs to the view model and
        // outlives the view. The binding is cleared so that scenePoint returns null and the
        // PresenterView calls skip the scene view.
        sceneGrabber?.let { presenterViewModel.sceneDirector.removeGrabber(it) }
        sceneGrabber = null
        presenterBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After quit, frames still posted to this thread's looper are not delivered.
        handlerThread.quit()
    }

    fun setOnControlsHiddenChanged(listener: (Boolean) -> Unit) {
        onControlsHiddenChanged = listener
    }

    /** Recording is the stream of the camera to the expert: update resumes it, pause holds it. */
    fun updateRecording() {
        // Clearing the flag does not force the stream to run; a background app or a paused
        // presenter still decides in updateStreamState.
        streamingPaused = false
        updateStreamState()
    }

    fun pauseRecording() {
        streamingPaused = true
        updateStreamState()
    }

    // region: PresenterView
    override fun setToolbarViewUpdater(toolbarViewUpdater: ToolbarViewUpdater) {
        this.toolbarViewUpdater = toolbarViewUpdater
    }

    override fun setHdActive(hdActive: Boolean) {
        presenterBinding?.sceneView?.setDesiredResolution(if (hdActive) SceneView.DesiredResolution.FULL_HD else SceneView.DesiredResolution.HD)
        toolbarViewUpdater?.onHdChanged(hdActive)
    }

    override fun startPresenter() {
        presenterViewModel.start()
    }

    override fun pausePresenter() {
        presenterViewModel.pause()
    }

    override fun resumePresenter() {
        presenterViewModel.resume()
    }

    override fun stopPresenter() {
        // Stopping means leaving the session, and the scene view's leave request ends up here too.
        leaveSessionViewModel.leave()
    }
    // endregion

    /** Background stops the stream, a paused presenter or recording pauses it. */
    private fun updateStreamState() {
        // Background wins over pause: in the background with the presenter paused the state is
        // StreamStopped_AppInBackground, while in the foreground with only recording paused it is
        // StreamPaused.
        if (isAdded) {
            videoStreamViewModel.setStreamState(
                if (!appInForeground) StreamState.StreamStopped_AppInBackground
                else if (presenterViewModel.isPaused || streamingPaused) StreamState.StreamPaused
                else StreamState.StreamRunning
            )
        }
    }

    /** A point relative to the camera view (0..1) in scene coordinates; null while there is no view. */
    private fun scenePoint(relativeX: Double, relativeY: Double): PointF? = presenterBinding?.sceneView?.let {
        // Relative coordinates are scaled by the view's size in pixels and then converted. For
        // example, 0.5 on a view 1080 pixels wide gives x = 540 before convertToSceneX.
        PointF(it.convertToSceneX((relativeX * it.width).toFloat()), it.convertToSceneY((relativeY * it.height).toFloat()))
    }

    private fun onTextureGrabbed(pixels: IntBuffer, width: Int, height: Int) {
        // The buffer's backing array goes to the video stream view model on the handler thread,
        // with the array's full length as the size.
        Handler(handlerThread.looper).post {
            val data = pixels.array()
            videoStreamViewModel.pushFrame(data, data.size, width, height)
        }
    }

    companion object {
        private const val TAG = "PresenterFragment"
        private const val PERMISSIONS_FRAGMENT_TAG = "permissionsFragmentId"
        private const val ARGUMENT_SESSION_ID = "PresenterFragment_sessionId"
        private const val ARGUMENT_ARSESSION_SUPPORTED = "PresenterFragment_arsession_supported"
        private const val ARGUMENT_MINIMIZED_MODE_ENABLED = "PresenterFragment_minimized_mode_enabled"
        private const val ARGUMENT_CAMERA_DISABLED = "PresenterFragment_camera_disabled"

        fun newInstance(sessionId: Int, arSessionSupported: Boolean, minimizedModeEnabled: Boolean, cameraDisabled: Boolean) =
            PresenterFragment().apply {
                arguments = Bundle(4).apply {
                    putInt(ARGUMENT_SESSION_ID, sessionId)
                    putBoolean(ARGUMENT_ARSESSION_SUPPORTED, arSessionSupported)
                    putBoolean(ARGUMENT_MINIMIZED_MODE_ENABLED, minimizedModeEnabled)
                    putBoolean(ARGUMENT_CAMERA_DISABLED, cameraDisabled)
                }
            }
    }
}
