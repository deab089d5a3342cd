/*
 * Turns the keyboard search action in a text field into a knowledge-base search by loading the
 * search page with that text into the given WebView.
 */
package id.beltalia.kasirini;

import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

public final class KnowledgeBaseSearchListener implements TextView.OnEditorActionListener {

    public final WebView webView;

    public KnowledgeBaseSearchListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //3 is the keyboard search action
        if (actionId == 3) {

            String searchUrl = "https://help.example/id/mobile/knowledge-base?search=";
            String searchText = v.getText().toString();

            // Uri.encode percent-encodes the query, so "cetak struk" becomes "cetak%20struk" and
            // characters such as & cannot break the parameter.
            webView.loadUrl(searchUrl + Uri.encode(searchText));

            return true;
        }
        // Other actions are not consumed and keep their default handling.
        return false;
    }

}
