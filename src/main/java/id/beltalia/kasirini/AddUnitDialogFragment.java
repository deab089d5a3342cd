/*
 * Shows a form dialog for adding a unit, checks that a name was entered, builds a Unit from the
 * form and queues the save on the disk-IO executor. onCreateView binds the views, sets the toolbar
 * and title and clears both fields; onResume sizes the window for phone or tablet. A save click
 * only fills the unit field and queues ActionRunnable2 with this fragment and the database.
 * Nothing in this class inserts the unit, reports a result or dismisses after a save.
 */
package id.beltalia.kasirini;

import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import listeners.NavigationClickListener2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Unit;

public class AddUnitDialogFragment extends DialogFragment {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_INT = 0;
    /**
     * Assigned in onAttach. saveUnitForm uses it for the toast, the session employee and the
     * database lookup.
     */
    public Context context;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.title)
    public TextView tvTitle;

    /**
     * Replaced on each valid save click before the disk task is queued. The task is given this
     * fragment, not the unit itself.
     */
    public Unit unit;
    public Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_unit_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        toolbar.setTitle("Tambah Satuan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Back navigation goes through NavigationClickListener2 with this fragment, instead of a
        // lambda that calls dismiss.
        toolbar.setNavigationOnClickListener(new NavigationClickListener2(2, this));

        // Clear toolbar menu items
        toolbar.getMenu().clear();

        // Set the title
        tvTitle.setText("Tambah Satuan Baru");

        // Each opening starts with a blank name and note.
        etName.setText("");
        etNote.setText("");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams attributes = null;
        // Phones get a full-width window and tablets get the width from tablet_dialog_width_600;
        // height wraps the content either way.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            attributes = getDialog().getWindow().getAttributes();
            attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            attributes = getDialog().getWindow().getAttributes();
            attributes.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(attributes);
    }

    @OnClick(R.id.save_button)
    public void saveUnitForm() {
        // Only the name is required, and the note may stay empty. A name made only of spaces is
        // trimmed to empty and rejected.
        int isValid = 1;

        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama satuan tidak boleh kosong");
            isValid = 0;
        }

        if (isValid == 0) {
            return;
        }

        unit = new Unit();
        unit.setCreatedAt(DateUtils.nowWib());
        // New units are marked both editable and deletable. Creator and updater are the active
        // session employee, and both timestamps are taken when the unit is built.
        unit.setEditable(true);
        unit.setDeletable(true);
        unit.setCreatableId(UserSession.getActiveEmployee(context));
        unit.setCreatableType("App\\Employee");
        unit.setUpdatedAt(DateUtils.nowWib());
        unit.setUpdatableId(UserSession.getActiveEmployee(context));
        unit.setUpdatableType("App\\Employee");
        unit.setSync(false);
        unit.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        unit.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));

        final AppDatabase db = AppDatabase.getInstance(context);
        // The unit field is fully set above, so it is complete before the queued task can start.
        AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 9, db));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        unbinder.unbind();
    }
}
