/*
 * Assigns the terms fragment's web view and progress bar from its inflated layout, and fails if
 * either id is missing or the web view has another type.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the web view and progress bar. unbind() nulls them and throws if called a second time.
 */
public class TermsOfUseFragment_ViewBinding implements Unbinder {
    public TermsOfUseFragment target;

    public TermsOfUseFragment_ViewBinding(TermsOfUseFragment target, View source) {
        this.target = target;

        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        // Kept as a plain View, so no cast is needed for the progress bar.
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void unbind() {
        TermsOfUseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields is what makes a repeat call reach the throw.
        this.target = null;


        target.webView = null;
        target.progressBar = null;
    }
}
