@file:JvmName("ChatMessageContainerKt")

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** One entry of the chat (a text or a file card), spaced from its neighbours and described by its text. */
@Composable
fun ChatMessageContainer(message: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Box(modifier.padding(horizontal = 8.dp, vertical = 4.dp).semantics { contentDescription = message }) { content() }
