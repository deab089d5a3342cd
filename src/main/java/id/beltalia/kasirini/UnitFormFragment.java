/*
 * Edits one unit record, either as an add form with empty fields or as an edit form for a given
 * id, and saves through background database tasks. onStart picks the mode once per view from the
 * ID argument, and the host can also call showAddForm or showEditForm to refill a form already on
 * screen. showEditForm clears unit and queues a disk task with the id, and saveUnitForm validates
 * the input, fills a new or loaded Unit and queues the write. context and listener come from
 * onAttach, and both form methods need the bound views.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.TaskRunnable2;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.report.listeners.FragmentUpdateTask;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Unit;

public class UnitFormFragment extends Fragment {
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    public Unbinder unbinder;
    /**
     * True from the first onStart until onDestroyView, so the form is filled once per created
     * view.
     */
    private boolean formInitialized;

    public UnitFormListener listener;

    /**
     * Null while an edit is still loading, and an add save creates a new one.
     */
    public Unit unit;

    public String unitId;
    public static final int DEFAULT_MODE = 0;
    /**
     * 1 means add and 2 means edit, as set by showAddForm and showEditForm.
     */
    public int mode;
    public Context context;

    public UnitFormFragment()
    {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_unit_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Satuan");
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        formInitialized = false;
        unbinder.unbind();
    }

    public void showAddForm()
    {
        // Removes a delete menu that an earlier edit may have inflated, since the same form can
        // switch modes without being recreated.
        toolbar.getMenu().clear();
        mode = 1;
        tvTitle.setText("Tambah Satuan Baru");
        etName.setText("");
        etNote.setText("");
    }

    public void showEditForm(String id)
    {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new FragmentCallbackListener(this, 14));
        mode = 2;
        unitId = id;
        // Cleared so that a save made before the new unit loads is rejected and does not overwrite
        // the previous unit.
        unit = null;
        tvTitle.setText("Ubah Satuan");
        AppDatabase db = AppDatabase.getInstance(context);
        // The load runs on the disk executor and is given the database, this fragment and the id.
        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(24, db, this, id));
    }

    @OnClick(R.id.save_button)
    public void saveUnitForm()
    {
        int valid = 1;
        // An edit needs the id given to showEditForm and the loaded unit. A name that is empty
        // after trimming is also rejected.
        if (mode == 2 && (unitId == null || unit == null)) {
            valid = 0;
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            valid = 0;
            DateUtils.showToast(context, "Nama satuan tidak boleh kosong");
        }

        if (valid == 0) return;

        // Only a new unit gets a creation time, a creator and the editable and deletable flags,
        // while an edit keeps the loaded values.
        if (mode == 1) {
            unit = new Unit();
            unit.setCreatedAt(DateUtils.nowWib());
            unit.setEditable(true);
            unit.setDeletable(true);
            unit.setCreatableId(UserSession.getActiveEmployee(context));
            unit.setCreatableType("App\\Employee");
        }

        unit.setUpdatedAt(DateUtils.nowWib());
        unit.setUpdatableId(UserSession.getActiveEmployee(context));
        unit.setUpdatableType("App\\Employee");
        // Marked unsynced on every save, whether add or edit.
        unit.setSync(false);
        unit.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        unit.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        AppDatabase db = AppDatabase.getInstance(context);
        // The write runs on the disk executor rather than on the UI thread.
        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(this, 16, db));
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs once per view, so coming back to this fragment keeps unsaved input.
        if (formInitialized) return;
        formInitialized = true;
        // With an ID argument the form opens in edit mode for that id, and otherwise in add mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            showEditForm(bundle.getString("ID"));
        } else {
            showAddForm();
        }
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        this.context = context;
        // The host must implement UnitFormListener, or this cast throws ClassCastException on
        // attach.
        listener = (UnitFormListener)context;
    }

    public interface UnitFormListener {
        void onSaved(int mode);
        void onDeleted();
    }
}
