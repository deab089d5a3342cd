/*
 * Shows a searchable, paged list of payment methods in a dialog and returns the user's choice
 * through the parent fragment manager's result API under the key
 * "ChoosePaymentMethodDialogFragment". onCreate reads the arguments and decides between single
 * choice and multiple choice; onCreateView then sets up the list and fires the first page query.
 * In single-choice mode, tapping an item returns that one method. In multiple-choice mode, check
 * changes edit selectedPaymentMethods and the save button returns the whole list. Search edits are
 * debounced by a Timer and rerun the query from page 0. Scrolling to the bottom queries the next
 * page, guarded by the shared paging fields at the end of the class.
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
import android.widget.Button;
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

import id.beltalia.kasirini.adapter.ChoosePaymentMethodAdapter;
import id.beltalia.kasirini.model.PaymentMethod;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

public class ChoosePaymentMethodDialogFragment extends DialogFragment {

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * setText also fires the search watcher below, so clearing the box reloads the list with an
     * empty query after the usual delay.
     */
    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        searchView.setText("");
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
     * waits out its delay actually runs.
     */
    public Timer searchTimer;

    @BindView(R.id.save_button)
    public Button saveButton;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The arguments built here always ask for single choice. onCreate switches to multiple choice
     * only when the arguments carry a PAYMENT_METHOD_LIST or a true CHOOSE_MULTIPLE.
     */
    public static ChoosePaymentMethodDialogFragment newInstance() {
        ChoosePaymentMethodDialogFragment fragment = new ChoosePaymentMethodDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("CHOOSE_MULTIPLE", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set in onCreate, which runs before onCreateView reads it to show the save button and build
     * the adapter.
     */
    public boolean multipleChoice = false;
    public Unbinder unbinder;

    /**
     * The list the adapter displays; the positions passed to the listener methods index into it.
     */
    public final ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    public ChoosePaymentMethodAdapter paymentMethodAdapter;

    /**
     * Shared with the adapter by reference, preloaded from the arguments and edited by
     * onItemCheckedChanged; saveResult returns it.
     */
    public final ArrayList<PaymentMethod> selectedPaymentMethods = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        CommonUtils.configureDialog(dialog,
                DialogFragment.STYLE_NO_TITLE,
                false,
                false, 16);
        return dialog;
    }

    /**
     * Multiple-choice exit. The whole selection is returned under PAYMENT_METHOD_LIST with the
     * same request key as a single pick, so a receiver tells the two apart by which key is
     * present.
     */
    @OnClick(R.id.save_button)
    public void saveResult() {
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TYPE", "App\\PaymentMethod");
        bundle.putParcelable("PAYMENT_METHOD_LIST",
                Parcels.wrap(selectedPaymentMethods));
        getParentFragmentManager().setFragmentResult("ChoosePaymentMethodDialogFragment", bundle);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_choose_payment_method_dialog, container, false);
        unbinder = ButterKnife.bind(this, root);
        toolbar.setTitle(getResources().getString(R.string.payment_method));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 6));
        // The save button is shown only in multiple-choice mode; in single-choice mode a tap
        // returns at once through onItemSelected.
        if (multipleChoice) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }
        paymentMethodAdapter = new ChoosePaymentMethodAdapter(
                paymentMethods,
                multipleChoice,
                selectedPaymentMethods,
                new ChoosePaymentMethodAdapter.PaymentMethodListener() {

                    @Override
                    public void onItemCheckedChanged(int position, boolean checked) {
                        // Unchecking matches by id, so an entry preloaded from the arguments is
                        // removed even when it is a different object from the list item. The break
                        // leaves the for-each right after the removal, which avoids the
                        // ConcurrentModificationException that continuing over the changed list
                        // would throw.
                        if (!checked) {
                            String paymentMethodId = paymentMethods.get(position).getId();
                            for (PaymentMethod paymentMethod :
                                    selectedPaymentMethods) {
                                if (paymentMethod.getId().equals(paymentMethodId)) {
                                    selectedPaymentMethods.remove(paymentMethod);
                                    break;
                                }
                            }
                        } else {
                            // contains relies on PaymentMethod.equals, not on the id match used
                            // for removal, and it keeps a repeated check from adding a duplicate.
                            if (!selectedPaymentMethods.contains(paymentMethods.get(position)))
                                selectedPaymentMethods.add(paymentMethods.get(position));
                        }
                    }

                    @Override
                    public void onItemSelected(int position) {
                        // Single-choice exit: the tapped method is returned under PAYMENT_METHOD
                        // and the dialog closes at once.
                        Bundle bundle = new Bundle();
                        bundle.putString("DATA_TYPE", "App\\PaymentMethod");
                        bundle.putParcelable("PAYMENT_METHOD", Parcels.wrap(paymentMethods.get(position)));
                        getParentFragmentManager().setFragmentResult("ChoosePaymentMethodDialogFragment", bundle);
                        dismiss();
                    }

                }
        );
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(
                        context, 16
                )
        );
        recyclerView.setAdapter(paymentMethodAdapter);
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
                    // The bottom is reached when the first visible position plus the number of
                    // attached children covers the item count. For example, with position 14
                    // first, 6 children attached and 20 items, 14 + 6 = 20 >= 20 fires a load.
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
                                                ChoosePaymentMethodDialogFragment.this,
                                                database,
                                                searchQuery,
                                                page, false, 4
                                        )
                                );
                    }
                }
            }

        });
        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // A TextWatcher fires onTextChanged before afterTextChanged, so the old timer is
                // already cancelled when this new one is armed. The query runs only after 300 ms
                // with no further edit.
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
                                if (!ChoosePaymentMethodDialogFragment.this.isAdded())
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
                                                        ChoosePaymentMethodDialogFragment.this,
                                                        database,
                                                        device,
                                                        currentPage,
                                                        true, 4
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
        // The initial load repeats the debounced search logic right away, using the current text
        // of the search box.
        page = 0;
        // If the fragment is not added, the view is returned without queueing a query.
        if (!ChoosePaymentMethodDialogFragment.this.isAdded())
            return root;
        isLoading = false;
        String device = DateUtils
                .getTrimmedTextOrEmpty(searchView);
        int currentPage = page;
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors
                .getInstance()
                .diskIO
                .execute(
                        new FilterQueryTask(
                                ChoosePaymentMethodDialogFragment.this,
                                database,
                                device,
                                currentPage,
                                true, 4
                        )
                );
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A PAYMENT_METHOD_LIST argument both forces multiple choice and preselects its
            // entries; without it the CHOOSE_MULTIPLE flag decides.
            if (arguments.getParcelable("PAYMENT_METHOD_LIST") != null) {
                multipleChoice = true;
                selectedPaymentMethods.addAll(Parcels.unwrap(
                        arguments.getParcelable("PAYMENT_METHOD_LIST")));
            } else {
                multipleChoice = arguments.getBoolean("CHOOSE_MULTIPLE");
            }
        }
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
        // dimension resource. Height wraps the content in both cases. This is done in onResume,
        // when the dialog's window exists.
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

    public static final int INITIAL_PAGE = 0;
    /**
     * Scroll paging stops while this is false; the scroll listener clears it before each page
     * query.
     */
    public boolean hasMorePages = true;
    public boolean isLoading = false;
    public int page = 0;
    /**
     * Both are written by the scroll listener: totalItemCount holds the adapter's item count and
     * firstVisibleItem holds the number of attached child views.
     */
    public int totalItemCount;
    public int firstVisibleItem;
}
