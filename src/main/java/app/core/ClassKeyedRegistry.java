/*
 * Maps classes to Glide encoders in registration order. A lookup returns the encoder of the first
 * entry whose type is the requested class or one of its supertypes, or null when no entry matches.
 */
package app.core;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClassKeyedRegistry {
    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final Encoder<T> encoder;

        public EncoderEntry(Class<T> cls, Encoder<T> encoder) {
            this.type = cls;
            this.encoder = encoder;
        }

        public boolean handles(Class<?> cls) {
            // True for the type itself or any subtype: an entry for Number handles Integer.
            return this.type.isAssignableFrom(cls);
        }
    }

    public synchronized <T> void register(Class<T> cls, Encoder<T> encoder) {
        this.entries.add(new EncoderEntry(cls, encoder));
    }

    public synchronized <T> Encoder<T> find(Class<T> cls) {
        Iterator<EncoderEntry<?>> it = this.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            EncoderEntry<?> next = it.next();
            // The first match wins, so a broad type registered early shadows narrower types added
            // later.
            if (next.handles(cls)) {
                return (Encoder<T>) next.encoder;
            }
        }
    }
}
