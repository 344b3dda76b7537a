/*
 * Wraps any non-null object as a Glide cache key whose equality and hash follow the wrapped
 * object.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey
    implements Key
{

    public final Object object;

    public ObjectKey(Object obj)
    {
        object = Preconditions.checkNotNull(obj);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj instanceof ObjectKey)
        {
            obj = (ObjectKey)obj;
            return object.equals(((ObjectKey) (obj)).object);
        } else
        {
            return false;
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messagedigest)
    {
        // The disk key comes from toString in Key.CHARSET, so objects with the same string form
        // share a disk entry even when equals says they differ.
        messagedigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public int hashCode()
    {
        return object.hashCode();
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("ObjectKey{object=").append(object).append('}').toString();
    }
}
