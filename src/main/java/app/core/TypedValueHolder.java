/*
 * A family of singleton keys whose type argument records the kind of value each key goes with:
 * most carry Float, two carry Brush and one carries a list of PathNode. The base class holds no
 * data and no subclass overrides equals, so keys compare by identity and each class's INSTANCE is
 * its shared key.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * No field or method here uses T; it appears only in the type each subclass extends.
 */
public abstract class TypedValueHolder<T> {
    public TypedValueHolder() {
    }

    /**
     * The marker is not read. Every key passes null here and so ends up in the no-argument
     * constructor.
     */
    public TypedValueHolder(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Each key class is final and has a public constructor. Because equals is not overridden, a
     * key built with new is never equal to INSTANCE, so INSTANCE is the one to use.
     */
    public static final class FloatKeyB extends TypedValueHolder<Float> {
        /**
         * Created once, when the class is initialised.
         */
        public static final FloatKeyB INSTANCE = new FloatKeyB();

        public FloatKeyB() {
            super(null);
        }
    }

    /**
     * Same shape as FloatKeyB. The separate class gives a key of the same value type that is still
     * a different object from every other Float key.
     */
    public static final class FloatKeyD extends TypedValueHolder<Float> {
        public static final FloatKeyD INSTANCE = new FloatKeyD();

        public FloatKeyD() {
            super(null);
        }
    }

    public static final class FloatKeyE extends TypedValueHolder<Float> {
        public static final FloatKeyE INSTANCE = new FloatKeyE();

        public FloatKeyE() {
            super(null);
        }
    }

    public static final class FloatKeyF extends TypedValueHolder<Float> {
        public static final FloatKeyF INSTANCE = new FloatKeyF();

        public FloatKeyF() {
            super(null);
        }
    }

    public static final class FloatKeyG extends TypedValueHolder<Float> {
        public static final FloatKeyG INSTANCE = new FloatKeyG();

        public FloatKeyG() {
            super(null);
        }
    }

    public static final class FloatKeyH extends TypedValueHolder<Float> {
        public static final FloatKeyH INSTANCE = new FloatKeyH();

        public FloatKeyH() {
            super(null);
        }
    }

    /**
     * Like every Float key here, it differs from the others only in class, and so in identity.
     */
    public static final class FloatKeyJ extends TypedValueHolder<Float> {
        public static final FloatKeyJ INSTANCE = new FloatKeyJ();

        public FloatKeyJ() {
            super(null);
        }
    }

    public static final class FloatKeyK extends TypedValueHolder<Float> {
        public static final FloatKeyK INSTANCE = new FloatKeyK();

        public FloatKeyK() {
            super(null);
        }
    }

    public static final class FloatKeyL extends TypedValueHolder<Float> {
        public static final FloatKeyL INSTANCE = new FloatKeyL();

        public FloatKeyL() {
            super(null);
        }
    }

    public static final class FloatKeyM extends TypedValueHolder<Float> {
        public static final FloatKeyM INSTANCE = new FloatKeyM();

        public FloatKeyM() {
            super(null);
        }
    }

    public static final class FloatKeyN extends TypedValueHolder<Float> {
        public static final FloatKeyN INSTANCE = new FloatKeyN();

        public FloatKeyN() {
            super(null);
        }
    }

    public static final class FloatKeyO extends TypedValueHolder<Float> {
        public static final FloatKeyO INSTANCE = new FloatKeyO();

        public FloatKeyO() {
            super(null);
        }
    }

    public static final class FloatKeyP extends TypedValueHolder<Float> {
        public static final FloatKeyP INSTANCE = new FloatKeyP();

        public FloatKeyP() {
            super(null);
        }
    }

    /**
     * Keys of this kind and DmKeyI carry a Brush value, not a Float.
     */
    public static final class DmKey extends TypedValueHolder<Brush> {
        public static final DmKey INSTANCE = new DmKey();

        public DmKey() {
            super(null);
        }
    }

    /**
     * Same shape as DmKey, and likewise a distinct identity carrying a Brush.
     */
    public static final class DmKeyI extends TypedValueHolder<Brush> {
        public static final DmKeyI INSTANCE = new DmKeyI();

        public DmKeyI() {
            super(null);
        }
    }

    /**
     * Key for a list of PathNode values; the wildcard accepts lists of any PathNode subtype.
     */
    public static final class NmListKey extends TypedValueHolder<List<? extends PathNode>> {
        /**
         * Single shared key; a new instance would not equal it.
         */
        public static final NmListKey INSTANCE = new NmListKey();

        public NmListKey() {
            super(null);
        }
    }
}
