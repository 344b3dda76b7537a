package app.core;

public final class StopNodeAction extends Lambda implements BooleanPredicate {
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
        Intrinsics.f(sceneNode, "node");
        NodeComponent component = sceneNode.getComponent();
        if (component != null) {
            component.release();
        }
    }
}
