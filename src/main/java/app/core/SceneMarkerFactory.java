/*
 * Builds and moves the AR scene's markers: numbered or fading arrows, freehand drawings with
 * optional text indicators, pointer highlight animations and text labels. The constructor loads
 * the icon atlas, textures, fonts and shaders from the context, decodes the highlight GIFs from
 * assets, and registers a texture-release callback on the scene director. Creating an arrow,
 * moving a marker and dropping one all end by recomputing the node's transform from the scene
 * camera. When an atlas region is missing, the arrow, indicator and number-node builders return
 * null instead of a partial node.
 */
package app.core;

import android.content.Context;
import android.util.Size;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class SceneMarkerFactory implements MarkerFactory {

    /**
     * Atlas of the arrow, number and text-indicator icons; the constructor fills it by calling
     * load.
     */
    public final IconAtlas iconAtlas;

    /**
     * Its texture cache is passed to every node built here that takes one, and its releaseTexture
     * runs from the scene director's callback.
     */
    public final TextureLoader textureLoader;

    public final TextLoader textLoader;

    /**
     * Template for label shaders: createLabel builds a new ShaderProvider from it for each label.
     */
    public final ShaderProvider shaderProvider;

    public final RendererPool rendererPool;

    /**
     * Template surface: each pointer animation calls copy on it and tints the result.
     */
    public final SurfaceFactory surfaceFactory;

    public final SceneDirector2 sceneDirector;

    public final ArrowCreator arrowCreator;

    public final TextCreator textCreator;

    public final GifCreator gifCreator;

    public final DrawingCreator drawingCreator;

    public final PointerCreator pointerCreator;

    /**
     * Decoded from highlightAssetPath when that path is non-empty, and null otherwise.
     */
    public final GifImage customHighlight;

    /**
     * Decoded once from pointerHighlight.gif and used as the source of every pointer animation.
     */
    public final GifImage pointerHighlight;

    /**
     * Read once in each constructor call, so a change affects only factories built afterwards.
     */
    public static String highlightAssetPath = "";

    public static final Companion Companion = new Companion(null);

    /**
     * Companion object for this class.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public SceneMarkerFactory(Context context, SceneDirector2 sceneDirector2, ArrowCreator arrows, TextCreator texts, GifCreator gifs, DrawingCreator drawings, PointerCreator pointers) {
        // Any failure, including an IOException from opening an asset, is rethrown unchanged
        // through sneakyThrow rather than wrapped.
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sceneDirector2, "sceneDirector");
            Intrinsics.checkNotNullParameter(arrows, "arrowCreator");
            Intrinsics.checkNotNullParameter(texts, "textCreator");
            Intrinsics.checkNotNullParameter(gifs, "gifCreator");
            Intrinsics.checkNotNullParameter(drawings, "drawingCreator");
            Intrinsics.checkNotNullParameter(pointers, "pointerCreator");
            // Dependencies are stored before the callback is registered, because the callback
            // reaches drawingCreator through this instance.
            this.sceneDirector = sceneDirector2;
            this.arrowCreator = arrows;
            this.textCreator = texts;
            this.gifCreator = gifs;
            this.drawingCreator = drawings;
            this.pointerCreator = pointers;
            this.iconAtlas = new IconAtlas();
            this.textureLoader = new TextureLoader(context);
            this.textLoader = new TextLoader(context);
            this.shaderProvider = new ShaderProvider(context);
            // The atlas is loaded here, before any create method can ask it for regions.
            this.iconAtlas.load(context);
            this.rendererPool = new RendererPool(context);
            this.surfaceFactory = new SurfaceFactory(context);
            // The scene director calls this with a texture id; it frees that id in both the
            // texture loader and the drawing creator.
            final class TextureReleaseCallback extends Lambda implements Function1 {
                public TextureReleaseCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    // Unboxes the Number argument to an int and returns Unit, as Function1
                    // requires.
                    invoke(((Number) obj).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int i) {
                    SceneMarkerFactory.this.getTextureLoader().releaseTexture(i);
                    SceneMarkerFactory.drawingCreatorOf(SceneMarkerFactory.this).releaseTexture(i);
                }
            }
            sceneDirector2.setTextureCallback(new TextureReleaseCallback());
            GifImage gifImage = null;
            // Only a non-empty path is opened, and a decode failure is rethrown by throwOnFailure.
            if (highlightAssetPath.length() > 0) {
                InputStream openedAsset = context.getAssets().open(highlightAssetPath);
                Intrinsics.checkNotNullExpressionValue(openedAsset, "open(...)");
                Object decoded = GifImage.Companion.decode(openedAsset, PixelFormat.ABGR);
                ResultKt.throwOnFailure(decoded);
                gifImage = (GifImage) decoded;
            }
            this.customHighlight = gifImage;
            // The pointer highlight asset is required: a missing file or a decode failure makes
            // the constructor throw.
            InputStream openedAsset2 = context.getAssets().open("pointerHighlight.gif");
            GifImage.Companion companion = GifImage.Companion;
            Intrinsics.checkNotNull(openedAsset2);
            Object decodedPointer = companion.decode(openedAsset2, PixelFormat.ABGR);
            ResultKt.throwOnFailure(decodedPointer);
            this.pointerHighlight = (GifImage) decodedPointer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final IconAtlas getIconAtlas() {
        return this.iconAtlas;
    }

    public final TextureLoader getTextureLoader() {
        return this.textureLoader;
    }

    @Override
    public SceneDirector2 getSceneDirector() {
        return this.sceneDirector;
    }

    @Override
    public AnimatedNode createPointerAnimation(float x, float y, ColorCode colorCode, Function1<? super AnimatedNode, Unit> onAnimationFinished) {
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        Intrinsics.checkNotNullParameter(onAnimationFinished, "onAnimationFinished");
        // Each animation gets its own image from copy, and the size comes from that image's width
        // and height.
        GifImage gifImage = GifImage.Companion.copy(this.pointerHighlight);
        Size size = new Size(gifImage.getSize().getWidth(), gifImage.getSize().getHeight());
        RenderTarget renderTarget = new RenderTarget();
        renderTarget.configure(size.getWidth(), size.getHeight(), 0, 0, false);
        SurfaceFactory surface = this.surfaceFactory.copy();
        // Color channels map from 0..255 to 0..1, so 255 becomes 1.0 and 128 about 0.502.
        surface.setColor(colorCode.getRed() / 255.0f, colorCode.getGreen() / 255.0f, colorCode.getBlue() / 255.0f);
        GifRenderer gifRenderer = new GifRenderer(surface);
        gifRenderer.setSource(gifImage, renderTarget);
        AnimatedNode animatedNode = new AnimatedNode(gifRenderer, surface, size, renderTarget, this.sceneDirector.getSizeTracker(), onAnimationFinished);
        // Centres the node on (x, y) using integer halves: a GIF 65 pixels wide places it at x -
        // 32.
        animatedNode.setPosition(new Vector3(x - (size.getWidth() / 2), y - (size.getHeight() / 2), 0.0f));
        return animatedNode;
    }

    @Override
    public ArrowNode createArrowMarker(float x, float y, int number, ColorCode defaultColorCode, ColorCode selectedColorCode, MarkerType markerType, AnchorNodesProvider anchorNodesProvider, boolean locked) {
        Intrinsics.checkNotNullParameter(defaultColorCode, "defaultColorCode");
        Intrinsics.checkNotNullParameter(selectedColorCode, "selectedColorCode");
        Intrinsics.checkNotNullParameter(markerType, "markerType");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        // The scene camera is read once per call and used for the arrow, its labels and its
        // transform.
        ArCamera scene = this.sceneDirector.getScene();
        // No marker can be built without the arrow icon, so null is returned.
        TextureAtlas.AtlasRegion arrowRegion = this.iconAtlas.getRegion(IconId.ARROW_PILOT);
        if (arrowRegion == null) {
            return null;
        }
        ArrowNode arrowNode = this.arrowCreator.createArrow(x, y, defaultColorCode, selectedColorCode, arrowRegion, this.textureLoader.getTextureCache(), scene, markerType);
        // NumberedArrow gets front and back number labels plus a text indicator,
        // FadingNumberedArrow starts fading at once, and other types get neither.
        if (markerType == MarkerType.NumberedArrow) {
            attachNumberLabels(arrowNode, number, scene, null);
            attachTextIndicator(arrowNode, null, scene);
        } else if (markerType == MarkerType.FadingNumberedArrow) {
            arrowNode.startFadeOut();
        }
        updateTransform(arrowNode, scene);
        return arrowNode;
    }

    public final void attachNumberLabels(ArrowNode arrowNode, int number, ArCamera camera, ArDepthWrapper depthMesh) {
        Intrinsics.checkNotNullParameter(arrowNode, "arrowNode");
        Intrinsics.checkNotNullParameter(camera, "camera");
        SceneNode frontNumberNode = createNumberNode(arrowNode, number, true, camera, depthMesh);
        SceneNode backNumberNode = createNumberNode(arrowNode, number, false, camera, depthMesh);
        // Labels are added only as a pair. If either number node cannot be built, neither is
        // attached, so a number outside 1..9 leaves the arrow without labels.
        if (frontNumberNode != null && backNumberNode != null) {
            arrowNode.addChild(frontNumberNode);
            arrowNode.addChild(backNumberNode);
        }
    }

    public final TextIndicator attachTextIndicator(ModelNode markerNode, ArDepthWrapper depthMesh, ArCamera camera) {
        Intrinsics.checkNotNullParameter(markerNode, "markerNode");
        Intrinsics.checkNotNullParameter(camera, "camera");
        TextureAtlas.AtlasRegion indicatorRegion = this.iconAtlas.getRegion(IconId.TEXT_INDICATOR);
        TextureAtlas.AtlasRegion backgroundRegion = this.iconAtlas.getRegion(IconId.TEXT_INDICATOR_BACKGROUND);
        // Both regions are needed; if either is missing, nothing is attached and null is returned.
        if (indicatorRegion == null || backgroundRegion == null) {
            return null;
        }
        // Only the first frame of each region is used, as a still texture.
        TextBackground textBackground = new TextBackground(((TextureAtlas.AtlasFrame) backgroundRegion.getFrames().get(0)).getTexture(), this.textureLoader.getTextureCache(), camera, depthMesh);
        TextIndicator textIndicator = new TextIndicator(markerNode, textBackground, ((TextureAtlas.AtlasFrame) indicatorRegion.getFrames().get(0)).getTexture(), this.textureLoader.getTextureCache(), camera, depthMesh);
        markerNode.setTextIndicator(textIndicator);
        markerNode.updateIndicator();
        return textIndicator;
    }

    public final SceneNode createNumberNode(ArrowNode arrowNode, int number, boolean followCamera, ArCamera camera, ArDepthWrapper depthMesh) {
        TextureAtlas.AtlasRegion numberRegion;
        // Only 1 to 9 have icons; any other number, including 0 and 10, yields null.
        switch (number) {
            case 1:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_1);
                break;
            case 2:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_2);
                break;
            case 3:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_3);
                break;
            case 4:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_4);
                break;
            case 5:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_5);
                break;
            case 6:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_6);
                break;
            case 7:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_7);
                break;
            case 8:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_8);
                break;
            case 9:
                numberRegion = this.iconAtlas.getRegion(IconId.NUMBER_9);
                break;
            default:
                numberRegion = null;
                break;
        }
        if (numberRegion == null) {
            return null;
        }
        SceneNode numberNode = new NumberNode(((TextureAtlas.AtlasFrame) numberRegion.getFrames().get(0)).getTexture(), arrowNode, this.textureLoader.getTextureCache(), camera, depthMesh);
        // The two labels sit 0.037 in front of and behind the arrow at height 0.79, and are scaled
        // by 1.4 in x and y.
        float f = followCamera ? 0.037f : -0.037f;
        numberNode.setLocalPosition(new Vector3(0.0f, 0.79f, f));
        numberNode.setScale(new Vector3(1.4f, 1.4f, 1.0f));
        // The back label is turned 180 degrees about the y axis so it faces the other way from the
        // front label.
        if (!followCamera) {
            numberNode.setLocalRotation(Quaternion.Companion.axisAngle(new Vector3(0.0f, 1.0f, 0.0f), 180.0f));
        }
        return numberNode;
    }

    @Override
    public void setShapeDetectedListener(Function1<? super ShapeType, Unit> onShapeDetected) {
        Intrinsics.checkNotNullParameter(onShapeDetected, "onShapeDetected");
    }

    @Override
    public void moveMarker(Draggable draggableMarker, float x, float y, AnchorNodesProvider anchorNodesProvider) {
        Intrinsics.checkNotNullParameter(draggableMarker, "draggableMarker");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        ArCamera scene = this.sceneDirector.getScene();
        // Moves the marker to the screen point using the scale for its type, then recomputes its
        // transform from the camera.
        MarkerMotion.INSTANCE.move(draggableMarker, x, y, scene, markerScale(draggableMarker));
        updateTransform(draggableMarker.getNode(), scene);
    }

    @Override
    public void dropMarker(Draggable draggableMarker, float x, float y) {
        Intrinsics.checkNotNullParameter(draggableMarker, "draggableMarker");
        ArCamera scene = this.sceneDirector.getScene();
        // Works like a move but ends the drag through drop; markerScale throws for anything but an
        // arrow.
        MarkerMotion.INSTANCE.drop(draggableMarker, x, y, scene, markerScale(draggableMarker));
        updateTransform(draggableMarker.getNode(), scene);
    }

    /**
     * Arrows are the only draggable type handled; any other Draggable throws
     * IllegalArgumentException.
     */
    public final float markerScale(Draggable draggableMarker) {
        if (draggableMarker instanceof DraggableArrow) {
            return 0.8f;
        }
        throw new IllegalArgumentException("Moving an unknown DraggableMarker");
    }

    @Override
    public Drawing createDrawing(float x, float y, ColorCode defaultColorCode, ColorCode selectedColorCode, MarkerType markerType, AnchorNodesProvider anchorNodesProvider, boolean locked) {
        Intrinsics.checkNotNullParameter(defaultColorCode, "defaultColorCode");
        Intrinsics.checkNotNullParameter(selectedColorCode, "selectedColorCode");
        Intrinsics.checkNotNullParameter(markerType, "markerType");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        ArCamera scene = this.sceneDirector.getScene();
        Drawing drawing = this.drawingCreator.createDrawing(x, y, defaultColorCode, selectedColorCode, scene, markerType);
        // Only IndicatedDrawing gets a text indicator. It is shrunk to 0.1 and transformed with
        // the flag set to true, whereas updateTransform passes false.
        if (markerType == MarkerType.IndicatedDrawing) {
            SceneNode textIndicator = attachTextIndicator(drawing, null, scene);
            if (textIndicator != null) {
                textIndicator.setScale(new Vector3(0.1f));
                textIndicator.setTransform(MarkerTransforms.INSTANCE.computeTransform(textIndicator, scene, true));
            }
        }
        return drawing;
    }

    @Override
    public void updateDrawing(Drawing drawing, float x, float y, boolean preserveScale) {
        Intrinsics.checkNotNullParameter(drawing, "drawing");
        this.drawingCreator.update(drawing, x, y, preserveScale);
    }

    @Override
    public boolean finishDrawing(Drawing drawing, float x, float y, AnchorNodesProvider anchorNodesProvider, boolean useAnchorAlignedAsHorizontal, boolean locked) {
        Intrinsics.checkNotNullParameter(drawing, "drawing");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        // The last point is applied before the stroke is committed, with
        // useAnchorAlignedAsHorizontal passed as preserveScale.
        updateDrawing(drawing, x, y, useAnchorAlignedAsHorizontal);
        drawing.commitStroke();
        // The fade starts only when the drawing creator accepts the drawing and the drawing is a
        // fading marker; the creator's answer is returned either way.
        boolean finished = this.drawingCreator.finish(drawing);
        if (finished) {
            if (drawing.isFadingMarker()) {
                drawing.startFadeOut();
            }
        }
        return finished;
    }

    @Override
    public TextNode createLabel(String name, ColorCode colorCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        // Builds a pointer node with its own ShaderProvider made from the shared one, then adds
        // the text as its child.
        TextNode textNode = this.pointerCreator.createPointer(new ShaderProvider(this.shaderProvider), this.sceneDirector.getSizeTracker(), colorCode);
        textNode.addChild(this.textCreator.createText(name, colorCode, this.textLoader.getFont(), this.textureLoader.getTextureCache(), this.sceneDirector.getSizeTracker()));
        return textNode;
    }

    /**
     * Sets the transform with the flag false from the current camera; called after arrow creation,
     * moves and drops.
     */
    public final void updateTransform(SceneNode arrowNode, ArCamera camera) {
        arrowNode.setTransform(MarkerTransforms.INSTANCE.computeTransform(arrowNode, camera, false));
    }

    /**
     * Static accessor the texture-release callback uses to reach the drawing creator.
     */
    public static final DrawingCreator drawingCreatorOf(SceneMarkerFactory factory) {
        return factory.drawingCreator;
    }

    // Rethrows checked exceptions (such as IOException from asset loading) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
