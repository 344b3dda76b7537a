/*
 * Returns the full display size in pixels, using maximum window metrics on Android R and later and
 * the default display's real size on earlier versions.
 */
package app.core

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.WindowManager

object WindowSizeHelper {

    fun getScreenSize(context: Context): Size {
        // Both branches measure the whole display, including system bar areas, rather than only
        // the app's current window.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.maximumWindowMetrics
            val bounds = windowMetrics.bounds
            Size(bounds.width(), bounds.height())
        } else {
            val display =  DisplayProvider.getDefaultDisplay(context)
            val size = Point()
            display.getRealSize(size)
            Size(size.x, size.y)
        }
    }
}
