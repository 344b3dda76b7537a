/*
 * Builds a fragment whose arguments carry a terms URL and whether to offer acceptance. Its view
 * loads that URL in a WebView and shows or hides the accept button from those arguments. Pressing
 * accept writes the acceptance record through ServiceTermsProvider, sets the hosting activity's
 * result to OK, and then calls the close listener if one is set. The listener is only a field and
 * is not in the arguments, so it is null again after the system re-creates the fragment.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.lite.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the service terms page and, when asked to, an accept button: accepting records the
 * acceptance (ServiceTermsProvider) and closes the screen through the close listener.
 */
public final class ServiceTermsFragment extends Fragment
{
    public static final Companion companion = new Companion();
    private Function0<Unit> onCloseListener;

    public static final class Companion
    {
        public ServiceTermsFragment newInstance(String termsUrl, boolean showAccept)
        {
            // onCreateView reads both keys back through requireArguments, which throws if no
            // arguments were set, so create the fragment through this method.
            Bundle arguments = new Bundle(2);
            arguments.putString("terms_url", termsUrl);
            arguments.putBoolean("show_accept", showAccept);
            ServiceTermsFragment fragment = new ServiceTermsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public void setOnCloseListener(Function0<Unit> listener)
    {
        this.onCloseListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.service_terms_fragment, container, false);
        WebView webView = root.findViewById(R.id.service_terms_webview);
        webView.loadUrl(requireArguments().getString("terms_url"));
        View accept = root.findViewById(R.id.service_terms_accept);
        // GONE, unlike INVISIBLE, also frees the button's space in the layout; the click listener
        // is attached either way.
        accept.setVisibility(requireArguments().getBoolean("show_accept") ? View.VISIBLE : View.GONE);
        accept.setOnClickListener(v -> accept());
        return root;
    }

    public void accept()
    {
        ServiceTermsProvider.INSTANCE.accept(requireContext().getFilesDir());
        requireActivity().setResult(Activity.RESULT_OK);
        if (onCloseListener != null)
        {
            onCloseListener.invoke();
        }
    }
}
