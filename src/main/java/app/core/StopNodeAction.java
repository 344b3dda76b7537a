/*
 * Function applied to each SceneNode that releases the node's component when it has one. Nodes
 * without a component are skipped, and the stateless shared INSTANCE is reused across traversals.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StopNodeAction extends Lambda implements Function1 {
    public static final StopNodeAction INSTANCE = new StopNodeAction();

    public StopNodeAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        stopNode((SceneNode) obj);
        return Unit.INSTANCE;
    }

    public final void stopNode(SceneNode sceneNode) {
        Intrinsics.checkNotNullParameter(sceneNode, "node");
        NodeComponent component = sceneNode.getComponent();
        if (component != null) {
            component.release();
        }
    }
}
