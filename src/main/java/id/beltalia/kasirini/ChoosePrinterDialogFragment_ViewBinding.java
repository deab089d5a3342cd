/*
 * Connects a ChoosePrinterDialogFragment to its inflated layout and later disconnects it. The
 * constructor looks up six views by id in the source view, casts the typed ones and stores them in
 * the target's fields. It then finds three clickable views and forwards their clicks to
 * cancelSearch, saveEReceipt and shareEReceipt on the target. Those three views are kept in this
 * object's own fields so unbind can remove their listeners. unbind may run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ChoosePrinterDialogFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null and then treats null as the sign that the
     * bindings were already cleared.
     */
    public ChoosePrinterDialogFragment target;

    /**
     * Held only so unbind can detach its listener; the target itself never receives this view.
     */
    public View cancelSearchView;

    public View saveReceiptView;

    public View shareReceiptView;

    public ChoosePrinterDialogFragment_ViewBinding(final ChoosePrinterDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup passes a description naming the field or method it feeds. castView also gets
        // the expected class, so the found view comes back typed as RecyclerView here.
        view = ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = ViewFinder.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = ViewFinder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // Stored as a plain View, so the empty state and the receipt container need no cast.
        target.emptyView = view;
        view = ViewFinder.findRequiredView(source, R.id.search_view, "field 'searchView'");
        target.searchView = ViewFinder.castView(view, R.id.search_view, "field 'searchView'", EditText.class);
        view = ViewFinder.findRequiredView(source, R.id.e_receipt_container, "field 'eReceiptContainer'");
        target.eReceiptContainer = view;
        view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = ViewFinder.findRequiredView(source, R.id.cancel_search, "method 'cancelSearch'");
        cancelSearchView = view;
        // The handlers call the fragment through the final constructor parameter they capture, not
        // through this.target, which unbind later clears.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cancelSearch();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.save_receipt, "method 'saveEReceipt'");
        saveReceiptView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.saveEReceipt();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.share_receipt, "method 'shareEReceipt'");
        shareReceiptView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareEReceipt();
            }
        });
    }

    @Override
    public void unbind() {
        ChoosePrinterDialogFragment target = this.target;
        // A second call fails here instead of reaching the click views below, which were nulled by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call reports the cleared state even if a
        // later step threw.
        this.target = null;


        target.recyclerView = null;
        target.coordinatorLayout = null;
        target.emptyView = null;
        target.searchView = null;
        target.eReceiptContainer = null;
        target.toolbar = null;

        // Each listener is detached before its reference is dropped, so the view no longer holds a
        // handler that points at the fragment.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
        saveReceiptView.setOnClickListener(null);
        saveReceiptView = null;
        shareReceiptView.setOnClickListener(null);
        shareReceiptView = null;
    }
}
