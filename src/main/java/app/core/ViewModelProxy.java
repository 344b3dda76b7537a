package app.core;

/**
 * Message whose backing instance comes from ProxyFactory.create().
 */
public final class ViewModelProxy extends ProtoBase implements MessageOrBuilder {

    public ViewModelProxy(ProxyConfig config) {
        super(ProxyFactory.create());
    }
}
