/*
 * Exposes Compose's Modifier.padding overloads to Java under the names padding and
 * padding$default.
 */
@file:JvmName("PaddingKt")

package app.core

// Gives Java-callable names to Compose's PaddingKt members.
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@JvmName("padding")
fun paddingAll(m: Modifier, all: Dp): Modifier = m.padding(all)

@JvmName("padding")
fun paddingHV(m: Modifier, horizontal: Dp, vertical: Dp): Modifier = m.padding(horizontal, vertical)

/**
 * Each set bit of mask marks an argument the caller left out, which then becomes 0.dp: bit 1 for
 * horizontal and bit 2 for vertical. For example, mask 2 keeps horizontal and pads 0.dp
 * vertically.
 */
@JvmName("padding\$default")
fun paddingHVDefault(m: Modifier, horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): Modifier =
    m.padding(if (mask and 1 != 0) 0.dp else horizontal, if (mask and 2 != 0) 0.dp else vertical)

/**
 * This follows the same scheme with four bits, 1, 2, 4 and 8, for start, top, end and bottom. Mask
 * 0 uses all four as given, and mask 15 pads nothing. The marker argument is never read.
 */
@JvmName("padding\$default")
fun paddingSidesDefault(m: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): Modifier =
    m.padding(
        if (mask and 1 != 0) 0.dp else start, if (mask and 2 != 0) 0.dp else top,
        if (mask and 4 != 0) 0.dp else end, if (mask and 8 != 0) 0.dp else bottom
    )
