/*
 * Extends ProtoBase, passing the result of ProxyFactory.create() to its constructor; the
 * constructor's argument is not read.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewModelProxy extends ProtoBase implements MessageOrBuilder {

    public ViewModelProxy(DefaultConstructorMarker config) {
        super(ProxyFactory.create());
    }
}
