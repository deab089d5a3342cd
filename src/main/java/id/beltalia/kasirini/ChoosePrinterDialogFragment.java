/*
 * Shows a searchable, paged list of Bluetooth printers in a dialog. Depending on an argument, it
 * also offers buttons to share or save an e-receipt, and those choices go back through the parent
 * fragment manager under the key "ChoosePrinterDialogFragment". newInstance records whether the
 * e-receipt container should show, and onCreateView applies that after it sets up the list and
 * queues the first page query. Search edits are debounced by a Timer and rerun the query from page
 * 0. Scrolling to the bottom queries the next page, guarded by the shared paging fields at the end
 * of the class.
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
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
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

import app.eventstore.CallbackRouter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.BluetoothPrinterAdapter;
import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChoosePrinterDialogFragment extends DialogFragment {

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.save_ereceipt_container)
    public View eReceiptContainer;

    /**
     * setText also fires the search watcher, so clearing the box reloads the list with an empty
     * query after the usual delay.
     */
    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchView.setText("");
    }

    /**
     * Both e-receipt actions use the same request key and E_RECEIPT entry, differing only in its
     * value, and both close the dialog right away.
     */
    @OnClick(R.id.share_ereceipt)
    public void shareEReceipt() {
        Bundle bundle = new Bundle();
        bundle.putString("E_RECEIPT", "SHARE_E_RECEIPT");
        getParentFragmentManager().setFragmentResult("ChoosePrinterDialogFragment", bundle);
        dismiss();
    }

    @OnClick(R.id.save_ereceipt)
    public void saveEReceipt() {
        Bundle bundle = new Bundle();
        bundle.putString("E_RECEIPT", "SAVE_E_RECEIPT");
        getParentFragmentManager().setFragmentResult("ChoosePrinterDialogFragment", bundle);
        dismiss();
    }

    public Context context;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.search_view)
    public EditText searchView;

    /**
     * Re-created on every edit; onTextChanged cancels the previous timer, so only a search that
     * waits out its delay runs.
     */
    public Timer searchTimer;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The flag is read at the end of onCreateView to show or hide the e-receipt container.
     */
    public static ChoosePrinterDialogFragment newInstance(boolean showEReceiptContainer) {
        ChoosePrinterDialogFragment fragment = new ChoosePrinterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_E_RECEIPT", showEReceiptContainer);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Unbinder unbinder;

    public final ArrayList<BluetoothPrinter> printers = new ArrayList<>();
    public BluetoothPrinterAdapter printerAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        CommonUtils.configureDialog(dialog,
                DialogFragment.STYLE_NO_TITLE,
                false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_choose_printer_dialog, container, false);
        unbinder = ButterKnife.bind(this, root);
        toolbar.setTitle("Cetak");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(8, this));
        printerAdapter = new BluetoothPrinterAdapter(
                printers,
                false,
                new CallbackRouter(18, this)
        );
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(
                        context, 0
                )
        );
        recyclerView.setAdapter(printerAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView scrolledView, int x, int y) {
                // Only downward scrolls (positive y) can trigger paging, and nothing happens while
                // isLoading is true.
                if (y > 0) {
                    if (isLoading)
                        return;
                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // The bottom is reached when the first visible position plus the attached
                    // child count covers the item count. For example, with position 7 first, 3
                    // children attached and 10 items, 7 + 3 = 10 >= 10 fires a load.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        if (!hasMorePages)
                            return;
                        // Clearing the flag before dispatch makes later scroll events return
                        // early, so each bottom reach queues at most one page query.
                        hasMorePages = false;
                        String searchQuery = DateUtils.getTrimmedTextOrEmpty(searchView);
                        // page advances before the task is built, so the first bottom reach after
                        // the initial load asks for page 1.
                        page += 1;
                        AppDatabase database = AppDatabase.getInstance(context);
                        AppExecutors
                                .getInstance()
                                .diskIO
                                .execute(
                                        new FilterQueryTask(
                                                ChoosePrinterDialogFragment.this,
                                                database,
                                                searchQuery,
                                                page, false, 5
                                        )
                                );
                    }
                }
            }

        });
        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // onTextChanged has already cancelled the previous timer by now, so the query runs
                // only after 300 ms with no further edit.
                searchTimer = new Timer();
                searchTimer.schedule(
                        new TimerTask() {

                            @Override
                            public void run() {
                                // The TimerTask runs on the Timer's own thread, so the work is
                                // posted to the main looper before it reads searchView or changes
                                // fragment fields.
                                new Handler(Looper.getMainLooper()).post(() -> {
                                // This runs on the main thread. page is reset even when the
                                // fragment is no longer added.
                                page = 0;
                                if (!ChoosePrinterDialogFragment.this.isAdded())
                                    return;
                                isLoading = false;
                                String device = DateUtils
                                        .getTrimmedTextOrEmpty(searchView);
                                // The search always restarts at page 0 and passes true, where
                                // scroll paging passes false.
                                int currentPage = page;
                                AppDatabase database = AppDatabase.getInstance(context);
                                AppExecutors
                                        .getInstance()
                                        .diskIO
                                        .execute(
                                                new FilterQueryTask(
                                                        ChoosePrinterDialogFragment.this,
                                                        database,
                                                        device,
                                                        currentPage, true, 5
                                                )
                                        );
                                });
                            }

                        },
                        300
                );
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }
        });
        // The initial load repeats the debounced search logic at once, and it is skipped when the
        // fragment is not added.
        page = 0;
        if (ChoosePrinterDialogFragment.this.isAdded()) {
            isLoading = false;
            String device = DateUtils
                    .getTrimmedTextOrEmpty(searchView);
            int currentPage = page;
            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors
                    .getInstance()
                    .diskIO
                    .execute(
                            new FilterQueryTask(ChoosePrinterDialogFragment.this,
                                    database,
                                    device,
                                    currentPage, true, 5
                            )
                    );
        }
        final Bundle arguments = getArguments();
        // With no arguments, the container keeps whatever visibility the layout gives it.
        if (arguments != null) {
            if (arguments.getBoolean("SHOW_E_RECEIPT")) {
                eReceiptContainer.setVisibility(View.VISIBLE);
            } else {
                eReceiptContainer.setVisibility(View.GONE);
            }
        }
        return root;
    }

    /**
     * Only defers to the superclass; unlike the payment-method dialog, this one reads its
     * arguments in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here discards a search that is still waiting, before unbind nulls searchView.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams;
        // On phones the dialog spans the screen width; on tablets it takes a fixed width from a
        // dimension resource, and height wraps the content in both cases.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(layoutParams);
    }

    /**
     * Scroll paging stops while this is false; the scroll listener clears it before each page
     * query.
     */
    public boolean hasMorePages = true;
    public boolean isLoading = false;
    public int page = 0;
    /**
     * Written by the scroll listener: totalItemCount holds the adapter's item count and
     * firstVisibleItem holds the number of attached child views.
     */
    public int totalItemCount;
    public int firstVisibleItem;
}
