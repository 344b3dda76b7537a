/*
 * Wraps one GL program object built from two GLSL sources. Construct it with the sources, then
 * call create with a current GL context, then use it and look up attribute and uniform locations
 * against programId. release deletes the program and resets programId to 0.
 */
package app.core;

import android.opengl.GLES20;

/**
 * A GL program linked from a vertex and a fragment shader source.
 */
public final class ShaderProgram
{
    public final String vertexSource;
    public final String fragmentSource;
    public int programId;

    public ShaderProgram(String vertexSource, String fragmentSource)
    {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    private static int compile(int type, String source)
    {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public void create()
    {
        programId = GLES20.glCreateProgram();
        int vertexShader = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        GLES20.glAttachShader(programId, vertexShader);
        GLES20.glAttachShader(programId, fragmentShader);
        GLES20.glLinkProgram(programId);
        // A linked program keeps its own executable, so the shader objects can be detached and
        // deleted right after linking without affecting programId.
        GLES20.glDetachShader(programId, vertexShader);
        GLES20.glDetachShader(programId, fragmentShader);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
    }

    public void use() { GLES20.glUseProgram(programId); }

    public int getAttribLocation(String name) { return GLES20.glGetAttribLocation(programId, name); }

    public int getUniformLocation(String name) { return GLES20.glGetUniformLocation(programId, name); }

    public void release()
    {
        // Zero is GL's no-program name, so calling release twice, or before create, does nothing.
        if (programId != 0)
        {
            GLES20.glDeleteProgram(programId);
            programId = 0;
        }
    }
}
