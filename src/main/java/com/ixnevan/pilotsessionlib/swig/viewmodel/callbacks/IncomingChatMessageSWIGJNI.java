/*
 * Declares the native entry points behind IncomingChatMessage: a getter and a setter for each
 * message field, plus creation and deletion. Each accessor takes the raw address together with the
 * Java wrapper. Enum fields travel as plain integers, and ids as Java longs. Since these are
 * native methods, a library providing them must be loaded before the first call, or the JVM throws
 * UnsatisfiedLinkError.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IncomingChatMessageSWIGJNI
{
  /**
   * The Java wrapper is passed alongside the address, which keeps it reachable while native code
   * reads the record.
   */
  public static final native boolean IncomingChatMessage_isOwnMessage_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  public static final native void IncomingChatMessage_isOwnMessage_set(long paramLong, IncomingChatMessage paramIncomingChatMessage, boolean paramBoolean);
  
  public static final native long IncomingChatMessage_messageId_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  /**
   * paramLong1 is the record address, and paramLong2 is the new message id.
   */
  public static final native void IncomingChatMessage_messageId_set(long paramLong1, IncomingChatMessage paramIncomingChatMessage, long paramLong2);
  
  /**
   * Returns the color as an integer; IncomingChatMessage turns it into a ParticipantChatColor.
   */
  public static final native int IncomingChatMessage_participantColor_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  public static final native void IncomingChatMessage_participantColor_set(long paramLong, IncomingChatMessage paramIncomingChatMessage, int paramInt);
  
  public static final native long IncomingChatMessage_participantId_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  /**
   * paramLong1 is the record address, and paramLong2 is the new participant id.
   */
  public static final native void IncomingChatMessage_participantId_set(long paramLong1, IncomingChatMessage paramIncomingChatMessage, long paramLong2);
  
  public static final native String IncomingChatMessage_participantName_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  public static final native void IncomingChatMessage_participantName_set(long paramLong, IncomingChatMessage paramIncomingChatMessage, String paramString);
  
  /**
   * Returns the role as an integer; IncomingChatMessage turns it into a ParticipantRole.
   */
  public static final native int IncomingChatMessage_participantRole_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  public static final native void IncomingChatMessage_participantRole_set(long paramLong, IncomingChatMessage paramIncomingChatMessage, int paramInt);
  
  public static final native String IncomingChatMessage_pictureUrl_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  public static final native void IncomingChatMessage_pictureUrl_set(long paramLong, IncomingChatMessage paramIncomingChatMessage, String paramString);
  
  public static final native boolean IncomingChatMessage_showHeader_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  public static final native void IncomingChatMessage_showHeader_set(long paramLong, IncomingChatMessage paramIncomingChatMessage, boolean paramBoolean);
  
  public static final native String IncomingChatMessage_text_get(long paramLong, IncomingChatMessage paramIncomingChatMessage);
  
  public static final native void IncomingChatMessage_text_set(long paramLong, IncomingChatMessage paramIncomingChatMessage, String paramString);
  
  /**
   * Frees the record at the given address. IncomingChatMessage.delete calls it only when it owns
   * the record, and then zeroes its pointer.
   */
  public static final native void delete_IncomingChatMessage(long paramLong);
  
  /**
   * Returns the address of a new record; the no-argument IncomingChatMessage constructor takes it
   * with ownership set to true.
   */
  public static final native long new_IncomingChatMessage();
}
