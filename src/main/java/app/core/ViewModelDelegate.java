/*
 * Extends ProtoBase, passing the result of DelegateFactory.create() to its constructor; the
 * constructor's argument is not read.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewModelDelegate extends ProtoBase implements MessageOrBuilder {

    public ViewModelDelegate(DefaultConstructorMarker config) {
        super(DelegateFactory.create());
    }
}
