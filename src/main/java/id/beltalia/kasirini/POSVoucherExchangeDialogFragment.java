/*
 * Dialog with a voucher code search and a list backed by vouchers and a VoucherSelectAdapter. The
 * search button checks the code, resets page to zero and starts a ReportLoadTask2 on the disk I/O
 * executor. Scrolling down to the end of the list starts another ReportLoadTask2 for the next
 * page. The fields hasMore, loading and page carry paging state between the scroll listener and
 * the search.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.VoucherSelectAdapter;
import id.beltalia.kasirini.model.Voucher;

import java.util.ArrayList;

public class POSVoucherExchangeDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public Context context;
    public int firstVisiblePosition;
    /**
     * The scroll listener clears hasMore before starting a load, so no further scroll load starts
     * while it stays false.
     */
    public boolean hasMore;
    public int lastVisiblePosition;
    /**
     * While loading is true, scroll events start no load.
     */
    public boolean loading;
    /**
     * Page index from 0: search resets it, and each scroll load increments it before passing it
     * on.
     */
    public int page;
    public String searchCode;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public Unbinder unbinder;

    public final ArrayList<Voucher> vouchers = new ArrayList<>();
    public VoucherSelectAdapter adapter;

    /**
     * Starts ready to page: more results allowed, nothing loading, page 0.
     */
    public POSVoucherExchangeDialogFragment() {
        this.hasMore = true;
        this.loading = false;
        this.page = DEFAULT_VALUE;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pos_voucher_exchange, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Tukar Voucher");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(25, this));
        adapter = new VoucherSelectAdapter(vouchers, new ListenerDispatcher2(18, this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);
        // The anonymous listener reads and writes this dialog's paging fields and uses the layout
        // manager captured above.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls, with positive dy, can start a load.
                if (dy > 0) {
                    if (loading) {
                        return;
                    }

                    // firstVisiblePosition receives the attached child count, lastVisiblePosition
                    // the adapter item count, and totalItemCount the first visible position.
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();
                    int totalItemCount = layoutManager.findFirstVisibleItemPosition();

                    // load the next page once the end of the list is reached
                    if (hasMore && (firstVisiblePosition + totalItemCount) >= lastVisiblePosition) {
                        // Example: with 10 items, 4 attached children and first visible position
                        // 6, 4 + 6 reaches 10, so page goes from 0 to 1 and one load starts;
                        // hasMore is cleared first so the next scroll event starts no second one.
                        hasMore = false;
                        page++;
                        final AppDatabase appDatabase = AppDatabase.getInstance(context);
                        // The scroll load passes false where the search passes true.
                        AppExecutors.getInstance()
                                .diskIO
                                .execute(new ReportLoadTask2(POSVoucherExchangeDialogFragment.this, appDatabase, page, false, 0));
                    }
                }
            }
        });
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams;
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = -1;
            layoutParams.height = -2;
        } else {
            layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            layoutParams.height = -2;
        }
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.search_button)
    public void searchVoucher() {
        // The code is upper-cased before the empty check and kept in searchCode even when it is
        // empty.
        searchCode = DateUtils.getTrimmedTextOrEmpty(etCode)
                .toUpperCase();
        if (searchCode.length() == 0) {
            DateUtils.showToast(context, "Kode voucher wajib diisi");
            return;
        }

        // page returns to 0 before the isAdded check, so a detached dialog still loses its page
        // position but starts no load.
        page = DEFAULT_VALUE;
        if (!isAdded()) {
            return;
        }
        // loading is cleared before the new search's load is started.
        loading = false;
        final int page2 = page;
        final AppDatabase appDatabase = AppDatabase.getInstance(context);
        AppExecutors.getInstance()
                .diskIO
                .execute(new ReportLoadTask2(POSVoucherExchangeDialogFragment.this, appDatabase, page2, true, 0));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
