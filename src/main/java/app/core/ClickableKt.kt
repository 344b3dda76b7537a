/*
 * Exposes Compose's clickable and combinedClickable under their $default JVM names, so Java
 * callers that pass a defaults mask reach the real modifiers.
 */
@file:JvmName("ClickableKt")

package app.core

// Gives Java-callable names to Compose's ClickableKt members.
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Bit 0 of mask marks enabled as defaulted and forces it true. For example, mask 1 with enabled
 * false still gives an enabled clickable; the marker is ignored.
 */
@JvmName("clickable\$default")
fun clickableDefault(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    m.clickable(mask and 1 != 0 || enabled, onClickLabel, role, onClick)

/**
 * Same mask rule as above: bit 0 set means enabled is true whatever value is passed.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("combinedClickable\$default")
fun combinedClickableDefault(
    m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onLongClickLabel: String?,
    onLongClick: (() -> Unit)?, onDoubleClick: (() -> Unit)?, onClick: () -> Unit, mask: Int, marker: Any?
): Modifier = m.combinedClickable(mask and 1 != 0 || enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick)
