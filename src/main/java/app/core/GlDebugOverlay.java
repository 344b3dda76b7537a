/*
 * Draws a debug overlay of GL geometry for a scene node: one point set plus three debug sets drawn
 * in red, green and yellow, all placed by the node's world matrix and the camera's projection and
 * view matrices. The constructor makes four meshes by copying one given mesh, and an attached
 * component resumes them when the node is prepared and pauses them when it is released. setPoints
 * and setDebugInfo upload vertex data and store the vertex counts that drawPoints and drawLines
 * later pass to each draw. render draws a set only while its static flag is on; every instance
 * shares these flags. It turns the depth test off for the overlay and restores it afterwards.
 */
package app.core;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlDebugOverlay extends SceneNode {

    /**
     * Vertex count handed to the points draw; set by setPoints, and 0 until then, so nothing is
     * drawn before the first upload.
     */
    public int pointCount;

    /**
     * Vertex counts for the red, green and yellow draws, taken by setDebugInfo from the sizes of
     * the points, lines and triangles vertex lists; they are updated even when the matching mesh
     * is null.
     */
    public int firstDebugCount;
    public int secondDebugCount;
    public int thirdDebugCount;

    public final Mesh redMesh;
    public final Mesh greenMesh;
    public final Mesh yellowMesh;
    public final Mesh pointsMesh;

    public final ArCamera camera;

    /**
     * A null mesh leaves all four meshes null, so every later draw, upload and lifecycle call on
     * them is skipped; camera must not be null.
     */
    public GlDebugOverlay(Mesh mesh, ArCamera camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;

        if (mesh != null) {
            pointsMesh = mesh.copy();
        }
        else {
            pointsMesh = null;
        }

        if (mesh != null) {
            redMesh = mesh.copy();
        }
        else {
            redMesh = null;
        }

        if (mesh != null) {
            greenMesh = mesh.copy();
        }
        else {
            greenMesh = null;
        }

        if (mesh != null) {
            yellowMesh = mesh.copy();
        }
        else {
            yellowMesh = null;
        }

        // Ties the meshes' GL resources to the node lifecycle: prepare resumes each existing mesh
        // and marks the component active, release pauses them and clears the flag, and isPrepared
        // reports that flag.
        this.addComponent(new NodeComponent() {
            public boolean active;

            @Override
            public void prepare() {
                if (GlDebugOverlay.this.pointsMesh != null) {
                    GlDebugOverlay.this.pointsMesh.onResume();
                }

                if (GlDebugOverlay.this.redMesh != null) {
                    GlDebugOverlay.this.redMesh.onResume();
                }

                if (GlDebugOverlay.this.greenMesh != null) {
                    GlDebugOverlay.this.greenMesh.onResume();
                }

                if (GlDebugOverlay.this.yellowMesh != null) {
                    GlDebugOverlay.this.yellowMesh.onResume();
                }
                this.active = true;
            }

            @Override
            public boolean isPrepared() {
                return this.active;
            }

            @Override
            public void release() {
                if (GlDebugOverlay.this.pointsMesh != null) {
                    GlDebugOverlay.this.pointsMesh.onPause();
                }

                if (GlDebugOverlay.this.redMesh != null) {
                    GlDebugOverlay.this.redMesh.onPause();
                }

                if (GlDebugOverlay.this.greenMesh != null) {
                    GlDebugOverlay.this.greenMesh.onPause();
                }

                if (GlDebugOverlay.this.yellowMesh != null) {
                    GlDebugOverlay.this.yellowMesh.onPause();
                }
                this.active = false;
            }
        });
    }

    /**
     * Draws the uploaded points in green, using the first pointCount vertices.
     */
    public final void drawPoints() {
        if (pointsMesh != null) {
            pointsMesh.draw(
                    getWorldMatrix().toFloatArray(),
                    camera.getProjectionMatrix().toFloatArray(),
                    camera.getViewMatrix().toFloatArray(),
                    GREEN_COLOR,
                    0,
                    pointCount
            );
        }
    }

    /**
     * Converts the three matrices once and shares them across the three draws; the line width of 4
     * set here stays in the GL state after the call because nothing resets it.
     */
    public final void drawLines() {
        float[] worldMat = getWorldMatrix().toFloatArray();
        float[] projectionMat = camera.getProjectionMatrix().toFloatArray();
        float[] viewMat = camera.getViewMatrix().toFloatArray();
        GLES20.glLineWidth(4.0f);
        if (redMesh != null) {
            redMesh.draw(
                    worldMat,
                    projectionMat,
                    viewMat,
                    RED_COLOR,
                    1,
                    firstDebugCount
            );
        }

        if (greenMesh != null) {
            greenMesh.draw(
                    worldMat,
                    projectionMat,
                    viewMat,
                    GREEN_COLOR,
                    1,
                    secondDebugCount
            );
        }

        if (yellowMesh != null) {
            yellowMesh.draw(
                    worldMat,
                    projectionMat,
                    viewMat,
                    YELLOW_COLOR,
                    1,
                    thirdDebugCount
            );
        }
    }

    /**
     * Rebuilds the point mesh from the given positions, giving each vertex its own index in order,
     * so 3 points produce indices 0, 1, 2 and pointCount 3. When there is no point mesh the whole
     * step is skipped, count included.
     */
    public final void setPoints(ArrayList<Vector3> points) {
        Intrinsics.checkNotNullParameter(points, "points");

        if (pointsMesh != null) {
            List<Vertex> values = new ArrayList<>();
            List<Integer> indices = new ArrayList<>();

            int index = 0;
            for(Object item: points) {
                int i = index + 1;
                // index only turns negative after int overflow, which throwIndexOverflow reports
                // instead of storing a wrapped index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Vector3 v = (Vector3) item;

                values.add(new Vertex.Builder()
                        .setPosition(v)
                        .build());
                indices.add(index);
                index = i;
            }

            pointCount = values.size();
            MeshData data = new MeshData();
            data.set(values, indices);
            pointsMesh.setData(data);
        }
    }

    /**
     * Uploads each of the three debug sets into a fresh MeshData for its own mesh; the counts come
     * from the vertex lists, not the index lists.
     */
    public final void setDebugInfo(DebugData.DebugInfo debugInfo) {
        Intrinsics.checkNotNullParameter(debugInfo, "debugInfo");

        MeshData data = new MeshData();
        data.set(debugInfo.points().values(), debugInfo.points().indices());
        firstDebugCount = debugInfo.points().values().size();
        if (redMesh != null) {
            redMesh.setData(data);
        }

        MeshData data2 = new MeshData();
        data2.set(debugInfo.lines().values(), debugInfo.lines().indices());
        secondDebugCount = debugInfo.lines().values().size();
        if (greenMesh != null) {
            greenMesh.setData(data2);
        }

        MeshData data3 = new MeshData();
        data3.set(debugInfo.triangles().values(), debugInfo.triangles().indices());
        thirdDebugCount = debugInfo.triangles().values().size();
        if (yellowMesh != null) {
            yellowMesh.setData(data3);
        }
    }

    /**
     * The local depthTest tracks the state as changed here, so the test is disabled at most once;
     * for example, with the test on and only debugInfoEnabled set, it is turned off before
     * drawLines and back on at the end, and with both flags off the GL state is not touched.
     */
    @Override
    public void render() {
        boolean isDepthTestEnabled = isDepthTestEnabled();
        boolean depthTest = isDepthTestEnabled;
        if (GlDebugOverlay.pointsEnabled) {
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            drawPoints();
            depthTest = false;
        }

        if (GlDebugOverlay.debugInfoEnabled) {
            if (depthTest) {
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            }
            drawLines();
            depthTest = false;
        }

        // Restore the depth test state found before drawing
        if (depthTest != isDepthTestEnabled) {
            if (isDepthTestEnabled) {
                GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            }
            else {
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            }
        }
    }

    /**
     * Reads the live GL flag, which glGetIntegerv reports as 1 when enabled; it needs a current GL
     * context on the calling thread.
     */
    public final boolean isDepthTestEnabled() {
        int[] value = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_DEPTH_TEST, value, 0);
        return value[0] == 1;
    }

    /**
     * Forwards to the static flag accessors, so callers going through Companion reach the same
     * shared switches.
     */
    public static final class Companion {
        public final boolean isPointsEnabled() {
            return GlDebugOverlay.isPointsEnabled();
        }

        public final boolean isDebugInfoEnabled() {
            return GlDebugOverlay.isDebugInfoEnabled();
        }

        public final void setPointsEnabled(boolean enabled) {
            GlDebugOverlay.setPointsEnabled(enabled);
        }

        public final void setDebugInfoEnabled(boolean enabled) {
            GlDebugOverlay.setDebugInfoEnabled(enabled);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final float[] RED_COLOR = new float[]{255.0f, 0.0f, 0.0f, 255.0f};
    public static final float[] GREEN_COLOR = new float[]{0.0f, 255.0f, 0.0f, 255.0f};
    public static final float[] YELLOW_COLOR = new float[]{255.0f, 255.0f, 0.0f, 255.0f};
    /**
     * Global switches read in render; changing them affects every overlay instance at once.
     */
    public static boolean pointsEnabled = false;
    public static boolean debugInfoEnabled = false;
    public static final GlDebugOverlay.Companion Companion = new GlDebugOverlay.Companion(null);

    public static final boolean isPointsEnabled() {
        return pointsEnabled;
    }

    public static final boolean isDebugInfoEnabled() {
        return debugInfoEnabled;
    }

    public static final void setPointsEnabled(boolean enabled) {
        pointsEnabled = enabled;
    }

    public static final void setDebugInfoEnabled(boolean enabled) {
        debugInfoEnabled = enabled;
    }
}
