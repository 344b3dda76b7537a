/*
 * Java view of a native chat message record: text, message and participant ids, participant name,
 * picture URL, color, role and two boolean flags. Each getter and setter makes one JNI call with
 * swigCPtr and this object, so reads always reflect the native record's current values. Color and
 * role cross the boundary as integers, turned into enums by fromValue and back by getValue.
 * swigCMemOwn decides whether delete frees the native record.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantChatColor;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole;

public class IncomingChatMessage {
  public transient boolean swigCMemOwn;
  
  /**
   * Clearing ownership before delete means delete only zeroes the pointer, so the returned address
   * stays valid for the new owner. Returns 0 for null and throws when not owned.
   */
  public static long swigRelease(IncomingChatMessage paramIncomingChatMessage)
  {
    long l = 0L;
    if (paramIncomingChatMessage != null)
    {
      if (!paramIncomingChatMessage.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      l = paramIncomingChatMessage.swigCPtr;
      paramIncomingChatMessage.swigCMemOwn = false;
      paramIncomingChatMessage.delete();
    }
    return l;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  /**
   * Frees only when owned and always zeroes the pointer, so a second call or the finalizer does
   * nothing; synchronized keeps those two from freeing at once.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        IncomingChatMessageSWIGJNI.delete_IncomingChatMessage(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  /**
   * Creates a fresh native record and takes ownership of it, so delete or finalize will free it.
   */
  public IncomingChatMessage()
  {
    this(IncomingChatMessageSWIGJNI.new_IncomingChatMessage(), true);
  }
  
  public boolean getIsOwnMessage()
  {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_isOwnMessage_get(this.swigCPtr, this);
  }
  
  public long getMessageId()
  {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_messageId_get(this.swigCPtr, this);
  }
  
  public ParticipantChatColor getParticipantColor()
  {
    // The native integer is converted by ParticipantChatColor.fromValue on every call.
    return ParticipantChatColor.fromValue(IncomingChatMessageSWIGJNI.IncomingChatMessage_participantColor_get(this.swigCPtr, this));
  }
  
  public long getParticipantId()
  {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_participantId_get(this.swigCPtr, this);
  }
  
  public String getParticipantName()
  {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_participantName_get(this.swigCPtr, this);
  }
  
  public ParticipantRole getParticipantRole()
  {
    // The native integer is converted by ParticipantRole.fromValue on every call.
    return ParticipantRole.fromValue(IncomingChatMessageSWIGJNI.IncomingChatMessage_participantRole_get(this.swigCPtr, this));
  }
  
  public String getPictureUrl()
  {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_pictureUrl_get(this.swigCPtr, this);
  }
  
  public boolean getShowHeader()
  {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_showHeader_get(this.swigCPtr, this);
  }
  
  public String getText()
  {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_text_get(this.swigCPtr, this);
  }
  
  public void setIsOwnMessage(boolean paramBoolean)
  {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_isOwnMessage_set(this.swigCPtr, this, paramBoolean);
  }
  
  public void setMessageId(long paramLong)
  {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_messageId_set(this.swigCPtr, this, paramLong);
  }
  
  public void setParticipantColor(ParticipantChatColor paramParticipantChatColor)
  {
    // getValue is called on the argument before any native call, so a null color throws
    // NullPointerException and leaves the record unchanged.
    IncomingChatMessageSWIGJNI.IncomingChatMessage_participantColor_set(this.swigCPtr, this, paramParticipantChatColor.getValue());
  }
  
  public void setParticipantId(long paramLong)
  {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_participantId_set(this.swigCPtr, this, paramLong);
  }
  
  /**
   * The string is handed straight to the native setter, so it replaces the stored name.
   */
  public void setParticipantName(String paramString)
  {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_participantName_set(this.swigCPtr, this, paramString);
  }
  
  public void setParticipantRole(ParticipantRole paramParticipantRole)
  {
    // As with color, a null role throws NullPointerException before reaching native code.
    IncomingChatMessageSWIGJNI.IncomingChatMessage_participantRole_set(this.swigCPtr, this, paramParticipantRole.getValue());
  }
  
  public void setPictureUrl(String paramString)
  {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_pictureUrl_set(this.swigCPtr, this, paramString);
  }
  
  public void setShowHeader(boolean paramBoolean)
  {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_showHeader_set(this.swigCPtr, this, paramBoolean);
  }
  
  public void setText(String paramString)
  {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_text_set(this.swigCPtr, this, paramString);
  }
  
  private transient long swigCPtr;
  
  /**
   * Wraps an existing native address; true makes this object responsible for freeing it, and false
   * leaves freeing to whoever does own it.
   */
  public IncomingChatMessage(long paramLong, boolean paramBoolean)
  {
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
  }
  
  /**
   * Returns 0 for a null argument so callers can pass a missing message to native code.
   */
  public static long getCPtr(IncomingChatMessage paramIncomingChatMessage)
  {
    long l = 0L;
    if (paramIncomingChatMessage != null) {
      l = paramIncomingChatMessage.swigCPtr;
    }
    return l;
  }
}
