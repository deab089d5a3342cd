/*
 * Form for creating or editing a customer group. onStart runs its setup once per view. With
 * arguments it enters edit mode (4), shows a delete menu and loads the group for the ID argument
 * on the disk executor. Without arguments it enters create mode (3) and clears the fields.
 * saveCustomerGroup validates the input, fills customerGroup (creating it only in create mode),
 * clears its sync flag and hands the write to the disk executor. In edit mode customerGroup must
 * already be non-null before a save.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.db.core.DispatchTask;
import app.eventstore.CallbackRouter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.CustomerGroup;

public class CustomerGroupFormFragment extends Fragment {
    /**
     * Mode held until onStart chooses create or edit.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Implemented by the host: onAttach casts the context to this interface.
     */
    public interface FormCallback {
        void onOptionSelected(int storeOption);
        void onCustomerSelected(String customerId);

        /** Name used after a delete (CustomerGroupUpdateRunnable): the deleted object's type. */
        default void onItemSaved(String objectType) {
            // Without an override, the type string reaches the host through onCustomerSelected.
            onCustomerSelected(objectType);
        }
    }

    public Context context;
    public FormCallback listener;

    public CustomerGroup customerGroup;
    // 3 = create, 4 = edit
    public int mode = DEFAULT_MODE;

    // Layout bindings
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_note)
    public EditText etNote;

    public Unbinder unbinder;
    /**
     * Set by the first onStart for a view and cleared in onDestroyView, so later onStart calls on
     * the same view skip setup.
     */
    private boolean formInitialized;

    /**
     * ID argument of the group being edited; a save in edit mode is refused while this is null.
     */
    public String customerId;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException when the host does not implement FormCallback.
        listener = (FormCallback) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_group_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Kelompok Pelanggan");
        // The back arrow is shown only on phones; the navigation listener below is set on both.
        if (!getResources().getBoolean(R.bool.is_tablet))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;
        Bundle args = getArguments();

        if (args != null) {
            // Null when the arguments lack "ID"; edit mode is still entered, and a save then shows
            // the error toast.
            String id = args.getString("ID");

            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new CallbackRouter(24, this));

            // mode is set in onStart, once per view.
            mode = 4;
            customerId = id;
            tvTitle.setText("Ubah Kelompok Pelanggan");

            AppDatabase db = AppDatabase.getInstance(context);
            // The load runs off the main thread, and TaskRunnable2 gets the database, this
            // fragment and the id.
            AppExecutors.getInstance().diskIO.execute(new Util.TaskRunnable2(4, db, this, id));
        } else {
            toolbar.getMenu().clear();
            mode = 3;
            tvTitle.setText("Buat Kelompok Pelanggan Baru");
            // Clears the fields once per view, so returning to the fragment keeps what was typed.
            etName.setText("");
            etNote.setText("");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next view gets its setup again in onStart.
        formInitialized = false;
        unbinder.unbind();
    }

    // View binding methods

    @OnClick(R.id.save_button)
    public void saveCustomerGroup() {
        // Checks run in order and show at most one toast: in edit mode with no id and an empty
        // name, only the general error appears.
        boolean valid = true;

        if (mode == 4 && customerId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            valid = false;
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama tidak boleh kosong");
            valid = false;
        }

        if (!valid) return;

        // Creation stamps are set only for a new group; an edited group keeps its existing ones.
        if (mode == 3) {
            customerGroup = new CustomerGroup();
            customerGroup.setCreatedAt(DateUtils.nowWib());
            customerGroup.setCreatableId(UserSession.getActiveEmployee(context));
            customerGroup.setCreatableType("App\\Employee");
        }

        customerGroup.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        customerGroup.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        // Update stamps and the cleared sync flag are set on every save, whether the group is new
        // or edited.
        customerGroup.setUpdatedAt(DateUtils.nowWib());
        customerGroup.setUpdatableId(UserSession.getActiveEmployee(context));
        customerGroup.setUpdatableType("App\\Employee");
        customerGroup.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);
        // The write runs on the disk executor, so this method returns before it finishes.
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 7, db));
    }
}
