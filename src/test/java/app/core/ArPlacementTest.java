package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Where AR markers are placed: on a tracked floor hit, else at the default distance; nearby markers share an anchor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArPlacementTest
{
    @Test
    public void placementRules()
    {
        ArSceneDirector2 director = new ArSceneDirector2(RuntimeEnvironment.getApplication(), new BitmapResourcesCache());
        director.onRenderSizeChanged(1920, 1080);
        director.reconnectCamera(RuntimeEnvironment.getApplication());
        director.shouldRender();
        director.resume();
        Frame frame = director.getCurrentFrame();
        ArPlacementHelper placement = ArPlacementHelper.INSTANCE;
        ArrowCreatorAR rules = new ArrowCreatorAR();

        // A hit on the tracked floor is valid when no depth contradicts it, not when depth disagrees.
        HitResult floor = frame.hitTest(960, 972).get(0);
        assertTrue(floor.getTrackable() instanceof Plane);
        assertTrue(placement.isValidHit(floor, null));
        assertFalse(placement.isValidHit(floor, floor.getDistance() + 0.5f));
        Pose onFloor = placement.computeDropPose(rules, 960, 972, frame, director);
        assertEquals(Plane.FLOOR_Y, onFloor.ty(), 1e-4f);

        // Above the horizon nothing is hit: the marker goes to the default distance along the ray.
        assertTrue(frame.hitTest(960, 100).isEmpty());
        Pose inAir = placement.computeDropPose(rules, 960, 540, frame, director);
        assertEquals(-ArrowCreator.MARKER_DISTANCE, inAir.tz(), 0.02f);

        // A marker near an anchor (within a quarter of the camera distance) shares it; a far one gets its own.
        List<AnchorNode> anchors = new ArrayList<>();
        AnchorNodesProvider provider = () -> anchors;
        AnchorNode first = placement.findOrCreateAnchorNode(onFloor, director, provider);
        anchors.add(first);
        Pose near = new Pose(new float[]{onFloor.tx() + 0.2f, onFloor.ty(), onFloor.tz()}, new float[]{0, 0, 0, 1});
        assertSame(first, placement.findOrCreateAnchorNode(near, director, provider));
        Pose far = new Pose(new float[]{onFloor.tx() + 2f, onFloor.ty(), onFloor.tz()}, new float[]{0, 0, 0, 1});
        AnchorNode second = placement.findOrCreateAnchorNode(far, director, provider);
        assertNotSame(first, second);
        assertSame(director.getAnchorParent(), second.getParent());
    }
}
