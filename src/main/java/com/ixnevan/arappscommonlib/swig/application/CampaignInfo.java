/*
 * Wraps a native CampaignInfo object that stores five campaign strings. Every getter and setter
 * forwards swigCPtr to CampaignInfoSWIGJNI. swigCMemOwn decides whether delete frees the native
 * object or only forgets it, whether delete is called directly, through finalize or through
 * swigRelease.
 */
package com.ixnevan.arappscommonlib.swig.application;

public class CampaignInfo {
  /**
   * Address of the native object; it is 0 after delete, and getCPtr also returns 0 for a null
   * wrapper.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public CampaignInfo(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Hands native ownership to the caller. For an owning wrapper holding pointer p, it clears the
   * flag first, so delete only zeroes swigCPtr, then returns p with the native object still alive.
   * A null wrapper yields 0, and a non-owning wrapper throws.
   */
  public static long swigRelease(CampaignInfo obj)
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
   * Synchronized and guarded by the zero check, so repeated or concurrent calls, including the one
   * from finalize, free the native object at most once.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        CampaignInfoSWIGJNI.delete_CampaignInfo(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public CampaignInfo(String campaignID, String campaignSource, String campaignMedium, String campaignContent, String campaignTerm)
  {
    // Both public constructors allocate a new native object and mark this wrapper as its owner.
    this(CampaignInfoSWIGJNI.new_CampaignInfo__SWIG_0(campaignID, campaignSource, campaignMedium, campaignContent, campaignTerm), true);
  }
  
  public CampaignInfo()
  {
    this(CampaignInfoSWIGJNI.new_CampaignInfo__SWIG_1(), true);
  }
  
  public static long getCPtr(CampaignInfo obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public void finalize()
  {
    delete();
  }
  
  public String getCampaignContent()
  {
    return CampaignInfoSWIGJNI.CampaignInfo_campaignContent_get(this.swigCPtr, this);
  }
  
  public String getCampaignID()
  {
    return CampaignInfoSWIGJNI.CampaignInfo_campaignID_get(this.swigCPtr, this);
  }
  
  public String getCampaignMedium()
  {
    return CampaignInfoSWIGJNI.CampaignInfo_campaignMedium_get(this.swigCPtr, this);
  }
  
  public String getCampaignSource()
  {
    return CampaignInfoSWIGJNI.CampaignInfo_campaignSource_get(this.swigCPtr, this);
  }
  
  public String getCampaignTerm()
  {
    return CampaignInfoSWIGJNI.CampaignInfo_campaignTerm_get(this.swigCPtr, this);
  }
  
  public void setCampaignContent(String value)
  {
    CampaignInfoSWIGJNI.CampaignInfo_campaignContent_set(this.swigCPtr, this, value);
  }
  
  public void setCampaignID(String value)
  {
    CampaignInfoSWIGJNI.CampaignInfo_campaignID_set(this.swigCPtr, this, value);
  }
  
  public void setCampaignMedium(String value)
  {
    CampaignInfoSWIGJNI.CampaignInfo_campaignMedium_set(this.swigCPtr, this, value);
  }
  
  public void setCampaignSource(String value)
  {
    CampaignInfoSWIGJNI.CampaignInfo_campaignSource_set(this.swigCPtr, this, value);
  }
  
  public void setCampaignTerm(String value)
  {
    CampaignInfoSWIGJNI.CampaignInfo_campaignTerm_set(this.swigCPtr, this, value);
  }
}
