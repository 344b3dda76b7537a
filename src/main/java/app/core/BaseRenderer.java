package app.core;

/**
 * A scene camera set up by its subclass: an eye at the origin looking down -z with y up, plus
 * the point the scene is centred on.
 */
public abstract class BaseRenderer extends ArCamera
{
    public final Vector3 eye = new Vector3();
    public final Vector3 up = new Vector3(0f, 1f, 0f);
    public Vector3 center = new Vector3();

    public Vector3 getEye() { return eye; }

    public Vector3 getUp() { return up; }

    public void setCenter(Vector3 center) { this.center = center; }
}
