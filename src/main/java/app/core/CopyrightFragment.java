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

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CopyrightFragment extends Fragment {
    public static final CopyrightFragmentFactory FACTORY = new CopyrightFragmentFactory(null);
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public static final class CopyrightFragmentFactory {
        public CopyrightFragmentFactory() {
        }

        public CopyrightFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Fragment newInstance(int copyrightInfoRes) {
            // The capacity is 1 because exactly one key is stored.
            Bundle bundle = new Bundle(1);
            bundle.putInt("copyright_info", copyrightInfoRes);
            Fragment fragment = new CopyrightFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CopyrightBinding binding = CopyrightBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        binding.copyrightTextview.setText(readCopyrightText());
        // Window adjustment and insets are applied only on API 27 and above; on older versions the
        // text view is returned as inflated.
        if (Build.VERSION.SDK_INT >= 27) {
            TextView textView = binding.copyrightTextview;
            Intrinsics.checkNotNullExpressionValue(textView, "copyrightTextview");
            Window windowRequireActivity = requireActivity().getWindow();
            Intrinsics.checkNotNullExpressionValue(windowRequireActivity, "getWindow(...)");
            WindowUtils.adjustForWindow(textView, windowRequireActivity);
            TextView textView2 = binding.copyrightTextview;
            Intrinsics.checkNotNullExpressionValue(textView2, "copyrightTextview");
            WindowUtils.applyInsets(textView2);
        }
        return binding.getRoot();
    }

    /**
     * Any Exception, such as absent arguments or an unknown resource id, is logged with its
     * message and replaced by IllegalStateException, so the view is never filled with partial
     * text.
     */
    public final String readCopyrightText() {
        try {
            int copyrightInfo = requireArguments().getInt("copyright_info");
            InputStream rawResource = getResources().openRawResource(copyrightInfo);
            String str;
            try {
                Intrinsics.checkNotNull(rawResource);
                byte[] bArrC = ByteStreamsKt.readBytes(rawResource);
                Charset charset = CHARSET;
                Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
                str = new String(bArrC, charset);
            } catch (Throwable th) {
                // Close the stream, handing over the failure from reading it
                CloseableKt.closeFinally(rawResource, th);
                throw th;
            }
            // On the normal path the stream is closed with no pending failure, before the decoded
            // text is returned.
            CloseableKt.closeFinally(rawResource, null);
            return str;
        } catch (Exception e) {
            Logger.error("CopyrightFragment", "Error in reading copyright: " + e.getMessage());
            throw new IllegalStateException("Missing copyright resource.");
        }
    }
}
