/*
 * Lets the user pick which access codes a role allows, in a full-height dialog. onCreate seeds
 * selectedAccess from the wrapped argument list. onCreateView binds the views and builds an
 * adapter over AuthManager.PRIVILEGES whose change callback adds or removes the code at the
 * toggled position. saveAccess wraps a copy of selectedAccess as the fragment result and closes
 * the dialog. The views bound in onCreateView are released in onDestroyView through unbinder.
 */
package id.beltalia.kasirini;

import Util.AuthManager;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.EmployeeAccessAdapter;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the access codes a role allows, one check box per entry of the privilege list
 * (AuthManager.PRIVILEGES). It starts from the codes in the argument "EMPLOYEE_ACCESS_LIST" and
 * hands the chosen codes back as the fragment result "ManageEmployeeAccessDialogFragment", under
 * the same key.
 */
public class ManageEmployeeAccessDialogFragment extends DialogFragment {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;

    /**
     * Set in onAttach, which runs before onCreateView, where it builds the layout manager and the
     * divider.
     */
    public Context context;
    public Unbinder unbinder;
    public EmployeeAccessAdapter adapter;
    /** The checked codes, in the order they were checked. */
    public final ArrayList<String> selectedAccess = new ArrayList<>();

    /** Told when the allow box of the privilege at a position changes. */
    public interface AccessListener extends EmployeeAccessAdapter.OnEmployeeAccessChangeListener {
        void onAccessChanged(int position, boolean allowed);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // When unwrap yields null, selectedAccess stays empty and the dialog starts with no
            // code selected.
            List<String> access = Parcels.unwrap(args.getParcelable("EMPLOYEE_ACCESS_LIST"));
            if (access != null) {
                // Codes are appended as given, so duplicates in the argument stay; the change
                // callback only adds a code that is not already present.
                selectedAccess.addAll(access);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_employee_access_dialog, container, false);
        // The bound fields are null until this call, so it must come before any use of toolbar or
        // recyclerView; the Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Hak Akses");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Going back dismisses without setting a fragment result, so the caller sees none of the
        // changes made here.
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // The callback looks the code up in the same PRIVILEGES list handed to the adapter, so a
        // position maps to the row that was toggled.
        adapter = new EmployeeAccessAdapter(AuthManager.PRIVILEGES, selectedAccess, (position, allowed) -> {
            String code = AuthManager.PRIVILEGES.get(position).getId();
            if (allowed) {
                // Keeps each code at most once: checking an already listed code leaves a single
                // entry.
                if (!selectedAccess.contains(code)) {
                    selectedAccess.add(code);
                }
            } else {
                // remove(Object) drops only the first matching entry and does nothing when the
                // code is absent.
                selectedAccess.remove(code);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @OnClick(R.id.save_button)
    public void saveAccess() {
        // getParentFragmentManager throws when the fragment has no fragment manager, so a click
        // arriving after detach is ignored.
        if (!isAdded()) {
            return;
        }
        Bundle result = new Bundle();
        // A copy is wrapped, so later edits to selectedAccess do not reach the result; the key
        // matches the argument key, so callers read the list back under the same name.
        result.putParcelable("EMPLOYEE_ACCESS_LIST", Parcels.wrap(new ArrayList<>(selectedAccess)));
        // The result is set before dismiss, so a listener registered on the parent manager under
        // this key receives it.
        getParentFragmentManager().setFragmentResult("ManageEmployeeAccessDialogFragment", result);
        dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Tablets get a fixed dialog width and phones the full screen width; the height is full in
        // both cases. This runs on each resume, once the dialog's window exists.
        params.width = getResources().getBoolean(R.bool.is_tablet)
                ? getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600)
                : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
