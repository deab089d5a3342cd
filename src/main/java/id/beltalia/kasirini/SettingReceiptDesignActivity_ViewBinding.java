/*
 * Connects two views to SettingReceiptDesignActivity. formFragmentContainer is found with a plain
 * findViewById, so it is null when the layout lacks that id, while coordinatorLayout goes through
 * ViewFinder's required lookup and cast. unbind nulls both fields, and a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class SettingReceiptDesignActivity_ViewBinding implements Unbinder {
    public SettingReceiptDesignActivity target;

    public SettingReceiptDesignActivity_ViewBinding(SettingReceiptDesignActivity target, View source) {
        this.target = target;

        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public final void unbind() {
        SettingReceiptDesignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the guard above.
        this.target = null;

        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
