package app.core

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestBuilder
import com.ixnevan.nativelivedatalib.NativeLiveDataWrapper
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingChatMessage
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallbackImpl
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantChatColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatViewModel(
  chatViewModelNative: IChatViewModel,
  private val localParticipantName: String,
  private val profilePictureGlideCreator: (String) -> RequestBuilder<Drawable>,
) : BaseViewModel() {
  private val chatViewModel: IChatViewModel = chatViewModelNative

  val hasInputText: Boolean by derivedStateOf { !inputText.isBlank() }

  val limitState: LazyListState = LazyListState()
  var inputText: String by mutableStateOf("")
  var isTypingActive: Boolean by mutableStateOf(false)
  private val unreadCountEvent = MutableLiveData<Event<Int>?>(null)

  val lastMessageIndexEvent: LiveData<Event<Int>?>
    get() = unreadCountEvent

  val sendAllowed: LiveData<Boolean> =
    NativeLiveDataWrapper(chatViewModelNative.isChatSendAllowed())

  val unreadMessageCount: LiveData<Int> =
    NativeLiveDataWrapper(chatViewModelNative.getUnreadMessageCount())

  private val loadCompleteEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

  val messageText: MutableLiveData<String> = MutableLiveData<String>("")

  val messages = mutableStateListOf<ChatMessageItem>()

  // The history text built so far: a posted value lands on the main thread later.
  private var historyText = ""

  // Live incoming messages
  private val syncCallback: IncomingMessageSignalCallbackImpl = object : IncomingMessageSignalCallbackImpl() {
    override fun OnCallback(chatMessage: IncomingChatMessage?) {
      if (chatMessage == null) {
        return
      }
      addMessage(chatMessage)
      if (!messages.isEmpty()) {

        val oldText: CharSequence = messageText.value.toString()

        val oldTextSB = StringBuilder(oldText)

        if (oldText.isNotEmpty()) {
          oldTextSB.insert(oldTextSB.length, "\n")
        }

        val last = messages[messages.size - 1]

        val message = last.takeIf {
          it.hasHeader
        }?.let {
          val message: SpannableStringBuilder = SpannableStringBuilder().apply {
            val start = length
            append("${it.participantName} ${last.message}")
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          }

          message
        } ?: last.message

        oldTextSB.insert(oldTextSB.length, message)

        messageText.value = oldTextSB.toString()

        loadCompleteEvent.value = Event(Unit)
      }
    }
  }

  // Messages delivered from the chat history
  private val postCallback: IncomingMessageSignalCallbackImpl = object : IncomingMessageSignalCallbackImpl() {
    override fun OnCallback(chatMessage: IncomingChatMessage?) {
      if (chatMessage == null) return

      addMessage(chatMessage)

      if (!messages.isEmpty()) {
        val oldTextSB = if (messages.size == 1) StringBuilder() else StringBuilder(historyText)

        if (messages.size != 1) {
          oldTextSB.insert(oldTextSB.length, "\n")
        }

        val last = messages[messages.size - 1]

        val message = last.takeIf {
          it.hasHeader
        }?.let {
          val message: SpannableStringBuilder = SpannableStringBuilder().apply {
            val start = length
            append("${it.participantName} ${last.message}")
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          }

          message
        } ?: last.message

        oldTextSB.insert(oldTextSB.length, message)

        historyText = oldTextSB.toString()
        messageText.postValue(historyText)
      }
    }
  }

  init {
    viewModelScope.launch {
      chatViewModel.registerForIncomingMessage(syncCallback)
      chatViewModel.registerForChatHistory(postCallback)
      val job =
        launch(Dispatchers.IO) {
          chatViewModel.loadHistory()
        }
      job.join()
      loadCompleteEvent.value = Event(Unit)
    }
  }

  override fun onCleared() {
    super.onCleared()

    chatViewModel.release()
  }

  fun getInitials(participantName: String): String {
    if (participantName.isBlank()) return ""


    val split: List<String> = participantName.trim().split(' ').filter { it.isNotEmpty() }

    var initials: String = split[0].let {
      if (split.size < 2) {
        if (it.length > 2) {
          it.substring(0, 2).uppercase()
        } else {
          it.substring(0, 1).uppercase()
        }
      } else {
        it.substring(0, 1).uppercase() + split[1].substring(0, 1).uppercase()
      }
    }

    return initials
  }

  fun sendMessage() {
    chatViewModel.sendChatMessage(inputText)
    inputText = ""
    unreadCountEvent.value = Event(messages.lastIndex)
  }

  private fun addMessage(item: IncomingChatMessage) {
    val name = if (item.isOwnMessage) localParticipantName else item.participantName
    val color = when (item.participantColor) {
      ParticipantChatColor.AssistARAzureBlue -> ChatColorRes.azureBlue
      ParticipantChatColor.AssistARChristineOrange -> ChatColorRes.orange
      else -> ChatColorRes.defaultColor
    }

    val request = when {
      item.pictureUrl.isNullOrEmpty() -> null
      else -> profilePictureGlideCreator(item.pictureUrl)
    }

    val initials = getInitials(name)

    messages
      .add(
        ChatMessageItem(item.messageId, item.showHeader, name, initials, request, color, item.text)
      )

    if (!limitState.canScrollForward) {
      unreadCountEvent.value = Event(messages.lastIndex)
    }
  }

  fun requestHistory() {
    chatViewModel.markAllMessagesRead()
  }

  fun markMessageRead(messageId: Long) {
    chatViewModel.readMessageById(messageId)
  }
}
