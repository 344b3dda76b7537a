/*
 * Renders a directed scene onto one main EGL surface, either a window Surface or a SurfaceTexture,
 * and mirrors each frame to extra surfaces kept in an ordered map. EglLogger owns the EGL
 * lifecycle and reports through glCallback: onCreate builds the main surface and initializes the
 * director, and onDestroy releases everything. The view forwards surface and size events, which
 * only record state. onFrame then does the work: update EGL, attach the scene once, apply a
 * pending size change, and render if the director asks. setDirector should come before the surface
 * exists so that onCreate can initialize the director.
 */
package com.ixnevan.libs.sceneview

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.opengl.GLES20.GL_COLOR_BUFFER_BIT
import android.opengl.GLES20.GL_DEPTH_BUFFER_BIT
import android.opengl.GLES20.GL_LINEAR
import android.opengl.GLES20.GL_SCISSOR_TEST
import android.opengl.GLES20.glClear
import android.opengl.GLES20.glClearColor
import android.opengl.GLES20.glDisable
import android.opengl.GLES20.glViewport
import android.opengl.GLES30.glBlitFramebuffer
import android.util.Size
import android.view.Surface
import app.core.EglContextHolder
import app.core.EglLogger
import app.core.Logger
import app.core.NodeComponent
import app.core.SceneRenderer as SceneDirector
import app.core.SceneNode
import app.core.Tracer
import app.core.ViewportFitter
import app.core.WindowSizeHelper

