package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import app.core.gf4;
import app.core.h9;
import app.core.io0;
import app.core.p22;
import app.core.se4;
import app.core.vo0;
import app.core.wk2;
import app.core.wo0;
import app.core.xe0;
import app.core.yk4;
import app.core.z41;
import app.core.zl1;

/**
 * An animation spec built from a KeyframesConfig; its equality and hash follow the config alone.
 */
public final class KeyframesSpec<T> implements io0<T> {

    public final KeyframesConfig<T> config;

    public static final class KeyframesConfig<T> {

        /**
         * Keys are times in milliseconds, and LinkedHashMap keeps insertion order, not time order.
         */
        public final Map<Integer, Keyframe<T>> keyframes = new LinkedHashMap();
        /**
         * By default the animation runs 300 ms with no delay, since the int delayMillis starts at
         * 0.
         */
        public int durationMillis = 300;
        public int delayMillis;

        /**
         * The parameter is the keyframe's time, not a length, and a second call with the same time
         * replaces the earlier keyframe.
         */
        public final Keyframe<T> addKeyframe(T value, int durationMillis) {
            Keyframe<T> keyframeCreate = new Keyframe<>(value, null, 2, null);
            this.keyframes.put(Integer.valueOf(durationMillis), keyframeCreate);
            return keyframeCreate;
        }

        public boolean equals(Object obj) {
            if ((obj instanceof KeyframesConfig) && this.delayMillis == ((KeyframesConfig) obj).delayMillis && this.durationMillis == ((KeyframesConfig) obj).durationMillis && zl1.b(this.keyframes, ((KeyframesConfig) obj).keyframes)) {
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
            // For example, duration 300 and delay 0 give 288300 plus the keyframes hash. The
            // result changes after addKeyframe, so the config should not be mutated while used as
            // a hash key.
            return (((this.durationMillis * 31) + this.delayMillis) * 31) + this.keyframes.hashCode();
        }
    }

    public static final class Keyframe<T> {

        public final T value;
        /**
         * This field is not final and takes part in equals and hashCode, so changing it alters
         * both.
         */
        public vo0 easing;

        // Bit 2 of the mask selects the default easing instead of the given one.
        public Keyframe(Object obj, vo0 vo0Var, int i, xe0 marker) {
            this((T) obj, (i & 2) != 0 ? wo0.c() : vo0Var);
        }

        public Keyframe(T t, vo0 vo0Var) {
            zl1.f(vo0Var, "easing");
            this.value = t;
            this.easing = vo0Var;
        }

        public final <V extends h9> wk2<V, vo0> toPair(z41<? super T, ? extends V> converter) {
            zl1.f(converter, "convertToVector");
            return se4.a(converter.M(this.value), this.easing);
        }

        public boolean equals(Object obj) {
            if ((obj instanceof Keyframe) && zl1.b(((Keyframe) obj).value, this.value) && zl1.b(((Keyframe) obj).easing, this.easing)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            T t = this.value;
            // A null value hashes as 0.
            return ((t != null ? t.hashCode() : 0) * 31) + this.easing.hashCode();
        }
    }

    public KeyframesSpec(KeyframesConfig<T> config) {
        zl1.f(config, "config");
        this.config = config;
    }

    public boolean equals(Object obj) {
        return (obj instanceof KeyframesSpec) && zl1.b(this.config, ((KeyframesSpec) obj).config);
    }

    @Override
    public <V extends h9> yk4<V> a(gf4<T, V> converter) {
        zl1.f(converter, "converter");
        Map<Integer, Keyframe<T>> mapKeyframes = this.config.getKeyframes();
        // Keys and their order are kept, and each keyframe is replaced by its toPair result with
        // the converter's function.
        Map linkedHashMap = new LinkedHashMap(p22.d(mapKeyframes.size()));
        for (Map.Entry entry : mapKeyframes.entrySet()) {
            Object key = entry.getKey();
            Object value = ((Keyframe) entry.getValue()).toPair(converter.a());
            linkedHashMap.put(key, value);
        }
        return new yk4<>(linkedHashMap, this.config.getDurationMillis(), this.config.getDelayMillis());
    }

    public int hashCode() {
        return this.config.hashCode();
    }
}
