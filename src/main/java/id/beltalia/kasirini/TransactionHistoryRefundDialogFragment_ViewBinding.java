/*
 * Connects TransactionHistoryRefundDialogFragment to its inflated layout. The constructor looks up
 * each view through ViewFinder, casts it to the field's type and stores it on the fragment, then
 * attaches the save-button click listener. unbind reverses all of this once, clearing the
 * fragment's view fields and the listener.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.flags.ViewFinder;

public class TransactionHistoryRefundDialogFragment_ViewBinding implements Unbinder {
    public TransactionHistoryRefundDialogFragment target;

    /**
     * Kept so that unbind can detach the click listener again.
     */
    public View viewSaveButton;

    public TransactionHistoryRefundDialogFragment_ViewBinding(TransactionHistoryRefundDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each description string names the bound field or method and is passed to ViewFinder
        // along with the view id.
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.totalRefund = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_refund, "field 'totalRefund'"), R.id.total_refund, "field 'totalRefund'", TextView.class);
        target.cbChooseAll = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cb_choose_all, "field 'cbChooseAll'"), R.id.cb_choose_all, "field 'cbChooseAll'", MaterialCheckBox.class);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveButton'");
        viewSaveButton = view;
        // The listener is given the fragment itself, not this binding.
        view.setOnClickListener(new TransactionHistoryRefundSaveButtonClickListener(target));
    }

    @Override
    public void unbind() {
        TransactionHistoryRefundDialogFragment target = this.target;
        // target also serves as the bound flag. It is nulled before the fields are cleared, so a
        // second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.totalRefund = null;
        target.cbChooseAll = null;
        target.coordinatorLayout = null;
        target.toolbar = null;

        // Detaching the listener drops its reference to the fragment from the save-button view.
        viewSaveButton.setOnClickListener(null);
        viewSaveButton = null;

    }
}
