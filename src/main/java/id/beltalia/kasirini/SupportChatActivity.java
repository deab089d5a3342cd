/*
 * Activity that shows a support chat page in a WebView. Orientation is fixed to landscape on
 * tablets and portrait on phones. When the device is offline, it shows the no-internet view, hides
 * the progress bar and loads nothing. Otherwise it loads the chat page with the cashier token as a
 * query parameter and hides the progress bar once the page finishes.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import Util.UserSession;
import listeners.NavigationClickListener2;

import id.beltalia.kasirini.Object.IAActivity;

public class SupportChatActivity extends IAActivity {

    @BindView(R.id.progressBar)
    public View progressBar;

    @BindView(R.id.no_internet_container)
    public View noInternetContainer;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_chat);

        if (getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ButterKnife.bind(this);
        toolbar.setTitle("Chat dengan Kami");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener2(24, this));

        // Going offline returns early, so the WebView is never set up or loaded.
        if (!NetworkChangeReceiver.isConnected(getApplicationContext())) {
            noInternetContainer.setVisibility(View.VISIBLE);
            // Both branches return; the null check only guards hiding the bar.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                return;
            }
            return;
        }
        WebView webView = (WebView) findViewById(R.id.web_view);
        // JavaScript and DOM storage are switched on before the page is requested.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl("https://pos.example/id/mobile/chat?token=" + UserSession.getCashierToken(getApplicationContext()));
        String url = webView.getUrl();
        // The token value is masked before logging: "token=abc&x=1" becomes "token=***&x=1".
        // getUrl can be null right after loadUrl, and then null is logged.
        Log.d("URL", url != null ? url.replaceAll("token=[^&]*", "token=***") : null);
        // The client is attached after loadUrl; its onPageFinished is the only place the progress
        // bar is hidden when online.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
