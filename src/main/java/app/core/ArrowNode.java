package app.core;

/**
 * An arrow marker in its participant's colour, drawn in the selection colour while selected.
 */
public final class ArrowNode extends ModelNode
{
    public final ColorCode defaultColor;
    public final ColorCode selectedColor;
    public final TextureAtlas.AtlasRegion icon;
    public final MarkerType markerType;
    public boolean selected;

    public ArrowNode(ColorCode defaultColor, ColorCode selectedColor, TextureAtlas.AtlasRegion icon, MarkerType markerType)
    {
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.icon = icon;
        this.markerType = markerType;
    }

    public ColorCode getColor() { return selected ? selectedColor : defaultColor; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
