package app.core

/** The view model's participants as the (stable) list content. */
fun toParticipantItems(participants: List<ParticipantItems.Item>) = ParticipantItems(participants.toList())
