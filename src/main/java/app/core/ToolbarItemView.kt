@file:JvmName("ToolbarItemViewKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** One toolbar item as a round button, filled while it is on; a tap runs its action, [label] describes it. */
@Composable
fun ToolbarItemView(item: ToolbarItem, label: String?, modifier: Modifier = Modifier) {
    Box(modifier.background(if (item.isOn()) Color.White else Color.DarkGray, CircleShape)
        .clickable { item.action.run() }
        .semantics { if (label != null) contentDescription = label })
}
