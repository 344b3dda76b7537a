/*
 * Builds main-window view models through ViewModelProvider. get wraps a supplier in a one-off
 * factory, and the provider calls it only when the owner's store has no instance of that class
 * yet. Each create method takes its native source from MainWindowViewModelFactory. Session
 * requests are scoped to the activity, so its fragments share them.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilot.lite.main.MainViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.IOutgoingConnectionViewModel;

import java.util.function.Supplier;

/**
 * Creates the main window's view models, each kept in its owner's view model store (built on the
 * first request, the same instance after that).
 */
public class ViewModelFactoryBase
{
    /**
     * The unchecked cast holds because the provider asks this factory only for modelClass, which
     * is the type the supplier produces. The class argument passed to create is ignored.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass, Supplier<T> creator)
    {
        // A new provider on each call is fine, because instances live in the owner's store, keyed
        // by class. E.g. a second createMainViewModel on the same owner returns the first
        // instance, and its supplier does not run.
        return new ViewModelProvider(owner, new ViewModelProvider.Factory()
        {
            @Override
            public <V extends ViewModel> V create(Class<V> ignored)
            {
                return (V) creator.get();
            }
        }).get(modelClass);
    }

    public MainViewModel createMainViewModel(ViewModelStoreOwner owner)
    {
        // The supplier runs only on first creation, so the native network status view model is
        // fetched once per store.
        return get(owner, MainViewModel.class, () -> new MainViewModel(MainWindowViewModelFactory.getNetworkStatusViewModel()));
    }

    public ClientIdViewModel createClientIdViewModel(ViewModelStoreOwner owner)
    {
        return get(owner, ClientIdViewModel.class, () -> new ClientIdViewModel(MainWindowViewModelFactory.getClientIdViewModel()));
    }

    public IOutgoingConnectionViewModel createOutgoingConnectionViewModel(ViewModelStoreOwner owner)
    {
        // The native interface type itself is the stored class here, so the factory's object goes
        // into the store without a wrapper.
        return get(owner, IOutgoingConnectionViewModel.class, MainWindowViewModelFactory::getOutgoingConnectionViewModel);
    }

    public IInstantSupportViewModel createInstantSupportViewModel(ViewModelStoreOwner owner)
    {
        return get(owner, IInstantSupportViewModel.class, MainWindowViewModelFactory::getInstantSupportViewModel);
    }

    /**
     * A fragment gets its activity's instance, so the activity and its fragments share one.
     */
    public SessionRequestViewModel createSessionRequestViewModel(ViewModelStoreOwner owner)
    {
        // Fragments are sent to their activity's store. requireActivity throws if the fragment is
        // not attached to an activity.
        ViewModelStoreOwner storeOwner = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : owner;
        return get(storeOwner, SessionRequestViewModel.class, () -> new SessionRequestViewModel(MainWindowViewModelFactory.getSessionRequestViewModel()));
    }
}
