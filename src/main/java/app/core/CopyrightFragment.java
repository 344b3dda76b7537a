package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.nio.charset.Charset;

import app.core.xe0;
import app.core.zl1;

public final class CopyrightFragment extends Fragment {
    public static final CopyrightFragmentFactory FACTORY = new CopyrightFragmentFactory(null);
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public static final class CopyrightFragmentFactory {
        public CopyrightFragmentFactory() {
        }

        /**
         * The marker is ignored; this only delegates to the no-argument constructor.
         */
        public CopyrightFragmentFactory(xe0 marker) {
            this();
        }

        public final Fragment newInstance(int copyrightInfoRes) {
            Bundle bundle = new Bundle(1);
            // Must be a raw resource id; readCopyrightText reads it back under the same key.
            bundle.putInt("copyright_info", copyrightInfoRes);
            Fragment fragment = new CopyrightFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        zl1.f(inflater, "inflater");
        CopyrightBinding binding = CopyrightBinding.inflate(inflater, container, false);
        zl1.e(binding, "inflate(...)");
        binding.copyrightTextview.setText(readCopyrightText());
        // Window and inset adjustments run only on API 27 and above; older versions keep the plain
        // layout.
        if (Build.VERSION.SDK_INT >= 27) {
            TextView textView = binding.copyrightTextview;
            zl1.e(textView, "copyrightTextview");
            Window windowRequireActivity = requireActivity().getWindow();
            zl1.e(windowRequireActivity, "getWindow(...)");
            WindowUtils.adjustForWindow(textView, windowRequireActivity);
            TextView textView2 = binding.copyrightTextview;
            zl1.e(textView2, "copyrightTextview");
            WindowUtils.applyInsets(textView2);
        }
        return binding.getRoot();
    }

    /**
     * Reads the whole raw resource as UTF-8. Any failure, including a missing argument or bad id,
     * ends in IllegalStateException, so view creation fails.
     */
    public final String readCopyrightText() {
        try {
            int copyrightInfo = requireArguments().getInt("copyright_info");
            InputStream rawResource = getResources().openRawResource(copyrightInfo);
            String str;
            try {
                zl1.c(rawResource);
                byte[] bArrC = InputStreams.readAll(rawResource);
                Charset charset = CHARSET;
                zl1.e(charset, "CHARSET");
                str = new String(bArrC, charset);
            } catch (Throwable th) {
                // Close the stream, handing over the failure from reading it
                ResourceCloser.close(rawResource, th);
                throw th;
            }
            // On success the stream is closed with no pending failure.
            ResourceCloser.close(rawResource, null);
            return str;
        } catch (Exception e) {
            Logger.error("CopyrightFragment", "Error in reading copyright: " + e.getMessage());
            // The cause is not chained; only its message reaches the log.
            throw new IllegalStateException("Missing copyright resource.");
        }
    }
}
