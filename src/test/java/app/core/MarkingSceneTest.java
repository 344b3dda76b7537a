/*
 * Checks that marking calls on ExpertMarking become nodes in a scene graph and are recorded in
 * MarkingState. The first test takes the phone presenter from PhoneCameraPathTest and gives its
 * scene a 1920 x 1080 surface. It then adds an arrow, a pointer and a circle, selects, and clears,
 * finding each result by walking the root node. The second test builds an AR director by hand and
 * wires a MarkingSceneController to it with a normalised-to-pixel mapping. It checks that an arrow
 * is anchored on the floor and that a drawn circle is classified and reported. Screen positions
 * are compared through the camera's projection, to within one pixel.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PointF;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import com.ixnevan.libs.sceneview.SceneView;
import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import nativecore.marking.ExpertMarking;
import nativecore.marking.MarkingState;

/** The expert's markings (played by the stand-in) become nodes of the presenter's scene. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkingSceneTest
{
    /**
     * Collects, in the order traverse visits them, every node under root that is an instance of
     * type. So get(0) in the tests is the first match visited. The visitor returns Unit because
     * traverse takes a Kotlin function.
     */
    private static <T> List<T> nodes(SceneNode root, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        root.traverse(node ->
        {
            if (type.isInstance(node))
            {
                found.add(type.cast(node));
            }
            return kotlin.Unit.INSTANCE;
        });
        return found;
    }

    /**
     * Projects a world point through the camera and accepts it if it lands within 1 pixel of (x,
     * y) on both axes.
     */
    private static void assertSeenAt(ArCamera camera, Vector3 point, float x, float y)
    {
        Vector3 screen = camera.worldToScreen(point);
        assertEquals(x, screen.x, 1f);
        assertEquals(y, screen.y, 1f);
    }

    @Test
    public void expertMarkingsShowInTheScene()
    {
        // The phone-path presenter of a session window (no glasses), its scene rendered at 1920 x 1080.
        PresenterFragment presenter = PhoneCameraPathTest.phonePresenter();
        // Runs one choreographer frame before the surface size is set, so layout that is waiting
        // on a frame has happened.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        ((SceneView) presenter.requireView().findViewById(R.id.scene_view)).surfaceChanged(null, 0, 1920, 1080);
        MarkingSceneController controller = presenter.getMarkingController();
        SceneDirector2 director = controller.factory.getSceneDirector();
        // The director gets the same 1920 x 1080 size, so its projection matches the surface.
        director.onRenderSizeChanged(1920, 1080);
        MarkingState core = MarkingState.current;
        SceneNode root = director.getRootNode();
        ArCamera camera = director.getScene();

        ExpertMarking.expertColor(4);
        // Normalised (0.5, 0.25) on 1920 x 1080 is pixel (960, 270): 0.5 × 1920 = 960 and 0.25 ×
        // 1080 = 270. The arrow takes the colour set on the line before.
        ExpertMarking.arrow(0.5, 0.25, 1);
        ArrowNode arrow = nodes(root, ArrowNode.class).get(0);
        assertEquals(new ColorCode(230, 30, 30), arrow.getColor());
        assertSeenAt(camera, arrow.getWorldPosition(), 960, 270);
        // The number nodes are searched under the arrow rather than the root, so they must be its
        // descendants.
        List<NumberNode> numbers = nodes(arrow, NumberNode.class);
        assertEquals(2, numbers.size());
        assertEquals("icons/number_1", numbers.get(0).getTexture());
        assertEquals(1, core.arrowsAdded.size());

        ExpertMarking.pointerStart(0.25, 0.5, "Expert");
        AnimatedNode pulse = nodes(root, AnimatedNode.class).get(0);
        // The pointer sits at 0.25 × 1920 = 480 and 0.5 × 1080 = 540. Its pulse node's local
        // position is offset by 32 on each axis from that point.
        assertEquals(480 - 32, pulse.getLocalPosition().x, 0.01f);
        assertEquals(540 - 32, pulse.getLocalPosition().y, 0.01f);
        assertEquals("Expert", nodes(root, PointerTextNode.class).get(0).getText());
        assertEquals(1, core.pointersAdded.size());
        // Stopping the pointer at the same spot removes its text label.
        ExpertMarking.pointerStop(0.25, 0.5);
        assertTrue(nodes(root, PointerTextNode.class).isEmpty());

        // The radius 0.1 scaled by the 1080 height is 108 pixels. So of the 33 points, point 8 is
        // checked at 108 below the centre (960, 540).
        ExpertMarking.drawCircle(0.5, 0.5, 0.1);
        Drawing circle = nodes(root, Drawing.class).get(0);
        assertTrue(circle.strokeEnded);
        assertEquals(33, circle.getPointCount());
        assertSeenAt(camera, circle.getPoints().get(8), 960, 540 + 108);
        assertEquals(1, core.drawingsAdded.size());

        // Selecting at the arrow's normalised position marks that arrow as selected.
        ExpertMarking.select(0.5, 0.25);
        assertTrue(arrow.selected);
        // clear removes arrows and drawings from the scene and drops key 1 from the controller's
        // marker map.
        ExpertMarking.clear();
        assertTrue(nodes(root, ArrowNode.class).isEmpty());
        assertTrue(nodes(root, Drawing.class).isEmpty());
        assertFalse(controller.markers.containsKey(1L));
    }

    @Test
    public void arPresenterAnchorsArrowToTheFloor()
    {
        Context context = RuntimeEnvironment.getApplication();
        // The AR director is built without a presenter, so the test sets its render size, camera
        // and resume state itself.
        ArSceneDirector2 director = new ArSceneDirector2(context, new BitmapResourcesCache());
        director.onRenderSizeChanged(1920, 1080);
        director.reconnectCamera(context);
        assertTrue(director.shouldRender());
        director.resume();
        // The mapping scales normalised coordinates to the same 1920 x 1080 render size. The
        // controller is not kept in a variable; the test reads its results only through the scene
        // and MarkingState.
        new MarkingSceneController(new MarkingViewModelNative(MarkingState.create(), true), MarkingSceneController.factoryFor(context, director),
                (x, y) -> new PointF((float) (x * 1920), (float) (y * 1080)));

        // Pixel (960, 972) is the centre column, which is why the arrow's world x is expected at
        // 0. Its anchor pose and its world y both sit at Plane.FLOOR_Y.
        ExpertMarking.arrow(0.5, 0.9, 1);
        ArrowNode arrow = nodes(director.getRootNode(), ArrowNode.class).get(0);
        AnchorNode anchor = (AnchorNode) arrow.getParent();
        assertEquals(com.google.ar.core.Plane.FLOOR_Y, anchor.getAnchor().getPose().ty(), 1e-4f);
        assertEquals(0f, arrow.getWorldPosition().x, 1e-3f);
        assertEquals(com.google.ar.core.Plane.FLOOR_Y, arrow.getWorldPosition().y, 1e-3f);
        assertEquals(-3.03f, arrow.getWorldPosition().z, 0.01f);
        // In the AR director the arrow gets an ArBinding, unlike the phone path above.
        assertTrue(arrow.getBinding() instanceof ArBinding);
        assertEquals(1, MarkingState.current.arrowsAdded.size());

        // A drawn circle is classified, and the shape goes back to the core.
        ExpertMarking.drawCircle(0.5, 0.6, 0.1);
        Drawing circle = nodes(director.getRootNode(), Drawing.class).get(0);
        assertEquals(ShapeType.CIRCLE, circle.getShapeType());
        assertTrue(circle.isFinished());
        assertEquals(1, MarkingState.current.shapesDetected.size());
    }
}
