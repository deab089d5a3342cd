/*
 * Builds a dialog that lists suppliers one page at a time, narrows them by the search box and
 * returns either the tapped supplier or a request to add one. onCreateView binds the views and
 * gives the adapter the shared suppliers list with a row callback to chooseSupplier. It also wires
 * scroll paging and a 300 ms search debounce and then starts the first load. Each load is a
 * ListLoadTask on the disk executor with the trimmed search text and page, taking true from
 * reloadSuppliers and false from scroll paging. Both result paths post to the parent fragment
 * manager under one request key and then dismiss.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ChooseSupplierAdapter;
import id.beltalia.kasirini.model.Supplier;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Searchable, paged supplier picker of the stock purchase forms. A tapped supplier goes back under
 * "ChooseSupplierDialogFragment" as SUPPLIER; the add button answers ADD_SUPPLIER true instead.
 * ListLoadTask kind 2 loads a page and FragmentListUpdater kind 3 shows it.
 */
public class ChooseSupplierDialogFragment extends DialogFragment {
    /**
     * Starting page; reloadSuppliers returns page to it, and the first scroll fetch after that
     * asks for page 1.
     */
    public static final int INITIAL_PAGE = 0;

    public RecyclerView recyclerView;
    public CoordinatorLayout coordinatorLayout;
    public EditText searchView;
    public Toolbar toolbar;
    public View emptyView;

    /**
     * Set in onAttach, before onCreateView uses it for the database and the divider.
     */
    public Context context;
    public Unbinder unbinder;
    public ChooseSupplierAdapter adapter;
    /**
     * Final, so the adapter and chooseSupplier always work on the same list object.
     */
    public final ArrayList<Supplier> suppliers = new ArrayList<>();
    /**
     * Search debounce timer: a new one is made per text change and cancelled by the next change or
     * in onDestroyView.
     */
    public Timer timer;
    /** Cleared while a scroll page is being fetched. */
    public boolean hasMore = true;
    /** Set once a page comes back empty. */
    public boolean loading = false;
    /**
     * Page last asked for; scroll paging pre-increments it and reload sets it back to
     * INITIAL_PAGE.
     */
    public int page = INITIAL_PAGE;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Asks for Window.FEATURE_NO_TITLE, leaving the layout's toolbar as the only heading.
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_supplier_dialog, container, false);
        // Fills the view fields from the layout, so the toolbar, list and search box are usable
        // only after this call.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Supplier");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // The adapter position goes straight into chooseSupplier as an index into suppliers, so
        // the adapter rows must match the order of that list.
        adapter = new ChooseSupplierAdapter(suppliers, (v, position) -> chooseSupplier(position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward or sideways scrolls and scrolls while loading is true never fetch.
                if (dy <= 0 || loading) return;
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // A fetch starts once the last loaded row is visible: with 15 items, 6 visible
                // children and the first visible at 9, 6 + 9 = 15 passes. hasMore is cleared first
                // so the next scroll events do not queue the same page.
                if (hasMore && childCount + firstVisible >= itemCount) {
                    hasMore = false;
                    String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                    AppDatabase db = AppDatabase.getInstance(context);
                    // page is incremented before the task is built, so from 0 the task requests
                    // page 1 and page stays at 1.
                    AppExecutors.getInstance().diskIO.execute(new ListLoadTask(ChooseSupplierDialogFragment.this, db, keyword, ++page, false, 2));
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops the reload queued by the previous change, so only a pause of 300 ms after
                // the last change reloads.
                if (timer != null) timer.cancel();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cancelled Timer cannot take new tasks, so each change gets its own.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer thread is not the UI thread, so the reload is posted to the
                        // main looper.
                        new Handler(Looper.getMainLooper()).post(() -> reloadSuppliers());
                    }
                }, 300);
            }
        });

        // Initial load of page 0 with the current search text and the reload flag true.
        reloadSuppliers();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists once onResume runs. Tablets get the fixed tablet_dialog_width_600
        // width, other devices match the parent, and height wraps the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getBoolean(R.bool.is_tablet)
                ? getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending search reload before the view fields are nulled by unbind.
        if (timer != null) timer.cancel();
        unbinder.unbind();
    }

    /** Reloads from the first page with the current search text. */
    public void reloadSuppliers() {
        // page goes back to INITIAL_PAGE before the isAdded check, so it is reset even when no
        // load starts.
        page = INITIAL_PAGE;
        // A posted search reload may land after detach; then nothing is loaded.
        if (!isAdded()) return;
        // Resetting loading re-enables scroll paging for the fresh result set.
        loading = false;
        String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ListLoadTask(this, db, keyword, page, true, 2));
    }

    /** Hands the tapped supplier back to the form and closes. */
    public void chooseSupplier(int position) {
        // getParentFragmentManager throws when the fragment is not attached to a manager, so a tap
        // that arrives after dismissal is ignored.
        if (!isAdded()) return;
        Bundle result = new Bundle();
        // Parcels.wrap makes the Supplier Parcelable so it fits in the Bundle; position must lie
        // in 0..size-1 or get throws.
        result.putParcelable("SUPPLIER", Parcels.wrap(suppliers.get(position)));
        // The listener registered for this key on the parent manager receives the Bundle; if none
        // is registered yet, the manager keeps the latest result until one is.
        getParentFragmentManager().setFragmentResult("ChooseSupplierDialogFragment", result);
        // Dismissing after posting the result closes the picker once the choice is made.
        dismiss();
    }

    /** Asks the form to open the add-supplier dialog instead. */
    public void addSupplier() {
        if (!isAdded()) return;
        Bundle result = new Bundle();
        // Shares the request key with chooseSupplier, so a listener on that key has to check
        // whether the Bundle holds ADD_SUPPLIER or SUPPLIER.
        result.putBoolean("ADD_SUPPLIER", true);
        getParentFragmentManager().setFragmentResult("ChooseSupplierDialogFragment", result);
        dismiss();
    }

    public void cancelSearch() {
        // The text change runs the watcher, which reloads the full list after the 300 ms delay.
        searchView.setText("");
    }
}
