/*
 * Keeps a shape in local coordinates plus a cached copy transformed by a TransformProvider, and
 * rebuilds that copy only when it is needed. getWorldShape calls update, which recomputes the
 * cached copy only when needsUpdate reports it stale, then records the local shape's
 * change-tracker version. setParent keeps a CollisionGroup's membership in step with the parent
 * field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CollisionProxy {

    /**
     * Null only before the constructor's setLocalShape call; each read checks it and throws an
     * uninitialized-property exception if it is unset.
     */
    public CollisionShape localShape;

    public final TransformProvider transformProvider;
    public boolean dirty;

    public CollisionGroup parent = null;
    /**
     * Change-tracker version of the local shape at the last update, compared in needsUpdate to
     * catch edits made to the shape in place.
     */
    public int shapeVersion;

    public CollisionShape worldShape = null;

    public CollisionProxy(TransformProvider transformProvider, CollisionShape localCollisionShape) {
        Intrinsics.checkNotNullParameter(transformProvider, "transformProvider");
        Intrinsics.checkNotNullParameter(localCollisionShape, "localCollisionShape");
        this.transformProvider = transformProvider;
        setLocalShape(localCollisionShape);
    }

    /**
     * True when the local shape changed since shapeVersion, dirty is set, or no world shape exists
     * yet.
     */
    public final boolean needsUpdate() {
        CollisionShape shape = this.localShape;
        if (shape == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localShape");
            shape = null;
        }
        return shape.changeTracker().hasChangedSince(this.shapeVersion) || this.dirty || this.worldShape == null;
    }

    public final CollisionShape getWorldShape() {
        update();
        return this.worldShape;
    }

    public final void setParent(CollisionGroup group) {
        CollisionGroup oldParent = this.parent;
        // Leaves the old group before joining the new one; passing null only detaches the proxy.
        if (oldParent != null) {
            oldParent.removeProxy(this);
        }
        this.parent = group;
        if (group != null) {
            group.addProxy(this);
        }
    }

    public final void setLocalShape(CollisionShape localCollisionShape) {
        Intrinsics.checkNotNullParameter(localCollisionShape, "localCollisionShape");
        this.localShape = localCollisionShape;
        // Clearing the cache makes the next update build a new world shape with transformed,
        // rather than writing into one made from the old shape.
        this.worldShape = null;
    }

    public final void update() {
        if (!needsUpdate()) {
            return;
        }
        CollisionShape world = this.worldShape;
        CollisionShape shape = null;
        if (world == null) {
            CollisionShape local = this.localShape;
            if (local == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localShape");
                local = null;
            }
            this.worldShape = local.transformed(this.transformProvider);
        } else {
            CollisionShape local = this.localShape;
            if (local == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localShape");
                local = null;
            }
            // An existing world shape is reused: transformInto writes the new result into it
            // instead of allocating a new one.
            local.transformInto(this.transformProvider, world);
        }
        CollisionShape currentLocal = this.localShape;
        if (currentLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localShape");
        } else {
            shape = currentLocal;
        }
        this.shapeVersion = shape.changeTracker().currentVersion();
    }

    public final CollisionShape getLocalShape() {
        CollisionShape shape = this.localShape;
        if (shape != null) {
            return shape;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localShape");
        return null;
    }

    public final TransformProvider getTransformProvider() {
        return this.transformProvider;
    }

    public final void markDirty() {
        this.dirty = true;
    }
}
