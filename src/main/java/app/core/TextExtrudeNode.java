/*
 * Builds and draws, as a scene node, a rounded-rectangle slab sized to a block of text.
 * buildTextMesh derives edges, bevel lines and two small negative depths from the text dimensions,
 * emits flat quads for the straight strips and side walls, then addCorners appends front and back
 * triangle fans for each corner. submitMesh uploads the combined lists through the renderer and
 * attaches the mesh, and render draws it with the camera matrices, the pointer text's colour and
 * the stored baseline. With no renderer, submission and drawing do nothing.
 */
package app.core;

import com.ixnevan.libs.opengltext.RenderableText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextExtrudeNode extends SceneNode {
    public final PointerTextNode pointerText;
    /**
     * May be null, in which case submitMesh and render return at once.
     */
    public final TextureLoader renderer;
    public final ArCamera camera;
    /**
     * Set by buildTextMesh and used as the divisor of both depths: 1 gives -0.01 and -0.02, 2
     * halves them, and 0 would make them infinite.
     */
    public float scale;
    /**
     * Written by buildTextMesh and passed to the matrix helper in render; it stays 0 until a mesh
     * has been built.
     */
    public float baseline;

    public TextExtrudeNode(PointerTextNode pointerTextNode, TextureLoader renderer, ArCamera camera) {
        super();
        Intrinsics.checkNotNullParameter(pointerTextNode, "pointerTextNode");
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.pointerText = pointerTextNode;
        this.renderer = renderer;
        this.camera = camera;
        if (renderer != null) {
            super.setTextureLoader(renderer);
        }
        this.scale = 1.0f;
    }

    /**
     * Sets scale and baseline before building and submitting, so render uses the values from the
     * latest call.
     */
    public final void buildTextMesh(RenderableText.Dimensions textDimension, float height, float outlineScale) {
        Intrinsics.checkNotNullParameter(textDimension, "dimensions");
        this.scale = outlineScale;
        // Example with height 0.3: bevel 0.1, radius 0.15 and innerRadius 0.105.
        float bevel = height / 3;
        float radius = height / 2;
        float centerX = (textDimension.getXRange().getStart() + textDimension.getXRange().getEnd()) / 2;
        // The y choice follows the sign of the range length: a positive length takes end for
        // centerY and start for top, otherwise the two swap; top becomes the stored baseline.
        float centerY = textDimension.getYRange().getLength() > 0.0f ? textDimension.getYRange().getEnd() : textDimension.getYRange().getStart();
        float top = textDimension.getYRange().getLength() > 0.0f ? textDimension.getYRange().getStart() : textDimension.getYRange().getEnd();
        baseline = top;
        // Half the text width plus radius: an x range of 0 to 1 with height 0.3 gives 0.65, so
        // left is -0.15 and right is 1.15.
        float textExtend = (textDimension.getXRange().getLength() / 2) + radius;
        float left = centerX - textExtend;
        float right = centerX + textExtend;
        float bevelBottom = centerY - bevel;
        float bevelTop = top + bevel;
        float frontDepth = -(0.01f / scale);
        float backDepth = frontDepth - (0.01f / scale);
        // innerRadius is the corner arc radius; the straight pieces are inset by it so that the
        // corner fans fill the gaps.
        float innerRadius = height * 0.35f;
        Vector3.Companion ops = Vector3.Companion;
        // Seven groups of four vertices in quad order: the front centre panel, the right and left
        // side walls with normals of plus and minus x, then the front left and right strips, then
        // the back left and right strips.
        List vertices = CollectionsKt.mutableListOf(
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelBottom, frontDepth), new Vector3(innerRadius, 0.0f, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelBottom, frontDepth), new Vector3(-innerRadius, 0.0f, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelTop, frontDepth), new Vector3(-innerRadius, 0.0f, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelTop, frontDepth), new Vector3(innerRadius, 0.0f, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelBottom, frontDepth), new Vector3(0.0f, innerRadius, 0.0f))).setNormal(new Vector3(1.0f, 0.0f, 0.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelBottom, backDepth), new Vector3(0.0f, innerRadius, 0.0f))).setNormal(new Vector3(1.0f, 0.0f, 0.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelTop, backDepth), new Vector3(0.0f, -innerRadius, 0.0f))).setNormal(new Vector3(1.0f, 0.0f, 0.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelTop, frontDepth), new Vector3(0.0f, -innerRadius, 0.0f))).setNormal(new Vector3(1.0f, 0.0f, 0.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelBottom, backDepth), new Vector3(0.0f, innerRadius, 0.0f))).setNormal(new Vector3(-1.0f, 0.0f, 0.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelBottom, frontDepth), new Vector3(0.0f, innerRadius, 0.0f))).setNormal(new Vector3(-1.0f, 0.0f, 0.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelTop, frontDepth), new Vector3(0.0f, -innerRadius, 0.0f))).setNormal(new Vector3(-1.0f, 0.0f, 0.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelTop, backDepth), new Vector3(0.0f, -innerRadius, 0.0f))).setNormal(new Vector3(-1.0f, 0.0f, 0.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelBottom, frontDepth), new Vector3(0.0f, innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelBottom, frontDepth), new Vector3(innerRadius, innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelTop, frontDepth), new Vector3(innerRadius, -innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelTop, frontDepth), new Vector3(0.0f, -innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelBottom, frontDepth), new Vector3(-innerRadius, innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelBottom, frontDepth), new Vector3(0.0f, innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelTop, frontDepth), new Vector3(0.0f, -innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelTop, frontDepth), new Vector3(-innerRadius, -innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, 1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelBottom, backDepth), new Vector3(0.0f, innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, -1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelBottom, backDepth), new Vector3(innerRadius, innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, -1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelTop, backDepth), new Vector3(innerRadius, -innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, -1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(left, bevelTop, backDepth), new Vector3(0.0f, -innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, -1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelBottom, backDepth), new Vector3(-innerRadius, innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, -1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelBottom, backDepth), new Vector3(0.0f, innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, -1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelTop, backDepth), new Vector3(0.0f, -innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, -1.0f)).build(),
                new Vertex.Builder().setPosition(ops.add(new Vector3(right, bevelTop, backDepth), new Vector3(-innerRadius, -innerRadius, 0.0f))).setNormal(new Vector3(0.0f, 0.0f, -1.0f)).build()
        );
        List indices = CollectionsKt.mutableListOf(new Integer[]{});
        // Each four body vertices are one quad: two triangles.
        for (int quad = 0; quad < vertices.size(); quad += 4) {
            // With the 28 body vertices this yields 7 quads and 42 indices.
            indices.addAll(CollectionsKt.listOf(new Integer[]{quad, quad + 1, quad + 2, quad, quad + 2, quad + 3}));
        }
        // Must run after the quad loop, because it appends fan vertices that would otherwise be
        // indexed as quads; it uses the current vertex count as the base for its own indices.
        addCorners(vertices, indices, left, right, bevelBottom, bevelTop, frontDepth, backDepth, innerRadius);
        submitMesh(vertices, indices);
    }

    /**
     * Indices refer to positions in the finished vertex list; the mesh is uploaded through the
     * renderer before it is attached to the node.
     */
    public final void submitMesh(List<Vertex> list, List<Integer> list2) {
        if (this.renderer == null) {
            return;
        }
        Mesh mesh = new Mesh();
        mesh.setVertexData(list, list2);
        this.renderer.upload(mesh);
        super.setMesh(mesh);
    }

    /**
     * Parameters are left, right, bevelBottom, bevelTop, front depth, back depth and corner
     * radius. One shared 20-point arc is rotated around centres inset by the radius: (right−r,
     * bevelTop−r), (left+r, bevelTop−r), (left+r, bevelBottom+r) and (right−r, bevelBottom+r) for
     * quadrants 1 to 4.
     */
    public final void addCorners(List<Vertex> list, List<Integer> list2, float f, float f2, float f3, float f4, float f5, float f6, float f7) {
        List quadrants;
        List<Vertex> arcPoints = buildArcPoints(f7);
        // In each Quadrant the first two values are the corner centre's x and y and the next two
        // are the front and back depths, whatever the getters are called.
        quadrants = CollectionsKt.listOf(new Quadrant[]{new Quadrant(f2 - f7, f4 - f7, f5, f6, 1),
            new Quadrant(f + f7, f4 - f7, f5, f6, 2),
            new Quadrant(f + f7, f3 + f7, f5, f6, 3),
            new Quadrant(f2 - f7, f3 + f7, f5, f6, 4)});
        Iterator iterator = quadrants.iterator();
        while (iterator.hasNext()) {
            addSideFaces(arcPoints, (Quadrant) iterator.next(), list, list2);
        }
    }

    /**
     * Samples a quarter circle from 0 to 90 degrees in 20 points at z 0 with no normal. y is
     * tan·x, which equals radius·sin, so radius 0.105 starts at (0.105, 0) and ends near (0,
     * 0.105).
     */
    public final List<Vertex> buildArcPoints(float radius) {
        List<Vertex> points = new ArrayList<>();
        // Dividing by 19 gives 19 steps of about 4.74 degrees, so 0 and 90 degrees are both
        // included.
        float stepDegrees = 90.0f / 19;
        for (int index = 0; index < 20; index++) {
            double angleRadians = Math.toRadians(index * stepDegrees);
            double x = radius * Math.cos(angleRadians);
            double y = Math.tan(angleRadians) * x;
            points.add(new Vertex.Builder().setPosition(new Vector3((float) x, (float) y, 0.0f)).build());
        }
        return points;
    }

    /**
     * Adds a front fan with normal +z and a back fan with normal -z for one corner, each of 21
     * vertices and 19 triangles; four corners add 168 vertices and 456 indices.
     */
    public final void addSideFaces(List<Vertex> arcPoints, Quadrant quadrant, List<Vertex> topVertices, List<Integer> topIndices) {
        List<Vertex> quadrantVertices = new ArrayList<>();
        List<Integer> quadrantIndices = new ArrayList<>();
        // Taken before anything is appended, so each fan's centre index matches its final position
        // in the shared list.
        int frontBaseIndex = topVertices.size();
        addQuadrantVertices(quadrantVertices, quadrantIndices, frontBaseIndex, new Vector3(quadrant.getBottom(), quadrant.getLeft(), quadrant.getTop()), new Vector3(0.0f, 0.0f, 1.0f), quadrant.getQuadrant(), arcPoints);
        // The back fan's base skips past the 21 front vertices just collected.
        addQuadrantVertices(quadrantVertices, quadrantIndices, frontBaseIndex + quadrantVertices.size(), new Vector3(quadrant.getBottom(), quadrant.getLeft(), quadrant.getRight()), new Vector3(0.0f, 0.0f, -1.0f), quadrant.getQuadrant(), arcPoints);
        topVertices.addAll(quadrantVertices);
        topIndices.addAll(quadrantIndices);
    }

    /**
     * Appends a centre vertex at baseIndex and 20 rim vertices after it, then joins them into
     * triangles of (centre, previous rim, current rim); baseIndex must equal the centre's final
     * position in the combined list.
     */
    public final void addQuadrantVertices(List<Vertex> vertices, List<Integer> indices, int baseIndex, Vector3 position, Vector3 normal, int quadrant, List<Vertex> arcPoints) {
        float offsetX;
        float offsetY;
        Vertex vertex = new Vertex.Builder().setPosition(position).setNormal(normal).build();
        vertices.add(vertex);
        int index = baseIndex;
        // tail is overwritten on the first point before any triangle reads it; count skips that
        // point because a triangle needs two rim vertices.
        int tail = 0;
        int count = 0;
        Iterator iterator = arcPoints.iterator();
        while (iterator.hasNext()) {
            Vector3 arcOffset = ((Vertex) iterator.next()).getPosition();
            // Mirror the arc point into the requested quadrant
            if (quadrant != 1) {
                // The offset is the arc point rotated 90 degrees per quadrant: 1 keeps (x, y), 2
                // gives (-y, x), 3 gives (-x, -y) and 4 gives (y, -x), so (0.105, 0) becomes (0,
                // 0.105) in quadrant 2. Any other number throws IllegalArgumentException.
                if (quadrant != 2) {
                    if (quadrant != 3) {
                        if (quadrant != 4) {
                            throw new IllegalArgumentException("Wrong quadrant");
                        }
                        offsetX = arcOffset.getY();
                    } else {
                        offsetX = -arcOffset.getX();
                    }
                } else {
                    offsetX = -arcOffset.getY();
                }
            } else {
                offsetX = arcOffset.getX();
            }
            if (quadrant != 1) {
                if (quadrant != 2) {
                    if (quadrant != 3) {
                        if (quadrant != 4) {
                            throw new IllegalArgumentException("Wrong quadrant");
                        }
                        offsetY = -arcOffset.getX();
                    } else {
                        offsetY = -arcOffset.getY();
                    }
                } else {
                    offsetY = arcOffset.getX();
                }
            } else {
                offsetY = arcOffset.getY();
            }
            Vector3 vertexPosition = new Vector3(vertex.getPosition().getX() + offsetX, vertex.getPosition().getY() + offsetY, position.getZ());
            Vertex outer = new Vertex.Builder().setPosition(vertexPosition).setNormal(vertex.getNormal()).build();
            vertices.add(outer);
            index += 1;
            // With 20 rim points this emits 19 triangles, from (base, base+1, base+2) up to (base,
            // base+19, base+20).
            if (count > 0) {
                indices.add(baseIndex);
                indices.add(tail);
                indices.add(index);
            }
            tail = index;
            count++;
        }
    }

    @Override
    public void render() {
        TextureLoader loader = this.renderer;
        if (loader == null) {
            return;
        }
        // MatrixOps.scaleMatrix combines the world transform with baseline, and the result goes to
        // draw with the camera's projection and view matrices and the pointer text's colour.
        Matrix4 worldMatrix = getWorldTransform();
        Matrix4 laidToBaseline = MatrixOps.INSTANCE.scaleMatrix(worldMatrix, this.baseline);
        Matrix4 projection = this.camera.getProjectionMatrix();
        Matrix4 view = this.camera.getViewMatrix();
        this.renderer.draw(laidToBaseline.getValues(), projection.getValues(), view.getValues(), this.pointerText.getColor(), null);
    }

    /**
     * Per-corner input to addSideFaces: a centre point, two depths and a quadrant number that
     * selects the arc rotation, which addQuadrantVertices accepts only for 1 to 4.
     */
    public static final class Quadrant {
        private final float bottom;
        private final float left;
        private final float top;
        private final float right;
        private final int quadrant;

        public Quadrant(float f, float f2, float f3, float f4, int i) {
            this.bottom = f;
            this.left = f2;
            this.top = f3;
            this.right = f4;
            this.quadrant = i;
        }

        public final float getBottom() {
            return this.bottom;
        }

        public final float getLeft() {
            return this.left;
        }

        public final float getTop() {
            return this.top;
        }

        public final float getRight() {
            return this.right;
        }

        public final int getQuadrant() {
            return this.quadrant;
        }
    }
}
