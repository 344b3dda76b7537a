package app.core;

/**
 * Holds the factory of the main window's view models.
 */
public final class ViewModelFactoryProvider
{
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();
    public ViewModelFactoryBase viewModelFactory = new ViewModelFactoryBase();

    public ViewModelFactoryBase getViewModelFactory()
    {
        return viewModelFactory;
    }
}
