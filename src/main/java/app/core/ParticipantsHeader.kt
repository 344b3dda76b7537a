/*
 * Compose UI for the participants screen header: a full-width row with the title and a clickable
 * close text that calls onClose. FragmentSingletons holds a headline composable, stored once as a
 * lambda value, that shows the same title at the same 20 sp size.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnevan.pilot.lite.R

/** Title of the participants screen with its close action. */
@Composable
fun ParticipantsHeader(onClose: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(16.dp)) {
        // weight(1f) lets the title take all of the row's spare width, which pushes the close text
        // to the row's end.
        BasicText(stringResource(R.string.participants_title), Modifier.weight(1f), appTextStyle.copy(fontSize = 20.sp))
        // Only the close text reacts to taps; the title and the rest of the row ignore them.
        BasicText(stringResource(R.string.close), Modifier.clickable(onClick = onClose), appTextStyle)
    }
}

/** Composable constants of the participant list fragment. */
object FragmentSingletons {
    /** The list's headline. */
    val headlineContent: @Composable () -> Unit = {
        BasicText(stringResource(R.string.participants_title), Modifier.padding(16.dp), appTextStyle.copy(fontSize = 20.sp))
    }
}
