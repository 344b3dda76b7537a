/*
 * Wraps a native instant-support view model whose session code, status and service session are
 * driven from Java. Calls forward to IInstantSupportViewModelSWIGJNI with the stored pointer.
 * getState turns the returned int into a SessionCodeStatus through fromValue, and status changes
 * reach Java through a handler registered with registerOnStatusChanged. release frees the native
 * object once, whether it is called from onCleared or from finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;

import app.core.BaseViewModel;

public class IInstantSupportViewModel extends BaseViewModel
{
  /**
   * Each constant carries an explicit code equal to its ordinal, 0 through 3.
   */
  public static enum SessionCodeStatus
  {
    Unknown( 0 ),
    SessionCodeClosed( 1 ),
    SessionCodeExpired( 2 ),
    SessionCodeInvalid( 3 );

    public final int code;

    private SessionCodeStatus( int value )
    {
      code = value;
      // Keeps the counter one past the last code assigned; fromValue never reads it.
      OrdinalCounter.setNextValue( value + 1 );
    }

    public static SessionCodeStatus fromValue( int code )
    {
      SessionCodeStatus[] values = SessionCodeStatus.class.getEnumConstants();
      // The fast path indexes by code when it lies in range and the stored code matches, so code 2
      // returns SessionCodeExpired directly; otherwise a linear scan runs, and code 7 finds
      // nothing and throws.
      if( code >= values.length || code < 0 || values[ code ].code != code ) {
        for( SessionCodeStatus item : SessionCodeStatus.class.getEnumConstants() ) {
          if( item.code == code ) {
            return item;
          }
        }
        throw new IllegalArgumentException( "No enum " + SessionCodeStatus.class + " with value " + code );
      }
      return values[ code ];
    }

    public static class OrdinalCounter
    {
      public static int nextValue = 0;

      public static void setNextValue( int value )
      {
        nextValue = value;
      }
    }
  }

  public IInstantSupportViewModel( long belongingCppPtr, boolean isCppOwner )
  {
    swigCMemOwn = isCppOwner;
    swigCPtr = belongingCppPtr;
  }

  @Override
  public void onCleared()
  {
    super.onCleared();

    release();
  }

  public synchronized void release()
  {
    // Only an owning wrapper deletes; the pointer is zeroed either way, so repeat calls are
    // no-ops.
    if( swigCPtr != 0 ) {
      if( swigCMemOwn ) {
        swigCMemOwn = false;
        IInstantSupportViewModelSWIGJNI.delete_IInstantSupportViewModel( swigCPtr );
      }
      swigCPtr = 0;
    }
  }

  public NativeLiveDataString getSessionCodeFormatted()
  {
    return new NativeLiveDataString( IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetSessionCodeFormatted( swigCPtr, this ), false );
  }

  public SessionCodeStatus getState()
  {
    return SessionCodeStatus.fromValue( IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetState( swigCPtr, this ) );
  }

  public void registerOnStatusChanged(IGenericSignalCallback handler)
  {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_RegisterOnStatusChanged( swigCPtr, this, IGenericSignalCallback.getCPtr( handler ), handler );
  }

  public void setSessionCode( String sessionCode )
  {
    // sessionCode is handed to native code unchanged; no check is made here.
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode( swigCPtr, this, sessionCode );
  }

  public void startServiceSession()
  {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession( swigCPtr, this );
  }

  public void stopServiceSession()
  {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StopServiceSession( swigCPtr, this );
  }

  @Override
  public void finalize()
  {
    release();
  }

  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
}
