/*
 * Shows the terms-of-use page in a WebView when NetworkChangeReceiver.b(context) returns true, and
 * otherwise reveals the no-internet container. The progress bar is hidden once the page finishes
 * loading. Bindings are released in onDestroyView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class TermsOfUseFragment extends Fragment {
    public Context context;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.progressBar)
    public View progressBar;
    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView, which passes it to NetworkChangeReceiver.b.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_of_use, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (!NetworkChangeReceiver.b(context)) {
            view.findViewById(R.id.no_internet_container).setVisibility(View.VISIBLE);
        } else {
            WebView webView = (WebView) view.findViewById(R.id.web_view);
            webView.loadUrl("https://pos-terms.example/id/term-of-use-text");
            Log.d("URL",webView.getUrl());
            webView.setWebViewClient(new WebViewClient() { // agar membuka url tanpa membuka browser
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The page can finish after onDestroyView has nulled the bound progress bar,
                    // so the null check avoids a crash there.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
