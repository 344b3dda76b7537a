/*
 * Shows the participants in a lazy column with one clickable row each: a 24 dp circle in the
 * participant's colour, the name, and for experts only a gray role label. participantColor maps
 * each known ParticipantColor to a fixed colour.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantColor
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole

/** The participants, one row each: a dot in the participant's colour, the name and the role. */
@Composable
fun ParticipantList(participants: ParticipantItems, onParticipantClick: (Long) -> Unit, modifier: Modifier = Modifier) {
    LazyColumn(modifier) {
        // Keying by id keeps each row's state with its participant when the list is reordered or
        // grows. Ids must therefore be unique within one list, because LazyColumn throws on
        // duplicate keys.
        items(participants.items, key = { it.id }) { item ->
            Row(Modifier.fillMaxWidth().clickable { onParticipantClick(item.id) }.padding(16.dp, 8.dp)) {
                Box(Modifier.size(24.dp).background(participantColor(item.color), CircleShape))
                BasicText(item.name, Modifier.padding(start = 16.dp), appTextStyle)
                // Only the Expert role gets a label, and any other role shows just the name. The
                // label text is the enum constant's name, not a localised string.
                if (item.role == ParticipantRole.Expert) {
                    BasicText(item.role.name, Modifier.padding(start = 8.dp), appTextStyle.copy(color = Color.Gray))
                }
            }
        }
    }
}

/**
 * The colour may be null; null and any constant not listed fall back to Color.Gray. The hex values
 * are ARGB, with full alpha in the top byte.
 */
private fun participantColor(color: ParticipantColor?): Color =
    when (color) {
        ParticipantColor.Blue -> Color(0xFF0078D4)
        ParticipantColor.Red -> Color(0xFFD13438)
        ParticipantColor.Purple -> Color(0xFF8764B8)
        ParticipantColor.Orange -> Color(0xFFF7941D)
        ParticipantColor.Green -> Color(0xFF107C10)
        ParticipantColor.Turquoise -> Color(0xFF00B7C3)
        else -> Color.Gray
    }
