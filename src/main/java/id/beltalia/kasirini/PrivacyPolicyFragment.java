/*
 * Shows the privacy policy page in a WebView when the device is connected to a network, and
 * otherwise reveals a no-internet container. When connected, it shows a progress indicator, starts
 * loading the page and hides the indicator once the page finishes loading.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class PrivacyPolicyFragment extends Fragment {
    @BindView(R.id.web_view) public WebView webView;
    @BindView(R.id.progressBar) public View progressBar;

    public Unbinder unbinder;
    public Context context;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Connectivity is checked once, when the view is created; regaining a connection later
        // does not trigger a load.
        if (!NetworkChangeReceiver.isConnected(context))
        {
            view.findViewById(R.id.no_internet_container).setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar.setVisibility(View.VISIBLE);

            webView.loadUrl("https://pos-vendor.example/id/privacy-policy-text");

            // loadUrl returns before the page loads, and WebView callbacks arrive later on the
            // main thread, so this client is in place before onPageFinished can run.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // progressBar is null after unbind, so if the page finishes after the view is
                    // destroyed, this does nothing.
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                }
            });
        }

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
