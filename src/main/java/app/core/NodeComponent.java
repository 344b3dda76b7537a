package app.core;

/**
 * GL resources a scene node owns: prepared on the GL thread before the node is drawn, released
 * with the GL context.
 */
public interface NodeComponent
{
    boolean isPrepared();

    void prepare();

    void release();
}
