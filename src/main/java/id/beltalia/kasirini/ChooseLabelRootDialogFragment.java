/*
 * Shows a non-cancelable dialog that hosts a ChooseLabelFragment in its root container and carries
 * a list of LabelItem objects from its arguments back to its caller. onCreate fills labelItems
 * from the wrapped LABEL_ITEM_LIST argument, onCreateView binds the views, places the child
 * fragment and sets up the toolbar, and onResume sizes the window. Pressing save wraps the list
 * again, posts it as a fragment result keyed by the class name and dismisses. The ButterKnife
 * binding made in onCreateView is released in onDestroyView.
 */
package id.beltalia.kasirini;

import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.label.LabelItem;

import java.util.ArrayList;
import java.util.Collection;

import org.parceler.Parcels;

public class ChooseLabelRootDialogFragment extends DialogFragment {

    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.save_button)
    public Button saveButton;

    public Unbinder unbinder;

    /**
     * The one list this dialog reads in and returns; it starts empty and stays empty when no
     * argument list is given.
     */
    public final ArrayList<LabelItem> labelItems = new ArrayList<>();
    public int selectedPosition = DEFAULT_STATE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getParcelable("LABEL_ITEM_LIST") != null) {
                // The wrapped parcel is unwrapped and cast to a collection; addAll copies its
                // items into the final list instead of replacing it.
                labelItems.addAll((Collection<LabelItem>) Parcels.unwrap(bundle.getParcelable("LABEL_ITEM_LIST")));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_choose_label_root_dialog, container, false);
        unbinder = ButterKnife.bind(this, root);

        // When no ChooseLabelFragment is held yet, the selection is reset to DEFAULT_STATE and a new
        // ChooseLabelFragment is put in root_container under CHOOSE_LABEL_FRAGMENT_TAG.
        if (isAdded() && getChildFragmentManager().findFragmentByTag("CHOOSE_LABEL_FRAGMENT_TAG") == null) {
            selectedPosition = DEFAULT_STATE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(childFragmentManager, childFragmentManager);
            fragmentTransaction.replace(R.id.root_container, new ChooseLabelFragment(), "CHOOSE_LABEL_FRAGMENT_TAG");
            // Because the first child is on the back stack too, popping the child manager can
            // remove it as well as later screens.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        toolbar.setTitle("Pilih Label");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 5));
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams params;
        // Tablets get a fixed width from a dimension resource and phones the full screen width;
        // height wraps content in both. This runs in onResume, after onCreateDialog has made the
        // window.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Changing the attributes object alone is not enough; setAttributes applies it to the
        // window.
        getDialog().getWindow().setAttributes(params);
    }

    @OnClick(R.id.save_button)
    public void saveResult() {
        Bundle bundle = new Bundle();
        // The result carries this fixed DATA_TYPE string next to the list, under the same
        // LABEL_ITEM_LIST key that onCreate reads.
        bundle.putString("DATA_TYPE", "App\\ProductCategory");
        bundle.putParcelable("LABEL_ITEM_LIST", Parcels.wrap(labelItems));
        // A listener registered on the parent fragment manager under the key
        // "ChooseLabelRootDialogFragment" receives this bundle.
        getParentFragmentManager().setFragmentResult("ChooseLabelRootDialogFragment", bundle);
        dismiss();
    }

    /*
    DIALOG FUNCTIONALITY SUPPORT METHOD
     */

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the dialog's content is set, so the title is removed
        // here rather than later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // DialogFragment applies its own cancelable flag to its dialog, so the fragment flag is
        // set as well as the dialog's.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With canceling turned off, key presses such as back go to ChooseLabelBackKeyListener.
        dialog.setOnKeyListener(new ChooseLabelBackKeyListener(this));
        return dialog;
    }

    /*
    BASE FRAGMENT OVERRIDDEN METHOD
     */

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call would throw, so this runs once per created
        // view.
        unbinder.unbind();
    }
}
