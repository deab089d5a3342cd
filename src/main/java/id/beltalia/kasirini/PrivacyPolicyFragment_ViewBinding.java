/*
 * Binds the privacy policy fragment's WebView and progress bar to its fields, and fails if either
 * id is missing from the layout. Calling unbind clears both fields; a second call throws because
 * the first one set target to null.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrivacyPolicyFragment_ViewBinding implements Unbinder {
    public PrivacyPolicyFragment target;

    public PrivacyPolicyFragment_ViewBinding(PrivacyPolicyFragment target, View source) {
        this.target = target;

        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field \'webView\'"), R.id.web_view, "field \'webView\'", WebView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field \'progressBar\'");
    }

    @Override
    public final void unbind() {
        PrivacyPolicyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
    }
}
