/*
 * Shows a searchable, paged list of units in a dialog, with an action that asks the caller to
 * create a new unit. Loads run as ListLoadTask jobs on the disk executor. reloadUnits starts page
 * 0 when the view is created and 300 ms after the last search edit, while a downward scroll that
 * reaches the end of the list starts the next page. The paging fields hasMorePages, loading and
 * pageNumber are shared between those paths. addUnit reports its choice through a fragment result
 * keyed by this class's simple name and then closes the dialog.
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
import android.view.Window;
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

import id.beltalia.kasirini.adapter.UnitListAdapter;
import id.beltalia.kasirini.model.Unit;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseUnitDialogFragment extends DialogFragment {
    public static final int INITIAL_PAGE = 0;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_view)
    public EditText searchView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public UnitListAdapter dataAdapter;
    /**
     * Pending debounce timer; a new one replaces it on each edit, and it is cancelled on the next
     * keystroke and in onDestroyView.
     */
    public Timer timer;
    public Unbinder binder;


    public final ArrayList<Unit> allData = new ArrayList<>();
    /** The same list and adapter under the names the list updater uses. */
    public final ArrayList<Unit> units = allData;
    /**
     * Points to the same adapter object as dataAdapter once onCreateView has run; it is null
     * before that.
     */
    public UnitListAdapter adapter;

    /**
     * Cleared before each next-page load, so later scrolls start no new one until it is set true
     * again.
     */
    public boolean hasMorePages = true;
    public boolean loading = false;
    /**
     * Reset to INITIAL_PAGE by reloadUnits and incremented before each next-page task is created.
     */
    public int pageNumber = INITIAL_PAGE;

    public int firstVisiblePosition, totalItemCount;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_unit_dialog, container, false);
        binder = ButterKnife.bind(this, view);

        toolbar.setTitle("Satuan");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        // Navigation clicks are delegated to FragmentClickListener, built with this dialog.
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 7));

        dataAdapter = new UnitListAdapter(allData, new Util.DispatchListener(18, this));
        adapter = dataAdapter;

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // Uses the context field set in onAttach, which has already run when the view is created.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setAdapter(dataAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) { //check for scroll down
                    if (!loading) {
                        firstVisiblePosition = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        int lastVisiblesItem = layoutManager.findFirstVisibleItemPosition();

                        // The child count plus the first visible position reaching the item count
                        // means the end of the list is showing. For example, 10 children from
                        // position 30 with 40 items gives 40 >= 40, so page 1 is requested if
                        // hasMorePages allows it.
                        if (firstVisiblePosition + lastVisiblesItem >= totalItemCount && hasMorePages) {
                            hasMorePages = false;
                            String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
                            // Incremented before the task is built so ListLoadTask gets the new
                            // page number; this path passes false, while reloadUnits passes true.
                            pageNumber++;
                            AppDatabase db = AppDatabase.getInstance(context);
                            AppExecutors.getInstance().diskIO.execute(new ListLoadTask(ChooseUnitDialogFragment.this, db, keyword, pageNumber, false, 3));
                        }
                    }
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke cancels the pending reload, so only the last edit before a 300 ms
                // pause triggers one.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Search again once typing pauses
                timer = new Timer();
                // A cancelled Timer cannot schedule again, so each edit makes a new one.
                // The Timer's thread posts reloadUnits to the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own thread, so the reload is posted to
                        // the main looper; reloadUnits then reads the field's text at that moment.
                        new Handler(Looper.getMainLooper()).post(() -> reloadUnits());
                    }
                }, 300);
            }
        });

        // First load when the view is built, using the field's current text, normally empty.
        reloadUnits();

        return view;
    }

    @OnClick(R.id.add_unit)
    public void addUnit() {
        // Guards against a click that arrives after the dialog is detached, when
        // getParentFragmentManager would throw; in that case nothing is sent.
        if (isAdded()) {
            Bundle result = new Bundle();
            // The result holds only ADD_UNIT set to true, and the caller receives it through a
            // listener registered under this class's simple name.
            result.putBoolean("ADD_UNIT", true);
            getParentFragmentManager().setFragmentResult(ChooseUnitDialogFragment.class.getSimpleName(), result);
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs in onResume because the dialog window exists by then. Phones get full width,
        // tablets get the tablet dialog width, and both use the content height.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = null;
        // Set the width and height for the layout
        if(!getResources().getBoolean(R.bool.is_tablet)){
            params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params = window.getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Set the width and height for the layout
        window.setAttributes(params);
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearch() {
        // Emptying the field goes through the text watcher, so it schedules a reload of page 0
        // with no keyword.
        searchView.setText("");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads no arguments, so this dialog has no mode switches.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops a reload still waiting on the timer before unbind nulls the views that reloadUnits
        // reads.
        if (timer != null) {
            timer.cancel();
        }
        binder.unbind();
    }

    public final void reloadUnits() {
        // Resets paging to the first page even when the fragment is not added; only when it is
        // added does it clear loading and start a load with the trimmed search text.
        pageNumber = INITIAL_PAGE;
        if (isAdded()) {
            loading = false;
            String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new ListLoadTask(this, db, keyword, pageNumber, true, 3));
        }
    }

    /**
     * Set in onAttach; the database lookups and the divider decoration read it.
     */
    public Context context;
}