internal class SceneRenderer(
    private val context: Context
) {
    /**
     * Iterated in insertion order for mirroring; every entry's EGL state is released and the map
     * cleared when the context is destroyed.
     */
    private val surfaces: LinkedHashMap<Surface, SurfaceEntry> = linkedMapOf()
    /**
     * Holds ActivityManager's reqGlEsVersion, which packs the major version in the high 16 bits
     * and the minor in the low 16.
     */
    val glVersion: Int

    private var sceneName: String = ""
    private val glManager: EglLogger
    private var sceneState: EglContextHolder? = null
    private var director: SceneDirector? = null
    private var listener: SceneView.Listener? = null

    private var surface: Surface? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var surfaceSize = Size(0, 0)

    private var viewSize = Size(0, 0)

    /**
     * Set by onSurfaceChanged and consumed once by applySizeChange on the next frame that has a
     * surface.
     */
    private var sizeChanged = false
    /**
     * Makes attachScene and detachScene act once per transition, so repeated calls do nothing.
     */
    private var attached = false

    private val glCallback = object : EglLogger.Callback {
        override fun onCreate() {

            // The window Surface wins if both are set; with neither set, the !! on surfaceTexture
            // throws.
            sceneState = if (surface != null) {
                glManager.createWindowSurface(surface!!)
            } else {
                glManager.createTextureSurface(surfaceTexture!!)
            }

            // If the new surface cannot be made current, the director is never initialized and the
            // scene name becomes the exception message.
            if (sceneState?.makeCurrentSelf() != true)
                throw SceneNotReadyException(sceneName)

            director?.initialize(context)
        }

        override fun onDestroy() {

            // The director's GL resources go first, while the context they belong to is still
            // alive.
            director?.release()
            sceneState?.release()
            sceneState = null

            surfaces.forEach { it.value.state.release() }
            surfaces.clear()
        }
    }

    init {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        glVersion = activityManager.deviceConfigurationInfo.reqGlEsVersion
        Logger.log("SceneViewInternal", "SceneView supported GL ES version: $glVersion")
        // glCallback is declared above this init block, so Kotlin has already initialized it when
        // it is passed here.
        glManager = EglLogger(glCallback, glVersion)
        Logger.log("SceneViewInternal", "Device screen resolution is ${WindowSizeHelper.getScreenSize(context)}")
    }

    fun setDirector(director: SceneDirector, sceneName: String) {

        this.director = director
        this.sceneName = sceneName
    }

    fun setListener(listener: SceneView.Listener) {
        this.listener = listener
    }

    /**
     * The surface must be stored before glManager is notified, because onCreate reads it.
     */
    fun onSurfaceCreated(createdSurface: Surface) {

        Logger.log("SceneViewInternal", "\"$sceneName\" received surface created")

        surface = createdSurface
        glManager.onSurfaceCreated()
    }

    fun onSurfaceDestroyed() {

        Logger.log("SceneViewInternal", "\"$sceneName\" received surface destroyed")

        // Both are cleared so the next onCreate uses only whichever is supplied anew.
        surface = null
        surfaceTexture = null
        glManager.onSurfaceDestroyed()
    }

    fun onSurfaceChanged(width: Int, height: Int) {

        Logger.log("SceneViewInternal", "\"$sceneName\" received surface changed to size($width, $height)")

        surfaceSize = Size(width, height)
        sizeChanged = true
    }

    fun onViewSizeChanged(width: Int, height: Int) {

        Logger.log("SceneViewInternal", "\"$sceneName\" received view size changed to $width, $height")

        viewSize = Size(width, height)
        director?.onViewSizeChanged(width, height)
    }

    /**
     * update may fire onCreate or onDestroy, so sceneState is read after it.
     */
    fun onFrame() {

        glManager.update()

        // A local copy lets the null check smart-cast.
        val sceneState = sceneState
        if (sceneState != null && sceneState.hasSurface()) {

            attachScene()
            applySizeChange()
            startScene()
        }
    }

    /**
     * On the first frame with a surface, prepares every node component and reconnects the camera.
     */
    private fun attachScene() {

        if (attached)
            return

        director?.also {
            it.sceneRoot.traverse { node -> initNode(node) }
            it.reconnectCamera(context)
        }

        attached = true
    }

    /**
     * Releases each prepared component, so a later attachScene prepares them all again.
     */
    fun detachScene() {

        if (!attached)
            return
        attached = false

        director?.also {
            it.stopCamera()
            it.sceneRoot.traverse { node -> disposeNode(node) }
        }
    }

    private fun prepareNodes(director: SceneDirector) {

        director.resume()
        // Each node is prepared if needed and then updated.
        director.sceneRoot.visit { node ->
            initNode(node)
            node.update()
        }
    }

    private fun initNode(node: SceneNode) {
        val component: NodeComponent? = node.component
        if (component != null && (!component.isPrepared())) {
            component.prepare()
        }
    }

    /**
     * Draws the frame and renders each node between drawFrame and stop; a component still
     * unprepared after prepareNodes aborts with SceneCleanupException.
     */
    private fun startNodes(director: SceneDirector) {

        director.drawFrame()
        director.sceneRoot.visit { node ->

            val component: NodeComponent? = node.component
            if (component != null && (!component.isPrepared())) {
                throw SceneCleanupException(sceneName)
            }

            node.render()
        }
        director.stop()
    }

    private fun startScene() {

        val director = director
        // Order: prepare and update nodes, render them, mirror to the extra surfaces, swap the
        // main buffer, then notify the listener.
        if (director != null && director.shouldRender()) {

            prepareNodes(director)
            startNodes(director)

            renderAll()
            sceneState?.swapBuffers()
            listener?.onSceneStarted()
        }
    }

    private fun disposeNode(node: SceneNode) {
        val component: NodeComponent? = node.component
        if (component != null) {
            if (component.isPrepared())
                component.release()
        }
    }

    private fun applySizeChange() {

        if (sizeChanged) {
            director?.onRenderSizeChanged(surfaceSize.width, surfaceSize.height)
            listener?.onRenderSizeChanged(surfaceSize.width, surfaceSize.height)
            sizeChanged = false
        }
    }

    private fun renderAll() {

        if (surfaces.isNotEmpty()) {

            surfaces.forEach { (surface, entry) ->
                renderSurface(surface, entry)
            }

            // Makes the main surface current again with its full viewport, so the next frame draws
            // there.
            sceneState?.makeCurrentSelf()
            glViewport(0, 0, surfaceSize.width, surfaceSize.height)
        }
    }

    private fun renderSurface(surface: Surface, entry: SurfaceEntry) {

        // When the entry cannot be made current it is skipped for this frame and keeps its
        // previous contents.
        if (entry.state.makeCurrentWithRead(sceneState!!)) {

            glViewport(0, 0, entry.size.width, entry.size.height)
            glDisable(GL_SCISSOR_TEST)
            glClearColor(0f, 0f, 0f, 1f)
            glClear(GL_COLOR_BUFFER_BIT or GL_DEPTH_BUFFER_BIT)
            Tracer.INSTANCE.trace("SceneViewInternal", "after glClear")

            // For example, an origin of (0, 60) and a size of 1080x1800 give left 0, top 60, right
            // 1080, bottom 1860.
            val newViewPort: Pair<Point, Size> = ViewportFitter.fit(surfaceSize, entry.size)

            val left = newViewPort.first.x
            val top = newViewPort.first.y
            val right = left + newViewPort.second.width
            val bottom = top + newViewPort.second.height

            // Copies only colour from the bound read framebuffer, and GL_LINEAR smooths the
            // scaling when the two sizes differ.
            glBlitFramebuffer(0, 0, surfaceSize.width, surfaceSize.height, left, top, right, bottom, GL_COLOR_BUFFER_BIT, GL_LINEAR)

            director?.drawMirror(surface, entry.size, newViewPort)
            entry.state.swapBuffers()
            Tracer.INSTANCE.trace("SceneViewInternal", "after swapBuffers")
        }
    }

    /**
     * For example, 540 with a view width of 1080 and a surface width of 720 gives 540 / 1080 * 720
     * = 360; a zero view size yields Infinity or NaN, since this is float division.
     */
    private fun scaleValue(value: Float, from: Int, to: Int) = value / from * to

    fun scaleWidth(value: Float) = scaleValue(value, viewSize.width, surfaceSize.width)

    fun scaleHeight(value: Float) = scaleValue(value, viewSize.height, surfaceSize.height)

    /**
     * Thrown from onCreate when the new main surface cannot be made current.
     */
    class SceneNotReadyException(message: String) : RuntimeException(message)

    /**
     * Both fields are lateinit, so renderSurface throws UninitializedPropertyAccessException for
     * an entry whose fields were never set.
     */
    internal class SurfaceEntry {

        lateinit var state: EglContextHolder
        lateinit var size: Size
    }

    /**
     * Thrown from startNodes, carrying the scene name.
     */
    class SceneCleanupException(message: String) : IllegalStateException(message)
}
