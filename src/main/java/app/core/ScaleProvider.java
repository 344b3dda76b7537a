/*
 * Declares scale bounds that may depend on a ScaleContext, plus two fixed limits that take no
 * argument.
 */
package app.core;

public interface ScaleProvider {
    float getMaxScale(ScaleContext context);
    float getMinScale(ScaleContext context);
    float getMaxScaleLimit();
    float getMinScaleLimit();
}
