/*
 * Contract for a graphics layer. It has getters and setters for the transform (translation, scale,
 * rotation, pivot, camera distance), alpha, blend mode, compositing strategy, shadow colours and
 * elevation, outline clipping and position. Its content is handled through drawInto, draw and
 * discardDisplayList.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {

     /**
      * Shared constant on the interface, taken from AppTheme.LAYER_DEFAULT.
      */
     AppTheme DEFAULT = AppTheme.LAYER_DEFAULT;

    void discardDisplayList();

    void draw(DrawCanvas canvas);

    /**
     * Takes density, layout direction and bounds together with the block to run, so the content is
     * produced for those values.
     */
    void drawInto(UnitConverter density, LayoutDirection layoutDirection, LayerParams bounds, DrawBlock block);

    float getAlpha();

    int getBlendMode();

    void setBlendMode(int blendMode);

    DrawCanvas getCanvas();

    float getCameraDistance();

    void setCameraDistance(float f);

    int getCompositingStrategy();

    Matrix getMatrix();

    Paint  getPaint();

    /**
     * Pivot, size and shadow colours are long values, unlike the float transform properties.
     */
    long getPivot();

    void setPivot(long pivot);

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    long getSize();

    float getTranslationX();

    float getTranslationY();

    float getShadowElevation();

    void setShadowElevation(float shadowElevation);

    float getScaleX();

    float getScaleY();

    void setAlpha(float f);

    void setAmbientShadowColor(long j);

    /**
     * Bounds are four int edges, while setPosition takes a long top-left with an int width and
     * height.
     */
    void setBounds(int left, int top, int right, int bottom);

    void setCompositingStrategy(int compositingStrategy);

    void setDrawParams(DrawParams drawParams);

    void setPaint(Paint paint);

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    void setRotationZ(float rotationZ);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setSpotShadowColor(long spotShadowColor);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setClipToOutline(boolean clipToOutline);

    /**
     * Pairs an android.graphics.Outline with a long argument; setClipToOutline is a separate call.
     */
    void setOutline(Outline outline, long j);

    void setPosition(long topLeft, int width, int height);

    boolean isClipping();

}
