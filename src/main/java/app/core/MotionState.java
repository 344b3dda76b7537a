/*
 * Holds one keyframe of a motion: a position along the transition, a rectangle (x, y, width,
 * height), rotation and custom attributes. Interpolated values arrive as parallel arrays keyed by
 * attribute index, matching ATTRIBUTE_NAMES (1 x, 2 y, 3 width, 4 height, 5 pathRotate).
 * computeBounds turns these values into a center point and its velocity, and applyLayout writes
 * them onto a View as rotation and bounds. When pathMotion is set, both methods treat x and y as a
 * radius and an angle around that controller's center. Instances sort by position.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.core.motion.key.MotionKey;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.motion.widget.FloatLayout;
import androidx.constraintlayout.motion.widget.MotionController;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.Arrays;
import java.util.LinkedHashMap;

public class MotionState implements Comparable<MotionState> {
    /**
     * Indexed the same way as the variables arrays given to computeBounds and applyLayout, so
     * index 0 is position.
     */
    public static String[] ATTRIBUTE_NAMES = new String[]{"position", "x", "y", "width", "height", "pathRotate"};
    public Easing easing;
    public float time;
    public float position;
    public float x;
    public float y;
    public float width;
    public float height;
    public int drawMode = 0;
    public float pathRotate = Float.NaN;
    public float progress = Float.NaN;
    public int arcMode;
    /**
     * The chained assignment also sets arcMode to MotionKey.UNSET, so both fields start unset.
     */
    public int relativeTo = arcMode = MotionKey.UNSET;
    public float relativeAngle = Float.NaN;
    public MotionController pathMotion = null;
    public LinkedHashMap<String, ConstraintAttribute> customAttributes = new LinkedHashMap<>();
    public int mode = 0;
    /**
     * Scratch buffers for applyLayout: poc holds a value per attribute index, with NaN when
     * absent, and result holds the matching velocities. They start at 18 entries and grow when a
     * larger index appears.
     */
    public double[] poc = new double[18];
    public double[] result = new double[18];

    /**
     * Computes the rectangle's center and its velocity at one moment. Only indices 1 to 4 are
     * read; other indices are skipped, and attributes that are not given keep this keyframe's own
     * values. values and velocities must be at least as long as variables.
     */
    public void computeBounds(double downRel, int[] variables, double[] values, float[] center, double[] velocities, float[] centerVelocity) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        float dx = 0.0f;
        float dWidth = 0.0f;
        float dy = 0.0f;
        float dHeight = 0.0f;
        for (int i = 0; i < variables.length; i++) {
            float value = (float) values[i];
            float velocity = (float) velocities[i];
            int variable = variables[i];
            if (variable == 1) {
                x = value;
                dx = velocity;
            } else if (variable == 2) {
                y = value;
                dy = velocity;
            } else if (variable == 3) {
                width = value;
                dWidth = velocity;
            } else if (variable == 4) {
                height = value;
                dHeight = velocity;
            }
        }
        // Without a path, the center moves at the edge velocity plus half the size change: dx 2
        // and dWidth 4 give 4.
        float velocityX = (dWidth / 2.0f) + dx;
        float velocityY = (dHeight / 2.0f) + dy;
        MotionController curveFit = this.pathMotion;
        if (curveFit != null) {
            float[] pos = new float[2];
            float[] vel = new float[2];
            // Reads the path controller's center and its velocity at downRel into pos and vel.
            curveFit.getCenter(downRel, pos, vel);
            float pathX = pos[0];
            float pathY = pos[1];
            float pathVelocityX = vel[0];
            float pathVelocityY = vel[1];
            // Along a path, x is the radius and y the angle around the path position
            double radius = x;
            double angle = y;
            // Example: path point (100, 50), radius 10, angle 0 and size 20 by 20 give newX 100
            // and y 50 - 10 - 10 = 30. Once x becomes 90, the center lands at (100, 40), ten units
            // above the path point.
            double newX = pathX + Math.sin(angle) * radius;
            y = (float) (pathY - radius * Math.cos(angle) - height / 2.0f);
            double dRadius = dx;
            double partialVelocityX = pathVelocityX + Math.sin(angle) * dRadius;
            double cos = Math.cos(angle);
            double dAngle = dy;
            // These are the time derivatives of the center formulas above, which combine the path
            // velocity, the radius change and the angle change.
            velocityY = (float) (pathVelocityY - dRadius * Math.cos(angle) + radius * Math.sin(angle) * dAngle);
            velocityX = (float) (partialVelocityX + cos * radius * dAngle);
            x = (float) (newX - width / 2.0f);
        }
        center[0] = (width / 2.0f) + x + 0.0f;
        center[1] = (height / 2.0f) + y + 0.0f;
        centerVelocity[0] = velocityX;
        centerVelocity[1] = velocityY;
    }

    /**
     * Positions view for one frame. It fills poc and result from the parallel arrays, adds
     * offsets, applies rotation, and then sets either float or rounded integer bounds. The last
     * entry of variables is taken as the largest index, so variables must be in ascending order,
     * and offsets, when given, must cover every poc index.
     */
    public void applyLayout(float f, View view, int[] variables, double[] values, double[] velocities, double[] offsets, boolean forceMeasure) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        if (variables.length != 0 && this.poc.length <= variables[variables.length - 1]) {
            int size = variables[variables.length - 1] + 1;
            this.poc = new double[size];
            this.result = new double[size];
        }
        // Clearing poc to NaN marks every attribute absent until the loop below fills in the ones
        // given.
        Arrays.fill(this.poc, Double.NaN);
        for (int i = 0; i < variables.length; i++) {
            this.poc[variables[i]] = values[i];
            this.result[variables[i]] = velocities[i];
        }
        float rotate = Float.NaN;
        int index = 0;
        float dx = 0.0f;
        float dy = 0.0f;
        float dWidth = 0.0f;
        float dHeight = 0.0f;
        while (true) {
            double[] poc = this.poc;
            if (index >= poc.length) {
                break;
            }
            // An attribute is applied when it has a value or a nonzero offset. Offset 5 with value
            // 12 gives 17, and offset 5 with NaN gives 5.
            if (!Double.isNaN(poc[index]) || (offsets != null && offsets[index] != 0.0d)) {
                double sum = 0.0d;
                if (offsets != null) {
                    sum = offsets[index];
                }
                if (!Double.isNaN(this.poc[index])) {
                    sum = this.poc[index] + sum;
                }
                float value = (float) sum;
                float velocity = (float) this.result[index];
                if (index == 1) {
                    dx = velocity;
                    x = value;
                } else if (index == 2) {
                    dy = velocity;
                    y = value;
                } else if (index == 3) {
                    dWidth = velocity;
                    width = value;
                } else if (index == 4) {
                    dHeight = velocity;
                    height = value;
                } else if (index == 5) {
                    rotate = value;
                }
            }
            index++;
        }
        MotionController curveFit = this.pathMotion;
        if (curveFit != null) {
            float[] pos = new float[2];
            float[] vel = new float[2];
            curveFit.getCenter(f, pos, vel);
            float pathX = pos[0];
            float pathY = pos[1];
            float pathVelocityX = vel[0];
            float pathVelocityY = vel[1];
            // Along a path, x is the radius and y the angle around the path position
            double radius = x;
            double angle = y;
            double newX = pathX + Math.sin(angle) * radius;
            y = (float) (pathY - Math.cos(angle) * radius - height / 2.0f);
            double dRadius = dx;
            double partialVelocityX = pathVelocityX + Math.sin(angle) * dRadius;
            double radialCos = Math.cos(angle) * radius;
            double dAngle = dy;
            float velocityX = (float) (partialVelocityX + radialCos * dAngle);
            x = (float) (newX - width / 2.0f);
            float velocityY = (float) (pathVelocityY - dRadius * Math.cos(angle) + radius * Math.sin(angle) * dAngle);
            // The center velocity is written back into the caller's velocities array; the inputs
            // were already copied into result, so this call is not affected.
            if (velocities.length >= 2) {
                velocities[0] = velocityX;
                velocities[1] = velocityY;
            }
            if (!Float.isNaN(rotate)) {
                // The rotation is pathRotate plus the direction of travel in degrees: a velocity
                // of (0, 1) adds atan2 = 90.
                view.setRotation((float) (rotate + Math.toDegrees(Math.atan2(velocityY, velocityX))));
            }
        } else if (!Float.isNaN(rotate)) {
            // Without a path, the direction comes from the center velocity, the same sum that
            // computeBounds uses.
            view.setRotation((float) (0.0f + (rotate + Math.toDegrees(Math.atan2(dy + (dHeight / 2.0f), dx + (dWidth / 2.0f))))));
        }
        // A FloatLayout takes the unrounded float bounds and skips measure and layout.
        if (view instanceof FloatLayout) {
            ((FloatLayout) view).layout(x, y, width + x, y + height);
            return;
        }
        // Each edge is rounded on its own by adding 0.5 and truncating, and the size is the
        // difference: x 10.4 with width 20.3 gives left 10, right 31 and width 21.
        float leftEdge = x + 0.5f;
        int left = (int) leftEdge;
        float topEdge = y + 0.5f;
        int top = (int) topEdge;
        int right = (int) (leftEdge + width);
        int bottom = (int) (topEdge + height);
        int measuredWidth = right - left;
        int measuredHeight = bottom - top;
        // Measuring is skipped when the rounded size matches the last measurement, unless
        // forceMeasure is set; layout always runs.
        if (measuredWidth != view.getMeasuredWidth() || measuredHeight != view.getMeasuredHeight() || forceMeasure) {
            // 1073741824 is MeasureSpec.EXACTLY
            view.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
        }
        view.layout(left, top, right, bottom);
    }

    /**
     * Orders keyframes by position alone; Float.compare places NaN after every number.
     */
    @Override
    public int compareTo(MotionState other) {
        return Float.compare(this.position, other.position);
    }
}
