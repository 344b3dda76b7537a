/*
 * Pairs a position with a normal in final fields. The Builder lets either one be left out: the
 * position defaults to the origin and the normal to the +Z unit vector.
 */
package app.core;

/**
 * A mesh vertex: position and normal.
 */
public final class Vertex
{
    public final Vector3 position;
    public final Vector3 normal;

    public Vertex(Vector3 position, Vector3 normal)
    {
        // The given vectors are stored as they are, not copied, so later changes to those Vector3
        // objects show through this vertex.
        this.position = position;
        this.normal = normal;
    }

    public Vector3 getPosition() { return position; }

    public Vector3 getNormal() { return normal; }

    public static final class Builder
    {
        private Vector3 position = new Vector3();
        private Vector3 normal = new Vector3(0f, 0f, 1f);

        public Builder setPosition(Vector3 position)
        {
            this.position = position;
            return this;
        }

        public Builder setNormal(Vector3 normal)
        {
            this.normal = normal;
            return this;
        }

        /**
         * Each build passes the builder's current vectors, so several vertices built from one
         * builder share the same Vector3 objects unless a setter runs between builds.
         */
        public Vertex build() { return new Vertex(position, normal); }
    }
}
