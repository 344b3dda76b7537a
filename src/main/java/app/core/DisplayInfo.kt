/*
 * Gathers facts about the device's default display and input hardware for logging and for
 * constraint checks. Only the default Display and the WindowManager are resolved once and cached
 * lazily; the other properties are recomputed on each read. screenSize builds on both cached
 * values: on large devices it tries the display mode's physical size first, and otherwise it falls
 * back to window metrics. System bool resources are mapped to a TriState, so a missing resource
 * yields Unknown rather than an exception. logDisplayInfo reads the derived properties once each
 * and logs them.
 */
package app.core

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.Surface
import android.view.ViewConfiguration
import android.view.WindowManager
import app.core.Constraints.TriState
import com.ixnevan.teamviewerlib.helper.DeviceInfoHelper
import kotlin.math.abs
import kotlin.math.sqrt

class DisplayInfo(private val context: Context) {

    /**
     * Holds null below API 23 or when no DisplayManager is returned. Code that dereferences
     * display with !! then throws on those paths.
     */
    private val displayLazy = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
        } else {
            null
        }
    }

    private val hardwareKeyLazy = lazy {
        val isKnownSigner = DeviceInfoHelper.isKnownSigner(context)
        val preO = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        val hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
        isKnownSigner && preO && hasHomeKey
    }

    val display by displayLazy

    /**
     * On API 30+ this uses a window context bound to the default display, so its metrics describe
     * that display. If display is null or context creation fails, the resulting exception selects
     * the plain WINDOW_SERVICE manager instead.
     */
    val windowManager by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                context
                    .createDisplayContext(display!!)
                    .createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION, null)
                    .getSystemService(WindowManager::class.java)!!
            } catch (e: Exception) {
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
        } else {
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }

    @get:Suppress("DEPRECATION")
    val screenSize: Point
        get() {
            val retVal = Point()
            // The mode's physical size is given in the panel's natural orientation, so width and
            // height are swapped at 90 or 270 degrees. For example, a 1080x2400 mode at
            // ROTATION_90 yields 2400x1080.
            if (isLargeDevice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val currentDisplayMode = display!!.mode
                    val externalRotation = display!!.rotation

                    val swapXY = externalRotation == Surface.ROTATION_90 ||
                            externalRotation == Surface.ROTATION_270
                    retVal.x = if (swapXY) currentDisplayMode.physicalHeight else currentDisplayMode.physicalWidth
                    retVal.y = if (swapXY) currentDisplayMode.physicalWidth else currentDisplayMode.physicalHeight
                    return retVal
                } catch (e: Exception) {
                    // Display not available; fall back to the window manager below
                }
            }

            // Below API 30, getRealSize fills the point with the full display size. From API 30,
            // the maximum window bounds supply the width and height.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                windowManager.defaultDisplay.getRealSize(retVal)
                retVal
            } else {
                val bounds = windowManager.maximumWindowMetrics.bounds
                retVal.x = bounds.width()
                retVal.y = bounds.height()
                retVal
            }
        }

    /**
     * Estimates the diagonal in inches from pixel counts divided by dots per inch.
     */
    val screenDiagonal: Double
        get() {
            val displayMetrics = context.resources.displayMetrics
            val dx = (displayMetrics.widthPixels / displayMetrics.xdpi).toDouble()
            val dy = (displayMetrics.heightPixels / displayMetrics.ydpi).toDouble()
            // When xdpi differs from densityDpi by more than 25 percent, xdpi is treated as
            // unreliable. For example, xdpi 160 with densityDpi 480 gives a ratio of 0.33, so the
            // diagonal is recomputed from densityDpi. Only xdpi is checked, not ydpi.
            val densityRatio = abs(displayMetrics.xdpi / displayMetrics.densityDpi)
            var screenSize = sqrt(dx * dx + dy * dy)
            if (densityRatio > 1.25 || densityRatio < 0.75) {
                // xdpi and ydpi might fail to recover the physical size
                val dxExpand = displayMetrics.widthPixels / displayMetrics.densityDpi.toDouble()
                val dyExpand = displayMetrics.heightPixels / displayMetrics.densityDpi.toDouble()
                screenSize = sqrt(dxExpand * dxExpand + dyExpand * dyExpand)
            }
            return screenSize
        }

    /**
     * True only for the two device checks named here; it enables the physical-mode path in
     * screenSize.
     */
    val isLargeDevice: Boolean
        get() = DeviceInfoHelper.isCopilot2Device() || DeviceInfoHelper.isSurfaceDuo()

    val hasHardwareMenuButton: Boolean
        get() = ViewConfiguration.get(context).hasPermanentMenuKey()

    /**
     * Assumes an on-screen navigation bar when either the back or the home key is missing. Only a
     * device reporting both keys counts as having no navigation bar.
     */
    val hasNavigationBar: Boolean
        get() {
            val hasBackButton = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
            val hasHomeButton = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
            return !hasBackButton || !hasHomeButton
        }

    val isAndroidTV: Boolean
        get() {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        }

    val recentAppsState: TriState
        get() = getRecentsState()

    fun logDisplayInfo() {
        val currentDisplaySize = screenSize
        Logger.info(TAG, "Display is ${currentDisplaySize.x}x${currentDisplaySize.y}")
        Logger.info(TAG, "ScreenDiagonal is $screenDiagonal")
        Logger.info(TAG, "HardwareMenuButton is $hasHardwareMenuButton")
        Logger.info(TAG, "AndroidTV is $isAndroidTV")
        Logger.info(TAG, "NavigationBar is $hasNavigationBar")
        Logger.info(TAG, "RecentApps is $recentAppsState")
    }

    /**
     * Looks up the named bool in the android package and reads it through this context's
     * resources. An unknown name gives identifier 0, and getBoolean then throws NotFoundException,
     * which is logged and mapped to Unknown.
     */
    fun getBoolResourceState(resource: String): TriState {
        return try {
            val identifier = Resources.getSystem().getIdentifier(resource, "bool", "android")
            val retVal: TriState = if (context.resources.getBoolean(identifier)) TriState.Yes else TriState.No
            retVal
        } catch (e: Resources.NotFoundException) {
            Logger.warning(TAG, "Could not find resource $resource")
            TriState.Unknown
        }
    }

    /**
     * Reports whether the framework configuration declares a recents screen.
     */
    fun getRecentsState(): TriState {
        return getBoolResourceState("config_hasRecents")
    }

    companion object {
        /**
         * Tag used for every log line from this class.
         */
        private const val TAG = "LocalConstraints"
    }
}
