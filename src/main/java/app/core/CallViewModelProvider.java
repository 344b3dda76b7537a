package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.arappscommonlib.swig.viewmodel.IIncomingCallViewModel;
import com.ixnevan.arappscommonlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;

/**
 * Gives the incoming-session screen the view model of a request id.
 */
public final class CallViewModelProvider
{
    public static final CallViewModelProvider INSTANCE = new CallViewModelProvider();

    private final Factory factory = new Factory();

    public Factory getFactory()
    {
        return factory;
    }

    public static final class Factory
    {
        /**
         * The owner's view model for the request, kept across re-creation; null when the native
         * side knows no such request.
         */
        public IncomingCallViewModel createViewModel(ViewModelStoreOwner owner, int requestId, SignalCallbackFactory2 callbacks)
        {
            long cPtr = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelFactory_GetIncomingCallViewModel(requestId);
            if (cPtr == 0)
            {
                return null;
            }
            IIncomingCallViewModel nativeModel = new IIncomingCallViewModel(cPtr, true);
            return new ViewModelProvider(owner, new ViewModelProvider.Factory()
            {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass)
                {
                    return modelClass.cast(new IncomingCallViewModel(nativeModel, callbacks));
                }
            }).get("IncomingCall:" + requestId, IncomingCallViewModel.class);
        }
    }
}
