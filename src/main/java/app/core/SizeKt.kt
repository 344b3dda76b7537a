/*
 * Top-level Kotlin functions exported under Compose's JVM names, so Java can apply layout
 * modifiers. The variants that take defaults read a bit mask to decide which arguments fall back
 * to the library's own defaults.
 */
@file:JvmName("SizeKt")

package app.core

// Gives Java-callable names to Compose's SizeKt members.
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * If bit 0 of mask is set, fraction counts as omitted and the no-argument fillMaxWidth is used;
 * for example, mask 0 with 0.5f fills half the width.
 */
@JvmName("fillMaxWidth\$default")
fun fillMaxWidthDefault(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    if (mask and 1 != 0) m.fillMaxWidth() else m.fillMaxWidth(fraction)

@JvmName("size")
fun sizeOf(m: Modifier, size: Dp): Modifier = m.size(size)

@JvmName("width")
fun widthOf(m: Modifier, width: Dp): Modifier = m.width(width)

/**
 * Mask bits 1, 2, 4 and 8 each mark one bound as omitted, and an omitted bound becomes
 * Dp.Unspecified; for example, mask 5 drops minWidth and maxWidth.
 */
@JvmName("sizeIn\$default")
fun sizeInDefault(m: Modifier, minWidth: Dp, minHeight: Dp, maxWidth: Dp, maxHeight: Dp, mask: Int, marker: Any?): Modifier =
    m.sizeIn(
        if (mask and 1 != 0) Dp.Unspecified else minWidth, if (mask and 2 != 0) Dp.Unspecified else minHeight,
        if (mask and 4 != 0) Dp.Unspecified else maxWidth, if (mask and 8 != 0) Dp.Unspecified else maxHeight
    )

@JvmName("fillMaxSize\$default")
fun fillMaxSizeDefault(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    if (mask and 1 != 0) m.fillMaxSize() else m.fillMaxSize(fraction)

/**
 * Bit 0 picks CenterVertically, and align must be non-null when that bit is clear. Bit 1 forces
 * unbounded to false.
 */
@JvmName("wrapContentHeight\$default")
fun wrapContentHeightDefault(m: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    m.wrapContentHeight(if (mask and 1 != 0) Alignment.CenterVertically else align!!, mask and 2 == 0 && unbounded)
