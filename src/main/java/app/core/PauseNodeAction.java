package app.core;

public final class PauseNodeAction extends Lambda implements BooleanPredicate {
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
        Intrinsics.f(sceneNode, "node");
        NodeComponent component = sceneNode.getComponent();
        if (component != null) {
            component.isPrepared();
        }
        sceneNode.update();
    }
}
