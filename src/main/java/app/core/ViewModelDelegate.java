package app.core;

/**
 * Message whose backing instance comes from DelegateFactory.create().
 */
public final class ViewModelDelegate extends ProtoBase implements MessageOrBuilder {

    public ViewModelDelegate(DelegateConfig config) {
        super(DelegateFactory.create());
    }
}
