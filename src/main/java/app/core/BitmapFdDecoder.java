/*
 * Decodes a Bitmap from a ParcelFileDescriptor by handing the work to a Glide Downsampler, with an
 * extra size gate in handles. Glide asks handles before it calls decode. On the two listed
 * manufacturers, a file whose stat size is over the limit is reported as unhandled and never
 * reaches the Downsampler.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

public final class BitmapFdDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler decoder;

    public BitmapFdDecoder(Downsampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean handles(ParcelFileDescriptor source, Options options) {
        // The size check runs first and short-circuits, so the Downsampler is asked only when the
        // size passes. On other devices the size check always passes.
        return isSupportedSize(source) && this.decoder.handles(source);
    }

    @Override
    public Resource<Bitmap> decode(ParcelFileDescriptor source, int width, int height, Options options) throws IOException {
        return this.decoder.decode(source, width, height, options);
    }

    // On HUAWEI and HONOR devices, files larger than 512 MiB are not handled.
    public final boolean isSupportedSize(ParcelFileDescriptor fileDescriptor) {
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer match ignores case, so "huawei" and "Honor" are both gated.
        if (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        // The comparison is inclusive: exactly 536870912 bytes passes and one byte more fails.
        // getStatSize reports -1 when the size is unknown, and -1 passes this test.
        return fileDescriptor.getStatSize() <= 536870912L;
    }
}
