/*
 * Function applied to each SceneNode: it queries its component, if any, for isPrepared and then
 * calls update on the node. The shared INSTANCE holds no state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PauseNodeAction extends Lambda implements Function1 {
    public static final PauseNodeAction INSTANCE = new PauseNodeAction();

    public PauseNodeAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        pauseNode((SceneNode) obj);
        return Unit.INSTANCE;
    }

    public final void pauseNode(SceneNode sceneNode) {
        Intrinsics.checkNotNullParameter(sceneNode, "node");
        NodeComponent component = sceneNode.getComponent();
        if (component != null) {
            component.isPrepared();
        }
        // Runs whether or not the node has a component.
        sceneNode.update();
    }
}
