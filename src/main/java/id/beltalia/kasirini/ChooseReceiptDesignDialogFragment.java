/*
 * Shows a searchable, paged list of Receipt designs in a dialog, and onResume sizes the dialog
 * window. onCreateDialog configures the dialog through CommonUtils. onCreateView binds the views,
 * wires the toolbar, adapter, scroll paging and a 300 ms search debounce, and then loads page 0.
 * Each load runs as a ListLoaderTask on the disk executor and receives this fragment, the query,
 * the page and a reload flag. onDestroyView cancels the search Timer and unbinds the views.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ReceiptDesignAdapter;
import id.beltalia.kasirini.model.Receipt;

import input.content.FragmentCallbackHandler;

import listeners.NavigationClickListener2;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseReceiptDesignDialogFragment extends DialogFragment {

    public static final int INITIAL_PAGE = 0;

    public Context context;
    /**
     * Replaced on every text change, so it holds at most one pending search.
     */
    public Timer searchTimer;

    @BindView(R.id.search_view)
    public EditText searchView;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * The adapter shares this list instance, so the field is final and the list is changed in
     * place.
     */
    public final ArrayList<Receipt> receipts = new ArrayList<>();
    public Unbinder unbinder;

    // Paging
    public boolean hasMore = true, isLoading = false;
    /**
     * Filled on downward scrolls: firstVisibleItem takes the child count and lastVisibleItem the
     * total item count.
     */
    public int firstVisibleItem, lastVisibleItem, page = 0;

    public ReceiptDesignAdapter adapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public ChooseReceiptDesignDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts from the dialog the base class builds and adjusts it before returning it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_receipt_design_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Desain Nota");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        // Back is handled by NavigationClickListener2, which is bound to this fragment.
        toolbar.setNavigationOnClickListener(new NavigationClickListener2(13,this));
        adapter = new ReceiptDesignAdapter(receipts, new FragmentCallbackHandler(15,this));
        // The one-argument LinearLayoutManager gives a vertical, non-reversed list.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Ignores upward scrolls, and any scroll while isLoading is set.
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    lastVisibleItem = layoutManager.getItemCount();
                    // Holds the first visible adapter position.
                    int countOfCurrentItemsVisible = layoutManager.findFirstVisibleItemPosition();
                    inferHasReachedLastItem(countOfCurrentItemsVisible);
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not used but required by TextWatcher
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling on each change means only the Timer from the last keystroke survives
                // to fire.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // A fresh Timer is needed because a cancelled one rejects new tasks.
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Posted to the main looper because the task runs on the Timer thread. The
                        // query is read from searchView when the delay ends.
                        new Handler(Looper.getMainLooper()).post(() -> {
                        page = INITIAL_PAGE;
                        // Avoids loading into a fragment that is no longer attached.
                        if (isAdded()) {
                            isLoading = false;
                            loadList(DateUtils.getTrimmedTextOrEmpty(searchView), page, true);
                        }
                        });
                    }
                }, 300);

            }
        });


        // The first load always requests page 0 as a reload.
        page = INITIAL_PAGE;
        if (isAdded()) {
            isLoading = false;
            loadList(DateUtils.getTrimmedTextOrEmpty(searchView), page, true);
        }

        return view;
    }

    private void loadList(String query, int loadedPage, boolean isReload) {
        // The database instance comes from the attached context, and the task runs on the disk
        // executor so queries stay off the main thread.
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(
                new ListLoaderTask(this, db, query, loadedPage, isReload, 5)
        );
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Clearing the text triggers the TextWatcher, which gives an unfiltered reload after 300
        // ms.
        searchView.setText("");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, after the dialog window exists, so the size is applied again each
        // time the dialog comes back to the front.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Phones get a full-width window and tablets get the fixed width from
        // tablet_dialog_width_600; the height wraps the content in both cases.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Prevents a pending search from firing after the view has been torn down.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        unbinder.unbind();
    }

    private void inferHasReachedLastItem(int countOfCurrentItemsVisible) {

        // For example, with 15 items, 7 children and first position 8, 7 + 8 = 15, so the next
        // page is requested. hasMore is cleared before loading, so further scrolls skip this
        // branch.
        if (hasMore && (firstVisibleItem + countOfCurrentItemsVisible >= lastVisibleItem)) {

            hasMore = false;
            page++;
            String query = DateUtils.getTrimmedTextOrEmpty(searchView);
            loadList(query, page, false);
        }
    }
}
