package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.arappscommonlib.swig.viewmodel.IIncomingCallViewModel;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import kotlin.Unit;

/**
 * The incoming-session screen's view model over the native one of a request: the caller's name
 * and picture, the call state, and accept and decline.
 */
public final class IncomingCallViewModel extends ViewModel
{
    private final IIncomingCallViewModel nativeModel;
    private final MutableLiveData<CallState> callState = new MutableLiveData<>(CallState.NONE);
    private final MutableLiveData<String> callerName;
    private final MutableLiveData<String> pictureUrl;
    /** Held so the native side's callback stays alive while the request is shown. */
    private final IGenericSignalCallback canceledOrTimedOut;

    public IncomingCallViewModel(IIncomingCallViewModel nativeModel, SignalCallbackFactory2 callbacks)
    {
        this.nativeModel = nativeModel;
        callerName = new MutableLiveData<>(nativeModel.getPartnerName());
        pictureUrl = new MutableLiveData<>(nativeModel.getPartnerAccountPictureUrl());
        // The signal may come from a native thread, hence postValue.
        canceledOrTimedOut = callbacks.createCallback(() ->
        {
            callState.postValue(CallState.CANCELED_OR_TIMED_OUT);
            return Unit.INSTANCE;
        });
        nativeModel.registerForCanceledOrTimedOut(canceledOrTimedOut);
    }

    public LiveData<CallState> getCallState()
    {
        return callState;
    }

    public LiveData<String> getCallerName()
    {
        return callerName;
    }

    public LiveData<String> getPictureUrl()
    {
        return pictureUrl;
    }

    public void acceptCall()
    {
        nativeModel.acceptInvitation();
        callState.setValue(CallState.ACCEPTED);
    }

    public void declineCall()
    {
        nativeModel.declineInvitation();
        callState.setValue(CallState.DECLINED);
    }

    @Override
    protected void onCleared()
    {
        nativeModel.onCleared();
        canceledOrTimedOut.delete();
    }
}
