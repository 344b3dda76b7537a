/*
 * Describes a Compose keyframe animation. A config maps integer millisecond keys to values with
 * easings, and also holds a total duration and a start delay. vectorize converts each keyframe
 * value into an AnimationVector with the given converter. It then hands the converted map, the
 * duration and the delay to VectorizedKeyframesSpec. Configs, keyframes and specs all compare and
 * hash by content, so specs built from equal configs are equal.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedKeyframesSpec;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyframesSpec<T> implements DurationBasedAnimationSpec<T> {

    public final KeyframesConfig<T> config;

    public static final class KeyframesConfig<T> {

        public final Map<Integer, Keyframe<T>> keyframes = new LinkedHashMap();
        /**
         * Defaults to 300 unless setDurationMillis is called. delayMillis has no setter here and
         * stays 0 unless the public field is assigned directly.
         */
        public int durationMillis = 300;
        public int delayMillis;

        /**
         * The argument is used as the map key. A second call with the same key replaces the
         * earlier keyframe but keeps that key's original insertion position. The returned object
         * is the stored one, so changing its easing changes the stored entry.
         */
        public final Keyframe<T> addKeyframe(T value, int durationMillis) {
            // Mask bit 2 makes the constructor choose linear easing, so the null passed here is
            // never used.
            Keyframe<T> keyframeCreate = new Keyframe<>(value, null, 2, null);
            this.keyframes.put(Integer.valueOf(durationMillis), keyframeCreate);
            return keyframeCreate;
        }

        public boolean equals(Object obj) {
            if ((obj instanceof KeyframesConfig) && this.delayMillis == ((KeyframesConfig) obj).delayMillis && this.durationMillis == ((KeyframesConfig) obj).durationMillis && Intrinsics.areEqual(this.keyframes, ((KeyframesConfig) obj).keyframes)) {
                return true;
            }
            return false;
        }

        public final int getDelayMillis() {
            return this.delayMillis;
        }

        public final int getDurationMillis() {
            return this.durationMillis;
        }

        public final Map<Integer, Keyframe<T>> getKeyframes() {
            return this.keyframes;
        }

        public final void setDurationMillis(int i) {
            this.durationMillis = i;
        }

        public int hashCode() {
            // Example: with duration 300, delay 0 and a keyframes hash h, the result is
            // (300*31+0)*31+h = 288300+h.
            return (((this.durationMillis * 31) + this.delayMillis) * 31) + this.keyframes.hashCode();
        }
    }

    public static final class Keyframe<T> {

        public final T value;
        public Easing easing;

        // Bit 2 of the mask selects the default easing instead of the given one.
        public Keyframe(Object obj, Easing vo0Var, int i, DefaultConstructorMarker marker) {
            this((T) obj, (i & 2) != 0 ? EasingKt.getLinearEasing() : vo0Var);
        }

        public Keyframe(T t, Easing vo0Var) {
            // A null easing throws here, before either field is set.
            Intrinsics.checkNotNullParameter(vo0Var, "easing");
            this.value = t;
            this.easing = vo0Var;
        }

        public final <V extends AnimationVector> Pair<V, Easing> toPair(Function1<? super T, ? extends V> converter) {
            Intrinsics.checkNotNullParameter(converter, "convertToVector");
            // Only the value is converted; the easing passes through unchanged into the pair.
            return TuplesKt.to(converter.invoke(this.value), this.easing);
        }

        public boolean equals(Object obj) {
            if ((obj instanceof Keyframe) && Intrinsics.areEqual(((Keyframe) obj).value, this.value) && Intrinsics.areEqual(((Keyframe) obj).easing, this.easing)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            T t = this.value;
            // A null value contributes 0 to the hash.
            return ((t != null ? t.hashCode() : 0) * 31) + this.easing.hashCode();
        }
    }

    public KeyframesSpec(KeyframesConfig<T> config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public boolean equals(Object obj) {
        return (obj instanceof KeyframesSpec) && Intrinsics.areEqual(this.config, ((KeyframesSpec) obj).config);
    }

    @Override
    public <V extends AnimationVector> VectorizedKeyframesSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        Map<Integer, Keyframe<T>> mapKeyframes = this.config.getKeyframes();
        // mapCapacity sizes the copy so it can hold every keyframe without resizing, and the
        // LinkedHashMap keeps the config's key order.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(mapKeyframes.size()));
        for (Map.Entry entry : mapKeyframes.entrySet()) {
            Object key = entry.getKey();
            // getConvertToVector supplies the converter's T-to-V function, which is applied to
            // each keyframe value.
            Object value = ((Keyframe) entry.getValue()).toPair(converter.getConvertToVector());
            linkedHashMap.put(key, value);
        }
        return new VectorizedKeyframesSpec<>(linkedHashMap, this.config.getDurationMillis(), this.config.getDelayMillis());
    }

    public int hashCode() {
        return this.config.hashCode();
    }
}
