@file:JvmName("ToolbarItemViewKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * One toolbar item as a round button, filled while it is on; a tap runs its action. Its word (the
 * transformed [label], else the item's label) stands in for the missing icon and describes it.
 */
@Composable
fun ToolbarItemView(item: ToolbarItem, label: String?, modifier: Modifier = Modifier) {
    val word = label ?: if (item.hasLabel()) stringResource(item.labelResState.value) else null
    Box(modifier.background(if (item.isOn()) Color.White else Color.DarkGray, CircleShape)
        .clickable { item.action.run() }
        .semantics { if (word != null) contentDescription = word }, contentAlignment = Alignment.Center) {
        if (word != null) Text(word, color = if (item.isOn()) Color.Black else Color.White, fontSize = 9.sp, textAlign = TextAlign.Center)
    }
}
