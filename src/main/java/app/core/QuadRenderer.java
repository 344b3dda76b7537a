/*
 * Draws one textured quad in OpenGL ES 2.0 as a four-vertex triangle fan. The constructor reads
 * both shader sources and fills the position and texture-coordinate buffers with a full-viewport
 * quad. init must then run with a current GL context: it makes a texture unless one was set,
 * creates the program and looks up its locations. draw binds all of these and issues the fan. A
 * texture passed in through setTexture is left to its caller, while one generated by init is
 * deleted on release or replacement.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class QuadRenderer {
    public static final Companion Companion = new Companion(null);
    public final ShaderProgram program;
    /**
     * True marks a textureId that came from setTexture, which deleteTexture must not delete; init
     * sets it false for the texture it generates.
     */
    public boolean ownsTexture;
    public int textureId;
    public final int textureTarget;
    public FloatBuffer texCoordBuffer;
    public int texCoordLocation;
    public int textureLocation;
    public FloatBuffer vertexBuffer;
    public int vertexPositionLocation;

    /**
     * i becomes the texture target used by every bind and parameter call.
     */
    public QuadRenderer(int i, String vertexShaderAssets, String fragmentShaderAssets, Context context) {
        this.textureTarget = i;
        ShaderLoader shaderLoader = ShaderLoader.INSTANCE;
        String vs = shaderLoader.readAsset(context, vertexShaderAssets);
        String fs = shaderLoader.readAsset(context, fragmentShaderAssets);
        this.program = new ShaderProgram(vs, fs);
        // Corners run (-1,-1), (1,-1), (1,1), (-1,1) around the edge, as a fan needs, and texture
        // corners (0,0) to (1,1) map the whole texture onto the whole viewport.
        setQuadCoordinates(new float[]{-1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f}, new float[]{0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f});
    }

    public final void deleteTexture() {
        int i = this.textureId;
        // Only a texture made by init is deleted. The id is zeroed either way, so the next init
        // generates a new one.
        if (i != 0 && !this.ownsTexture) {
            int[] iArr = {i};
            GLES20.glDeleteTextures(1, iArr, 0);
        }
        this.textureId = 0;
    }

    public final FloatBuffer updateBuffer(FloatBuffer floatBuffer, float[] fArr) {
        if (floatBuffer == null) {
            // Four bytes per float, so 8 floats take 32 bytes; GL reads client-side arrays from a
            // direct buffer in native byte order. An existing buffer is reused as is, which fits
            // only because setQuadCoordinates always passes 8 floats.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(fArr.length * 4);
            allocateDirect.order(ByteOrder.nativeOrder());
            floatBuffer = allocateDirect.asFloatBuffer();
        }
        floatBuffer.clear();
        floatBuffer.put(fArr);
        // Rewinds so GL reads from the first float.
        floatBuffer.position(0);
        return floatBuffer;
    }

    public void draw() {
        if (this.vertexBuffer != null) {
            FloatBuffer floatBuffer = this.texCoordBuffer;
            if (floatBuffer != null) {
                if (floatBuffer != null) {
                    // GL reads from the buffer's current position, so it is rewound before the
                    // pointer is set.
                    floatBuffer.position(0);
                }
                this.program.use();
                // With no array buffer bound, the attribute pointers below read client memory
                // instead of offsets into a buffer.
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                GLES20.glActiveTexture(getTextureUnit());
                GLES20.glBindTexture(this.textureTarget, this.textureId);
                // The sampler reads unit 0, which matches GL_TEXTURE0 activated above.
                GLES20.glUniform1i(this.textureLocation, 0);
                GLES20.glVertexAttribPointer(this.vertexPositionLocation, 2, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
                GLES20.glVertexAttribPointer(this.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);
                GLES20.glEnableVertexAttribArray(this.vertexPositionLocation);
                GLES20.glEnableVertexAttribArray(this.texCoordLocation);
                // Four vertices in a fan make two triangles covering the quad.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
                GLES20.glDisableVertexAttribArray(this.vertexPositionLocation);
                GLES20.glDisableVertexAttribArray(this.texCoordLocation);
                Tracer.INSTANCE.trace("QuadRenderer", "QuadRenderer");
            }
        }
    }

    public final int getTextureId() {
        return this.textureId;
    }

    public final int getTextureUnit() {
        return GLES20.GL_TEXTURE0;
    }

    public void init() {
        // A texture is generated only when textureId is 0, so one set through setTexture survives
        // init.
        if (this.textureId == 0) {
            int[] iArr = new int[1];
            GLES20.glGenTextures(1, iArr, 0);
            int i = iArr[0];
            this.textureId = i;
            GLES20.glBindTexture(this.textureTarget, i);
            // Edge clamping and linear filtering without mipmaps keep the texture complete when it
            // is not power-of-two sized.
            GLES20.glTexParameteri(this.textureTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(this.textureTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(this.textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(this.textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            this.ownsTexture = false;
        }
        this.program.create();
        this.vertexPositionLocation = this.program.getAttribLocation("a_Position");
        this.texCoordLocation = this.program.getAttribLocation("a_TexCoord");
        this.textureLocation = this.program.getUniformLocation("u_Texture");
        Tracer.INSTANCE.trace("QuadRenderer", "Get program parameters");
    }

    public void release() {
        deleteTexture();
        this.program.release();
    }

    public final void setQuadCoordinates(float[] vertices, float[] texCoords) {
        // Each array must hold exactly 8 floats (four vertices, two components each); any other
        // length throws before either buffer changes.
        if (vertices.length == 8 && texCoords.length == 8) {
            this.vertexBuffer = updateBuffer(this.vertexBuffer, vertices);
            this.texCoordBuffer = updateBuffer(this.texCoordBuffer, texCoords);
            return;
        }
        throw new IllegalArgumentException("Size does not match. Expected is 4 vertices (2 components each) and 4 texture coordinates (2 components each).");
    }

    public final void setTexture(int i) {
        // The old texture is deleted first if init made it, and then the new id is marked as
        // external.
        deleteTexture();
        this.textureId = i;
        this.ownsTexture = true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
