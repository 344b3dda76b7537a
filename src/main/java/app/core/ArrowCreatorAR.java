package app.core;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;

import java.util.Map;

/**
 * Creates arrows in the AR scene: at the pose where the touched point meets a tracked surface
 * (or at the default distance in front of the camera), held by an anchor there.
 */
public class ArrowCreatorAR extends ArrowCreator implements ArPlacementHelper.PositionRules
{
    public ArrowNode createArrow(float x, float y, ColorCode defaultColor, ColorCode selectedColor, Frame frame, TextureAtlas.AtlasRegion icon,
                                 Map<String, Integer> textureCache, ArCamera camera, ArDepthWrapper depth, MarkerType markerType,
                                 ArSceneDirector2 director, AnchorNodesProvider anchorNodesProvider)
    {
        ArPlacementHelper placement = ArPlacementHelper.INSTANCE;
        Pose pose = placement.computeDropPose(this, x, y, frame, director);
        if (pose == null)
        {
            return null;
        }
        ArrowNode arrow = new ArrowNode(defaultColor, selectedColor, icon, markerType);
        arrow.setBinding(new ArBinding(pose));
        arrow.setScale(new Vector3(ARROW_SIZE));
        placement.placeAtPose(pose, new DraggableArrow(arrow), director, anchorNodesProvider);
        return arrow;
    }

    @Override
    public Pose createPose(HitResult hitResult, ArCamera arCamera)
    {
        return hitResult.getHitPose();
    }

    @Override
    public Float getDefaultDistance()
    {
        return MARKER_DISTANCE;
    }
}
