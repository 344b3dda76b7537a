package app.core

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.ixnevan.pilot.lite.R

/** One chat message as the chat shows it; the header (name, picture) shows on a sender's first message. */
class ChatMessageItem(
    val id: Long,
    val hasHeader: Boolean,
    val participantName: String,
    initials: String,
    picture: RequestBuilder<Drawable>?,
    color: Int,
    val message: String,
) : ChatMessage(id, false, participantName, initials, picture, color)

/** Colour resources of the chat participants' pictures. */
object ChatColorRes {
    val azureBlue = R.color.chat_azure_blue
    val orange = R.color.chat_orange
    val defaultColor = R.color.chat_default
}
