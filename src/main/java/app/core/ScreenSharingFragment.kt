/*
 * Shows a shared screen drawn by an OpenGLView and turns touch input into pan, zoom or annotation
 * strokes for the session view models. newInstance packs the settings into the arguments Bundle,
 * and onViewCreated reads them, gets the view models, registers for render requests, builds the
 * gesture detectors and then calls updateDisplay. updateDisplay places the GL view either in the
 * fragment's container or on an external presentation display. Surface lifecycle and frame calls
 * go to screenSharingViewModel, and that view model's signal requests each frame because the view
 * only renders when dirty. The touch path keeps shared state in isAnnotating, isMarkingActive and
 * isTouchEnabled, and the scale detector must see an event before the gesture detector.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.display.DisplayManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.ixnevan.pilot.lite.R

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel
import com.ixnevan.pilotsessionlib.ui.elements.OpenGLView
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl

class ScreenSharingFragment : Fragment() {
    /**
     * Sends toolbar actions to the fragment's lateinit view models, so these calls work only after
     * onViewCreated has assigned them; the toolbars that call them are composed after that point.
     */
    private class SessionCallbacks(private val fragment: ScreenSharingFragment) : SessionToolbarListener {
        override fun onLeaveSession() = fragment.leaveSessionViewModel.leave()

        override fun onMuteChanged(isMuted: Boolean) = fragment.audioVoIpViewModel.setMicMuted(isMuted)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls made
     * after the view is gone do nothing.
     */
    private var binding: FragmentScreenSharingBinding? = null
    private var sessionId = 0
    private var showLeaveSessionDialog = false
    private var allowLocalMarkers = false
    private var connectedToExternalDisplay = false
    private var isPilotLite = false

    private lateinit var leaveSessionViewModel: LeaveSessionViewModel
    private lateinit var screenSharingViewModel: IScreenSharingViewModel
    private lateinit var screenSharingAnnotationsViewModel: IScreenSharingAnnotationsViewModel
    private lateinit var audioVoIpViewModel: AudioVoIpViewModel
    private var touchListener: View.OnTouchListener? = null
    /**
     * Cleared when a second finger ends an open stroke and set again on ACTION_UP or
     * ACTION_CANCEL, so the finger left after a pinch cannot start a new stroke.
     */
    private var isTouchEnabled = true
    private var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * True between startAnnotationDrawing and stopAnnotationDrawing; endAnnotation is the only
     * place that resets it.
     */
    private var isAnnotating = false
    /**
     * Mirrors the isAnnotatingSupported LiveData; it stays false when local markers are not
     * allowed, because no observer is registered then.
     */
    private var isMarkingActive = false
    /**
     * Non-null only while the GL view lives on an external display.
     */
    private var presentation: ExternalDisplayPresentation? = null
    /**
     * Either a view inside openGLViewContainer or the one owned by presentation, depending on the
     * last updateDisplay call.
     */
    private var openGLView: OpenGLView? = null

    private val renderCallback =
        object : OpenGLView.RenderCallback {
            override fun onSurfaceChanged(
                width: Int,
                height: Int,
            ) {
                // display density as a percentage
                val densityPercent = (resources.displayMetrics.density * 100).toInt()
                screenSharingViewModel.onViewportSizeChanged(width, height, densityPercent)
            }

            override fun onSurfaceDestroyed() {
                screenSharingViewModel.onViewportDestroyed()
            }

            override fun onSurfaceCreated() {
                screenSharingViewModel.onViewportCreated()
            }

            override fun onDrawFrame() {
                screenSharingViewModel.onViewportRender()
            }
        }

    /**
     * Because the render mode is RENDERMODE_WHEN_DIRTY, a frame is drawn only when this signal
     * fires; if no GL view exists yet the request is dropped.
     */
    private val signalCallback =
        object : VoidSignalCallbackImpl() {
            override fun OnCallback() {
                openGLView?.requestRender()
            }
        }

    /**
     * Shared by both the lite toolbar and the full toolbar.
     */
    private val sessionCallbacks: SessionToolbarListener = SessionCallbacks(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentScreenSharingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presentation is dismissed together with the view so the external display does not
        // keep showing a GL view after the fragment's view is gone.
        presentation?.dismiss()
        presentation = null
        openGLView = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the defaults stay: sessionId 0 and every flag false.
        arguments?.let { bundle ->
            sessionId = bundle.getInt(KEY_SESSION_ID)
            showLeaveSessionDialog = bundle.getBoolean(KEY_SHOW_LEAVE_SESSION_DIALOG)
            allowLocalMarkers = bundle.getBoolean(KEY_ALLOW_LOCAL_MARKERS)
            connectedToExternalDisplay = bundle.getBoolean(KEY_CONNECTED_TO_EXTERNAL_DISPLAY, connectedToExternalDisplay)
            isPilotLite = bundle.getBoolean(KEY_IS_PILOT_LITE, isPilotLite)
        }
        leaveSessionViewModel = ServiceLocator.instance.factory().leaveSessionViewModel(this, sessionId)
        screenSharingViewModel = ScreenSharingViewModelLocator.getFactory().getScreenSharingViewModel(this, sessionId)
        // Registered before any GL view exists; signalCallback copes with that because openGLView
        // is null-checked.
        screenSharingViewModel.registerForRenderRequests(signalCallback)
        screenSharingAnnotationsViewModel =
            ScreenSharingViewModelLocator.getFactory().getScreenSharingAnnotationsViewModel(this, sessionId)
        audioVoIpViewModel = ServiceLocator.instance.factory().audioVoIpViewModel(this, sessionId)
        val simpleGestureDetector =
            GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onScroll(
                        firstEvent: MotionEvent?,
                        secondEvent: MotionEvent,
                        distanceX: Float,
                        distanceY: Float,
                    ): Boolean {
                        // Without the initial down event there is no start point for a stroke, so
                        // the scroll is not handled.
                        firstEvent ?: return false
                        // One finger with touch enabled takes the annotation path and two fingers
                        // pan. One finger with touch disabled matches neither branch and is
                        // consumed with no effect.
                        if (secondEvent.pointerCount == 1 && isTouchEnabled) {
                            // Matching pointer ids ensures the moving finger is the one that
                            // started the gesture.
                            if (isMarkingActive && firstEvent.getPointerId(0) == secondEvent.getPointerId(0)) {
                                // The first scroll opens a stroke at the down position, not at the
                                // position where the scroll threshold was crossed, so the stroke
                                // starts where the finger landed.
                                if (!isAnnotating) {
                                    screenSharingAnnotationsViewModel.startAnnotationDrawing()
                                    // Coordinates are scaled to the GL view's size, falling back
                                    // to the fragment root when no GL view exists; for example x
                                    // 540 on a width of 1080 gives 0.5.
                                    normalizePoint(firstEvent.x, firstEvent.y, (openGLView ?: view).width, (openGLView ?: view).height).apply {
                                        this@ScreenSharingFragment.screenSharingAnnotationsViewModel.drawNextAnnotationPoint(
                                            first,
                                            second,
                                        )
                                    }
                                    isAnnotating = true
                                } else {
                                    normalizePoint(secondEvent.x, secondEvent.y, (openGLView ?: view).width, (openGLView ?: view).height).apply {
                                        this@ScreenSharingFragment.screenSharingAnnotationsViewModel.drawNextAnnotationPoint(
                                            first,
                                            second,
                                        )
                                    }
                                }
                            }
                        } else if (secondEvent.pointerCount == 2) {
                            // distanceX and distanceY are the pixel deltas since the previous
                            // scroll event.
                            screenSharingViewModel.onPan(distanceX, distanceY)
                        }
                        return true
                    }
                },
            )
        val scaleDetector =
            ScaleGestureDetector(
                requireContext(),
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // scaleFactor is relative to the previous scale event, and the focus point
                        // is in view pixels.
                        screenSharingViewModel.onZoom(detector.scaleFactor, detector.focusX, detector.focusY)
                        return true
                    }
                },
            )
        touchListener =
            View.OnTouchListener { v, event ->
                handleTouch(scaleDetector, simpleGestureDetector, v, event)
            }
        // touchListener must be assigned before this call, because updateDisplay attaches it to
        // the GL view it creates.
        updateDisplay(connectedToExternalDisplay)

        if (allowLocalMarkers) {
            screenSharingAnnotationsViewModel.isAnnotatingSupported().observe(viewLifecycleOwner) {
                // The non-null assertion throws if the LiveData ever emits null.
                isMarkingActive = it!!
            }
        }

        setupWindowInsets()
        initToolbar()
    }

    private fun initToolbar() {
        binding?.let {
            // Ties disposal of the composition to the view lifecycle, so it ends in onDestroyView
            // together with the binding.
            it.sessionToolbar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            it.sessionToolbar.setContent {
                SessionTheme {
                    if (isPilotLite) {
                        val toolbarViewModel =
                            ScreenSharingViewModelLocator.getFactory()
                                .getLiteSessionToolbarViewModel(this@ScreenSharingFragment, sessionId)
                        toolbarViewModel.setListener(sessionCallbacks)
                        LiteSessionToolbar(toolbarViewModel.getToolbarState())
                    } else {
                        val toolbarViewModel =
                            ScreenSharingViewModelLocator.getFactory()
                                .getSessionToolbarViewModel(this@ScreenSharingFragment, sessionId)
                        toolbarViewModel.setListener(sessionCallbacks)
                        SessionToolbar(toolbarViewModel.getToolbarState())
                    }
                }
            }
            it.sessionToolbar.visibility = View.VISIBLE
        }
        // The marking toolbar view model is fetched even when markers are not allowed, but it is
        // wired up only when they are.
        val extensions = ScreenSharingViewModelLocator.getFactory().getMarkingToolbarViewModel(this)
        if (allowLocalMarkers) {
            binding?.let {
                it.markingToolbar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                it.markingToolbar.setContent { SessionTheme { MarkingToolbar(extensions.getToolbarState()) } }
            }
            // This lets the toolbar's clear action reach clearAllAnnotations on the annotations
            // view model.
            extensions.setAnnotationCallback(annotationCallback)
        }
    }

    /**
     * Public so the caller can move rendering between the phone screen and an external display
     * after the fragment is created.
     */
    fun updateDisplay(useExternalDisplay: Boolean) {
        if (useExternalDisplay) {
            // The existing view is detached first because the presentation supplies its own GL
            // view.
            openGLView?.let {
                binding?.openGLViewContainer?.removeView(it)
            }

            val displayManager = requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            // Only the first presentation display is used because of the break; if none is
            // reported, no presentation is created and openGLView keeps its previous value.
            for (display in displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)) {
                ExternalDisplayPresentation(requireContext(), display).apply {
                    presentation = this
                    show()
                    openGLView = getGLView()
                }
                break
            }
        } else {
            // Coming back from an external display, the presentation is dismissed and a fresh
            // OpenGLView is added to the container, so the view model receives onViewportCreated
            // for the new surface.
            openGLView?.let {
                presentation?.dismiss()
                presentation = null
            }
            openGLView = OpenGLView(requireContext()).also { binding?.openGLViewContainer?.addView(it) }
        }

        // The same callback, render mode and touch listener are applied on both paths, so frames
        // are always driven by signalCallback.
        openGLView?.run {
            setRenderCallback(renderCallback)
            renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            setOnTouchListener(touchListener)
        }
    }

    private fun setupWindowInsets() {
        // The margins are recalculated on every insets dispatch, and the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            insets.displayCutout?.let { safeDrawingInsets ->
                binding?.apply {
                    markingToolbar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        rightMargin =
                            requireContext().resources.getDimensionPixelSize(R.dimen.marking_toolbar_margin) +
                            safeDrawingInsets.safeInsetRight
                    }
                    sessionToolbar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        leftMargin =
                            requireContext().resources.getDimensionPixelSize(R.dimen.session_toolbar_margin) +
                            safeDrawingInsets.safeInsetLeft
                        rightMargin =
                            requireContext().resources.getDimensionPixelSize(R.dimen.session_toolbar_margin) +
                            safeDrawingInsets.safeInsetRight
                        bottomMargin =
                            requireContext().resources.getDimensionPixelSize(R.dimen.session_toolbar_margin) +
                            safeDrawingInsets.safeInsetBottom
                    }
                }
            }
            insets
        }
    }

    /**
     * Property initializers run at construction, so this is set before initToolbar reads it, even
     * though it is declared later.
     */
    private val annotationCallback =
        object : MarkingToolbarViewModel.AnnotationCallback {
            override fun onClearAnnotations() {
                screenSharingAnnotationsViewModel.clearAllAnnotations()
            }
        }

    private fun handleTouch(
        scaleDetector: ScaleGestureDetector,
        simpleGestureDetector: GestureDetector,
        view: View,
        event: MotionEvent,
    ): Boolean {
        // Down and up events of a third or later finger are consumed and ignored, so they reach
        // neither detector.
        if (event.actionIndex > 1) {
            return true
        }
        scaleDetector.run {
            // Only two-pointer events are fed to the scale detector, so zooming needs exactly two
            // fingers.
            if (event.pointerCount == 2) {
                onTouchEvent(event)
                // a second finger ends any annotation in progress
                if (this@ScreenSharingFragment.endAnnotation()) {
                    // Touch is disabled only when a stroke was actually open, so a plain pinch
                    // leaves one-finger input enabled.
                    isTouchEnabled = false
                }
            }
        }
        // Gets every event, including two-finger moves, which its onScroll turns into pans.
        simpleGestureDetector.onTouchEvent(event)
        // ACTION_UP is sent only when the last pointer lifts. It, like ACTION_CANCEL, closes any
        // open stroke and re-enables one-finger input for the next gesture.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            endAnnotation()
            isTouchEnabled = true
        }

        return true
    }

    /**
     * Returns whether a stroke was open before the call, and closes that stroke if so.
     */
    private fun endAnnotation(): Boolean = isAnnotating.also {
        if (it) {
            screenSharingAnnotationsViewModel.stopAnnotationDrawing()
            isAnnotating = false
        }
    }

    companion object {
        /**
         * The keys carry the class name as a prefix so they do not collide with other entries in a
         * shared Bundle.
         */
        private const val KEY_SESSION_ID = "ScreenSharingFragment_sessionId"
        private const val KEY_SHOW_LEAVE_SESSION_DIALOG = "ScreenSharingFragment_ShowLeaveSessionDialog"
        private const val KEY_ALLOW_LOCAL_MARKERS = "ScreenSharingFragment_allowLocalMarkers"
        private const val KEY_CONNECTED_TO_EXTERNAL_DISPLAY = "ScreenSharingFragment_ConnectedToExternalDisplay"
        private const val KEY_IS_PILOT_LITE = "ScreenSharingFragment_IsPilotLite"

        /**
         * Settings go through the arguments Bundle because the system recreates fragments with
         * their saved arguments and a no-argument constructor.
         */
        fun newInstance(
            sessionId: Int,
            showLeaveSessionDialog: Boolean,
            allowLocalMarking: Boolean,
            connectedToExternalDisplay: Boolean,
            isPilotLite: Boolean,
        ) = ScreenSharingFragment().apply {
            arguments =
                Bundle(5).apply {
                    putInt(KEY_SESSION_ID, sessionId)
                    putBoolean(KEY_SHOW_LEAVE_SESSION_DIALOG, showLeaveSessionDialog)
                    putBoolean(KEY_ALLOW_LOCAL_MARKERS, allowLocalMarking)
                    putBoolean(KEY_CONNECTED_TO_EXTERNAL_DISPLAY, connectedToExternalDisplay)
                    putBoolean(KEY_IS_PILOT_LITE, isPilotLite)
                }
        }
    }

    // maps view coordinates to the 0..1 range of the view's size
    private fun normalizePoint(
        x: Float,
        y: Float,
        width: Int,
        height: Int,
    ) = Pair(x.toDouble() / width, y.toDouble() / height)
}
