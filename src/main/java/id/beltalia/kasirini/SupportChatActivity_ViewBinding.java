/*
 * Binds SupportChatActivity's progress bar, no-internet view and toolbar from the given root view,
 * and unbind nulls them again. No click listeners are attached here.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class SupportChatActivity_ViewBinding implements Unbinder {
    public SupportChatActivity target;

    @UiThread
    public SupportChatActivity_ViewBinding(SupportChatActivity target, View source) {
        this.target = target;

        target.progressBar = ViewFinder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.noInternetContainer = ViewFinder.findRequiredView(source, R.id.no_internet_container, "field 'noInternetContainer'");
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportChatActivity target = this.target;
        // target is cleared right after this check, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.noInternetContainer = null;
        target.toolbar = null;
    }
}
