/*
 * Maps error categories to the integer values used by native code. Each constant takes its value
 * from the SwigNext counter during enum initialization, and swigToEnum turns an integer back into
 * a constant.
 */
package com.ixnevan.commonviewmodel.swig;

public enum ErrorCategory
{
  UnknownErrorCategory,  GenericErrorCategory,  BuddyErrorCategory,  BoostErrorCodeCategory,  PListConnectErrorCategory,  AccountErrorCategory,  WakeOnLanErrorCategory,  PLPropertiesDialogErrorCategory,  AntiMalwareInstallationManagerCategory,  DeviceManagementErrorCategory,  ItemMoveErrorCategory,  BackupInstallationManagerCategory,  MonitoringInstallationManagerCategory,  MonitoringInstallationResultCategory,  DisplayErrorMessageBoxCategory,  AccountInvitationErrorCategory,  AntiMalwareInstallationManagedDeviceCategory,  AntiMalwareInstallationResultCategory,  BackupInstallationManagedDeviceCategory,  AccountSignupErrorCategory,  ContactlistErrorCategory,  MobileWakeErrorCategory,  RemoteAccessActivationResultCategory,  RemoteAccessDeactivationResultCategory,  LicenseErrorCategory,  ContactlistAddItemErrorCategory,  AssignmentByDeviceErrorCategory,  CreateServiceCaseErrorCategory;
  
  private final int swigValue;
  
  public static ErrorCategory swigToEnum(int swigValue)
  {
    ErrorCategory[] categories = (ErrorCategory[])ErrorCategory.class.getEnumConstants();
    // Fast path: values normally equal the declaration index, so for 5 the check on categories[5]
    // finds AccountErrorCategory, whose value is 5, and returns it directly. The loop runs only
    // when indices and values differ.
    if ((swigValue < categories.length) && (swigValue >= 0) && (categories[swigValue].swigValue == swigValue)) {
      return categories[swigValue];
    }
    for (ErrorCategory errorCategory : categories) {
      if (errorCategory.swigValue == swigValue) {
        return errorCategory;
      }
    }
    // Any value that matches no constant, such as 28 or -1, ends here.
    throw new IllegalArgumentException("No enum " + ErrorCategory.class + " with value " + swigValue);
  }
  
  private ErrorCategory()
  {
    // All constants here use this constructor. The counter starts at 0, so UnknownErrorCategory
    // gets 0 and each later constant gets one more, up to 27 for CreateServiceCaseErrorCategory.
    swigValue = SwigNext.getNext();
    SwigNext.setNext(swigValue + 1);
  }
  
  private ErrorCategory(int swigValue)
  {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }
  
  private ErrorCategory(ErrorCategory swigEnum)
  {
    swigValue = swigEnum.swigValue;
    SwigNext.setNext(swigValue + 1);
  }
  
  public final int swigValue()
  {
    return swigValue;
  }
  
  public static class SwigNext
  {
    private static int next;
    
    private SwigNext() {}
    
    public static int getNext()
    {
      return next;
    }
    
    public static void setNext(int next)
    {
      SwigNext.next = next;
    }
  }
}
