/*
 * Read-only wrapper around a native message box record holding an id, an id type, caption and info
 * text, four button labels and a modal flag. The getters pass swigCPtr to MessageBoxDataSWIGJNI,
 * and swigCMemOwn decides who frees the record.
 */
package com.ixnevan.arappscommonlib.swig.application;

public class MessageBoxData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  /**
   * Pass cMemoryOwn false when the native record belongs to someone else, as the director bridge
   * does for callback data, so that delete and finalize leave it alone.
   */
  public MessageBoxData(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Returns the pointer and gives up ownership without freeing, so the caller must free it later.
   * It throws if this wrapper does not own the record and returns 0 for null.
   */
  public static long swigRelease(MessageBoxData obj)
  {
    long ptr = 0L;
    if (obj != null)
    {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  /**
   * Clears the ownership flag before the native free and zeroes the pointer afterward, so a second
   * call does nothing.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        MessageBoxDataSWIGJNI.delete_MessageBoxData(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public MessageBoxData(int iID, int idType, String captionText, String infoText, String defaultButtonText, String alternateButtonText, String otherButtonText, String miscButtonText, boolean isModal)
  {
    this(MessageBoxDataSWIGJNI.new_MessageBoxData(iID, idType, captionText, infoText, defaultButtonText, alternateButtonText, otherButtonText, miscButtonText, isModal), true);
  }
  
  public static long getCPtr(MessageBoxData obj)
  {
    // A null wrapper maps to a zero pointer instead of throwing.
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public void finalize()
  {
    delete();
  }
  
  public String getAlternateButtonText()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_alternateButtonText_get(this.swigCPtr, this);
  }
  
  public String getCaptionText()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_captionText_get(this.swigCPtr, this);
  }
  
  public String getDefaultButtonText()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_defaultButtonText_get(this.swigCPtr, this);
  }
  
  public int getId()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_id_get(this.swigCPtr, this);
  }
  
  public int getIdType()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_idType_get(this.swigCPtr, this);
  }
  
  public String getInfoText()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_infoText_get(this.swigCPtr, this);
  }
  
  public boolean getIsModal()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_isModal_get(this.swigCPtr, this);
  }
  
  public String getMiscButtonText()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_miscButtonText_get(this.swigCPtr, this);
  }
  
  public String getOtherButtonText()
  {
    return MessageBoxDataSWIGJNI.MessageBoxData_otherButtonText_get(this.swigCPtr, this);
  }
}
