/*
 * Computes texture coordinates that rotate a camera frame to match the display and center-crop it
 * to fill a view's aspect ratio. The sensor orientation and current display rotation give an angle
 * that picks one of four rotated unit-square vertex sets and says whether width and height swap.
 * computeCropScale finds the visible fraction on the overflowing axis, and offsetCoords pulls that
 * axis's 0 and 1 values in toward 0.5.
 */
package app.core

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.Display
import android.view.Surface

class CameraOrientation(context: Context) {

    companion object {
        /**
         * Four (u, v) vertices; each later table lists the same vertices starting one position
         * further along, so COORDS_90 begins at COORDS_0's second vertex.
         */
        val COORDS_0 = floatArrayOf(
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
        )

        val COORDS_90 = floatArrayOf(
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f,
            0.0f, 1.0f
        )

        val COORDS_180 = floatArrayOf(
            1.0f, 0.0f,
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
        )

        val COORDS_270 = floatArrayOf(
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f
        )
    }

    val cameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    val display: Display = DisplayProvider.getDefaultDisplay(context)

    /**
     * Rewrites coords in place, touching only odd (v) indices when flip is true and only even (u)
     * indices otherwise; it expects eight floats valued 0 or 1.
     */
    fun offsetCoords(coords: FloatArray, offset: Float, flip: Boolean) {
        if (flip) {
            coords[1] = flipOffset(coords[1], offset)
            coords[3] = flipOffset(coords[3], offset)
            coords[5] = flipOffset(coords[5], offset)
            coords[7] = flipOffset(coords[7], offset)
        } else {
            coords[0] = flipOffset(coords[0], offset)
            coords[2] = flipOffset(coords[2], offset)
            coords[4] = flipOffset(coords[4], offset)
            coords[6] = flipOffset(coords[6], offset)
        }
    }

    /**
     * Subtracts display rotation from sensor orientation modulo 360, e.g. sensor 90 with display
     * at 270 gives (90 - 270 + 360) % 360 = 180; a camera access failure is rethrown unchecked.
     */
    fun getDisplayOrientation(cameraId: String): Int {
        return try {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!
            val rotation = display.rotation
            val rotationDegrees = rotationToDegrees(rotation)
            (sensorOrientation - rotationDegrees + 360) % 360
        } catch (e: CameraAccessException) {
            throw RuntimeException("Unable to determine display orientation", e)
        }
    }

    /**
     * At 90 and 270 width and height trade places and flip is true, marking the crop axis as
     * swapped; any other value than the four right angles throws.
     */
    fun orientSize(rotation: Int, textureSize: Size): Pair<Size, Boolean> {
        val height: Int
        val width: Int
        val flip: Boolean
        when (rotation) {
            0 -> {
                width = textureSize.width
                height = textureSize.height
                flip = false
            }

            90 -> {
                width = textureSize.height
                height = textureSize.width
                flip = true
            }

            180 -> {
                width = textureSize.width
                height = textureSize.height
                flip = false
            }

            270 -> {
                width = textureSize.height
                height = textureSize.width
                flip = true
            }

            else -> throw IllegalArgumentException()
        }

        return Pair(
            Size(width, height),
            flip
        )
    }

    fun orientSizeForCamera(
        cameraId: String,
        textureSize: Size
    ): Pair<Size, Boolean> {
        val rotation = getDisplayOrientation(cameraId)

        return orientSize(rotation, textureSize)
    }

    fun getTextureCoords(
        textureWidth: Float,
        textureHeight: Float,
        viewWidth: Float,
        viewHeight: Float,
        rotation: Int,
        flip: Boolean
    ): FloatArray {
        val (offset, flipOffset) = computeCropScale(
            textureWidth,
            textureHeight,
            viewWidth,
            viewHeight
        )
        val coords = getRotatedCoords(rotation)

        // Exclusive-or of both booleans: a vertical crop under 90 or 270 degrees ends up editing u
        // values, since rotation moved that axis.
        offsetCoords(coords, offset, if (flipOffset) !flip else flip)

        return coords
    }

    fun getTextureCoordsForCamera(
        textureWidth: Float,
        textureHeight: Float,
        viewWidth: Float,
        viewHeight: Float,
        cameraId: String
    ): FloatArray {
        // Truncates fractional sizes through Size, so the crop below uses the swapped dimensions
        // at 90 or 270.
        val (s, flip) = orientSizeForCamera(
            cameraId,
            Size(
                textureWidth.toInt(),
                textureHeight.toInt()
            )
        )
        val rotation = getDisplayOrientation(cameraId)

        return getTextureCoords(
            s.width.toFloat(),
            s.height.toFloat(),
            viewWidth,
            viewHeight,
            rotation,
            flip
        )
    }

    fun getCropTextureCoords(
        textureWidth: Float,
        textureHeight: Float,
        viewWidth: Float,
        viewHeight: Float
    ): FloatArray {
        val (offset, flip) = computeCropScale(
            textureWidth,
            textureHeight,
            viewWidth,
            viewHeight
        )

        // Unrotated corners in a different order from COORDS_0, with v running 0,0,1,1 instead of
        // 1,1,0,0.
        val coords = floatArrayOf(
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f
        )

        offsetCoords(coords, offset, flip)

        return coords
    }

    fun getRotatedCoords(rotation: Int): FloatArray {
        val coords = when (rotation) {
            0 -> COORDS_0
            90 -> COORDS_90
            180 -> COORDS_180
            270 -> COORDS_270
            else -> throw IllegalArgumentException()
        }

        // Copied because offsetCoords writes in place and would otherwise change the shared tables
        // for every later caller.
        return coords.copyOf()
    }

    fun flipOffset(coord: Float, offset: Float): Float {
        // Exact comparison works since inputs come straight from the 0/1 tables; offset 0.25 maps
        // 1 to 0.75 and 0 to 0.25.
        return if (coord == 1.0f)
            0.5f + offset
        else
            0.5f - offset
    }

    // Returns half of the visible texture fraction along the cropped axis and whether that axis is the vertical one.
    fun computeCropScale(
        textureWidth: Float,
        textureHeight: Float,
        viewWidth: Float,
        viewHeight: Float
    ): Pair<Float, Boolean> {
        val inputRatio = viewWidth / viewHeight
        val midJustVal: Float
        val scaleVertically: Boolean

        // Example: texture 1000x2000 in a 500x500 view gives 2 < 4, so height overflows; midScale
        // 1000, visible fraction 0.5, result (0.25, true).
        if ((textureWidth / viewWidth) < (textureHeight / viewHeight)) {
            scaleVertically = true
            val midScale = textureWidth / inputRatio
            val midVal = midScale / textureHeight
            midJustVal = midVal / 2
        } else {
            scaleVertically = false
            // Visible texture width is texture height times the view ratio, taken as a fraction of
            // texture width.
            val midScale = textureHeight * inputRatio
            val midVal = midScale / textureWidth
            midJustVal = (midVal) / 2
        }

        return Pair(
            midJustVal,
            scaleVertically
        )
    }

    /**
     * Maps Surface rotation constants to degrees; an unlisted value throws.
     */
    fun rotationToDegrees(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw RuntimeException("Unknown rotation $rotation")
        }
    }
}
