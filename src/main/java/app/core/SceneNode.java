/*
 * Forms a tree of scene nodes. Each node's transform is relative to its parent and is either
 * composed from position, rotation and scale or given as an explicit matrix. World transforms are
 * multiplied up the parent chain on every call and are not cached. Reparenting goes through
 * addChild, so a node belongs to at most one parent. traverse and visit walk the tree depth-first
 * over copies of each child list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A node of the scene graph: a local position, rotation and scale (or an explicit transform)
 * relative to its parent, children, and an optional GL component.
 */
public class SceneNode
{
    public SceneNode parent;
    public final List<SceneNode> children = new ArrayList<>();
    public Vector3 localPosition = new Vector3();
    public Quaternion localRotation = Quaternion.Companion.identity();
    public Vector3 scale = new Vector3(1f);
    /** When set, replaces position, rotation and scale. */
    public Matrix4 transform;
    public NodeComponent component;
    public HitTester hitTester;
    public TextureLoader textureLoader;
    public Mesh mesh;
    public boolean visible = true;

    /**
     * Detaches the child from any earlier parent first, so it never sits in two child lists.
     * Adding a node to its current parent moves it to the end of the list.
     */
    public void addChild(SceneNode child)
    {
        if (child.parent != null)
        {
            child.parent.removeChild(child);
        }
        child.parent = this;
        children.add(child);
    }

    public void removeChild(SceneNode child)
    {
        // parent is cleared only when the node really was a child, so removing a node that belongs
        // elsewhere leaves its own parent untouched.
        if (children.remove(child))
        {
            child.parent = null;
        }
    }

    public final void attachTo(SceneNode newParent)
    {
        newParent.addChild(this);
    }

    public final void removeFromParent()
    {
        if (parent != null)
        {
            parent.removeChild(this);
        }
    }

    public final List<SceneNode> getChildren() { return children; }

    public final SceneNode getParent() { return parent; }

    public final void addLayer(HitTestLayer layer) { addChild(layer); }

    /**
     * Returns the first direct child that is a HitTestLayer, or null. Grandchildren are not
     * searched.
     */
    public final HitTestLayer getHitTestLayer()
    {
        for (SceneNode child : children)
        {
            if (child instanceof HitTestLayer)
            {
                return (HitTestLayer) child;
            }
        }
        return null;
    }

    public final NodeComponent getComponent() { return component; }

    /**
     * Only one component is held, so adding another replaces the earlier one.
     */
    public final void addComponent(NodeComponent component) { this.component = component; }

    public final HitTester getHitTester() { return hitTester; }

    public final void setHitTester(HitTester hitTester)
    {
        this.hitTester = hitTester;
        // Also points the tester back at this node. A null tester throws NullPointerException
        // here.
        hitTester.root = this;
    }

    public final void setTextureLoader(TextureLoader loader) { this.textureLoader = loader; }

    public final void setMesh(Mesh mesh) { this.mesh = mesh; }

    public final Vector3 getPosition() { return getWorldPosition(); }

    public final void setPosition(Vector3 position) { setWorldPosition(position); }

    public final Vector3 getLocalPosition() { return localPosition; }

    public final void setLocalPosition(Vector3 position)
    {
        localPosition = position;
        // Setting position, rotation or scale drops any explicit transform, so the composed values
        // take effect again.
        transform = null;
    }

    public final void setLocalRotation(Quaternion rotation)
    {
        localRotation = rotation;
        transform = null;
    }

    public final Vector3 getScale() { return scale; }

    public final void setScale(Vector3 scale)
    {
        this.scale = scale;
        transform = null;
    }

    public final void setTransform(Matrix4 transform) { this.transform = transform; }

    public final Matrix4 getLocalTransform()
    {
        return transform != null ? transform : Matrix4.compose(localPosition, localRotation, scale);
    }

    public final Matrix4 getWorldTransform()
    {
        // Recomputed recursively on every call as parent world times local. A node two levels
        // below the root costs two multiplications.
        return parent == null ? getLocalTransform() : parent.getWorldTransform().multiply(getLocalTransform());
    }

    public final Matrix4 getWorldMatrix() { return getWorldTransform(); }

    public final Vector3 getWorldPosition()
    {
        // Transforming the origin gives the translation part of the world transform.
        return getWorldTransform().transformPoint(new Vector3());
    }

    /** Places the node at a scene position, whatever its parent. */
    public final void setWorldPosition(Vector3 position)
    {
        if (parent == null)
        {
            setLocalPosition(position);
            return;
        }
        // Maps the scene position into the parent's space through the inverse of the parent's
        // world transform. For example, with a parent translated by (2,0,0) and neither rotated
        // nor scaled, scene point (5,0,0) becomes local (3,0,0). setLocalPosition then clears any
        // explicit transform.
        float[] inverse = new float[16];
        android.opengl.Matrix.invertM(inverse, 0, parent.getWorldTransform().values, 0);
        Matrix4 m = new Matrix4();
        System.arraycopy(inverse, 0, m.values, 0, 16);
        setLocalPosition(m.transformPoint(position));
    }

    /** Sets the rotation seen in the scene (parents are taken as not rotated). */
    public final void setWorldRotation(Quaternion rotation) { setLocalRotation(rotation); }

    /** Calls action for this node and every descendant. */
    public final void traverse(Function1<? super SceneNode, ?> action)
    {
        action.invoke(this);
        // Walks a copy of the child list, so the action may add or remove children without a
        // ConcurrentModificationException. Children added to an already copied list are skipped in
        // that pass.
        for (SceneNode child : new ArrayList<>(children))
        {
            child.traverse(action);
        }
    }

    /** Calls action for this node and every visible descendant. */
    public final void visit(Function1<? super SceneNode, ?> action)
    {
        // A hidden node hides its whole subtree: neither it nor any descendant is visited,
        // whatever their own flags say.
        if (!visible)
        {
            return;
        }
        action.invoke(this);
        for (SceneNode child : new ArrayList<>(children))
        {
            child.visit(action);
        }
    }

    /**
     * update, render and resume are hooks for subclasses, and the base node does nothing in them.
     */
    public void update()
    {
    }

    public void render()
    {
    }

    public void resume()
    {
    }
}
