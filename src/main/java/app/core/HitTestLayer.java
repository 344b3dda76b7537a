package app.core;

/**
 * The AR scene's layer of anchored nodes: lit by the frame's light estimate, and hit-tested for
 * the node a touch points at.
 */
public final class HitTestLayer extends SceneNode
{
    public final ResourceManager resourceManager;
    public LightEstimateData lightEstimate;

    public HitTestLayer(ResourceManager resourceManager)
    {
        this.resourceManager = resourceManager;
        setHitTester(new HitTester(new HitTestOptions(null)));
    }

    public void setLightEstimate(LightEstimateData estimate) { lightEstimate = estimate; }

    public HitResult hitTest(Ray ray)
    {
        return getHitTester().hitTest(ray);
    }
}
