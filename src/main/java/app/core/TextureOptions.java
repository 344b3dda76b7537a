/*
 * Holds a set of optional texture and transform settings, each nullable, behind the TextureConfig
 * getters. Scalar setters store values directly, while the vector setters build values from
 * separate components, and setUvTransform fills in defaults for a missing one. equals and hashCode
 * both cover the same fourteen properties, and toString delegates to FieldsFormatter.
 */
package app.core;

import java.util.Objects;

public final class TextureOptions implements TextureConfig {
    /**
     * Fields are public, so assigning them directly skips the defaults the vector setters apply.
     */
    public String label;
    
    public Boolean smooth;
    
    public Boolean repeatX;
    
    public Boolean repeatY;
    
    public Float opacity;
    
    /**
     * Set by setUvTransform from two components, or null when both were null.
     */
    public VectorValue uvTransform;
    
    /**
     * translation, scale and skew each come from three components through Vector3Factory.
     */
    public VectorValue translation;
    
    public VectorValue scale;
    
    public VectorValue skew;
    
    public Float rotation;
    
    public Boolean flip;
    
    public Float pivotX;
    
    public String tagName;
    
    public String path;
    
    /**
     * Every property starts null.
     */
    public TextureOptions() {
        super();
    }
    
    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Accepts any TextureConfig, not only TextureOptions, and compares through its getters.
        if (!(other instanceof TextureConfig)) {
            return false;
        }
        TextureConfig that = (TextureConfig) other;
        // True only when all fourteen properties match under Objects.equals, where two nulls count
        // as equal; a single mismatch gives false.
        return !Objects.equals(getSmooth(), that.getSmooth()) || !Objects.equals(getRepeatX(), that.getRepeatX()) || !Objects.equals(getRepeatY(), that.getRepeatY()) || !Objects.equals(getPivotX(), that.getPivotX()) || !Objects.equals(getOpacity(), that.getOpacity()) || !Objects.equals(getFlip(), that.getFlip()) || !Objects.equals(getLabel(), that.getLabel()) || !Objects.equals(getTagName(), that.getTagName()) || !Objects.equals(getUvTransform(), that.getUvTransform()) || !Objects.equals(getTranslation(), that.getTranslation()) || !Objects.equals(getScale(), that.getScale()) || !Objects.equals(getSkew(), that.getSkew()) || !Objects.equals(getRotation(), that.getRotation()) || !Objects.equals(getPath(), that.getPath()) ? false : true;
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        // Wraps whatever FieldsFormatter renders for this object in the TextureOptions label and
        // brackets.
        return "TextureOptions[" +
                FieldsFormatter.format(this) + "]";
    }
    
    public final void setUvTransform(@org.jetbrains.annotations.Nullable
    java.lang.Float x, @org.jetbrains.annotations.Nullable
    java.lang.Float y) {
        // With both components null the transform is cleared rather than set to defaults.
        if (x == null && y == null) {
            this.uvTransform = null;
            return;
        }
        // A missing x becomes 0 and a missing y becomes 1: (null, 0.5) gives (0, 0.5) and (2,
        // null) gives (2, 1).
        this.uvTransform = Vector2Factory.create(x == null ? 0.0F : x, y == null ? 1.0F : y);
    }
    
    public final void setRotation(@org.jetbrains.annotations.Nullable
    java.lang.Float rotation) {
        this.rotation = rotation;
    }
    
    public final void setPath(@org.jetbrains.annotations.Nullable
    java.lang.String path) {
        this.path = path;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.String getPath() {
        return this.path;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Boolean getFlip() {
        return this.flip;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Boolean getRepeatX() {
        return this.repeatX;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Boolean getRepeatY() {
        return this.repeatY;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Boolean getSmooth() {
        return this.smooth;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public VectorValue getSkew() {
        return this.skew;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Float getOpacity() {
        return this.opacity;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.String getLabel() {
        return this.label;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so two equal TextureOptions give equal
        // hashes.
        return Objects.hash(this.smooth, this.repeatX, this.repeatY, this.pivotX, this.opacity, this.flip, this.label, this.tagName, this.uvTransform, this.translation, this.scale, this.skew, this.rotation, this.path);
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public VectorValue getScale() {
        return this.scale;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public VectorValue getTranslation() {
        return this.translation;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Float getPivotX() {
        return this.pivotX;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public VectorValue getUvTransform() {
        return this.uvTransform;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Float getRotation() {
        return this.rotation;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.String getTagName() {
        return this.tagName;
    }
    
    /**
     * Scalar setters store the value as given, null included, so passing null clears the property.
     */
    public final void setSmooth(@org.jetbrains.annotations.Nullable
    java.lang.Boolean smooth) {
        this.smooth = smooth;
    }
    
    public final void setRepeatX(@org.jetbrains.annotations.Nullable
    java.lang.Boolean repeatX) {
        this.repeatX = repeatX;
    }
    
    public final void setPivotX(@org.jetbrains.annotations.Nullable
    java.lang.Float pivotX) {
        this.pivotX = pivotX;
    }
    
    public final void setOpacity(@org.jetbrains.annotations.Nullable
    java.lang.Float opacity) {
        this.opacity = opacity;
    }
    
    public final void setRepeatY(@org.jetbrains.annotations.Nullable
    java.lang.Boolean repeatY) {
        this.repeatY = repeatY;
    }
    
    public final void setFlip(@org.jetbrains.annotations.Nullable
    java.lang.Boolean flip) {
        this.flip = flip;
    }
    
    public final void setLabel(@org.jetbrains.annotations.Nullable
    java.lang.String label) {
        this.label = label;
    }
    
    public final void setTagName(@org.jetbrains.annotations.Nullable
    java.lang.String tagName) {
        this.tagName = tagName;
    }
    
    public final void setTranslation(@org.jetbrains.annotations.Nullable
    java.lang.Float x, @org.jetbrains.annotations.Nullable
    java.lang.Float y, @org.jetbrains.annotations.Nullable
    java.lang.Float z) {
        // Components go to Vector3Factory.create as given, nulls included, with 0 as the last
        // argument; that factory decides what a null component becomes.
        this.translation = Vector3Factory.create(x, y, z, 0.0F);
    }
    
    public final void setScale(@org.jetbrains.annotations.Nullable
    java.lang.Float x, @org.jetbrains.annotations.Nullable
    java.lang.Float y, @org.jetbrains.annotations.Nullable
    java.lang.Float z) {
        // Same as setTranslation but with 1 as the last argument.
        this.scale = Vector3Factory.create(x, y, z, 1.0F);
    }
    
    public final void setSkew(@org.jetbrains.annotations.Nullable
    java.lang.Float x, @org.jetbrains.annotations.Nullable
    java.lang.Float y, @org.jetbrains.annotations.Nullable
    java.lang.Float z) {
        // Same as setTranslation, with 0 as the last argument.
        this.skew = Vector3Factory.create(x, y, z, 0.0F);
    }
}
