/*
 * Shows a dialog that hosts ChooseProductListFragment in its root_container and hands back the
 * picked product, with an optional variant, through the parent fragment manager's result API.
 * onCreateView inflates the layout, binds views with ButterKnife and puts the list fragment in
 * through a child transaction, and onDestroyView releases that binding. onCreateDialog and
 * onResume set up the window: on phones it spans the full width, and on tablets it takes a fixed
 * width from resources. returnSelection is the exit path: it posts a result under the class's
 * simple name and then dismisses the dialog.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;

public class ChooseProductAndVariantDialogFragment extends DialogFragment
{
    /** Result keys of the chosen product and, when one was picked, its variant. */
    public static final String KEY_PRODUCT = "PRODUCT";
    public static final String KEY_PRODUCT_VARIANT = "PRODUCT_VARIANT";
    /**
     * Set in onCreateView and released in onDestroyView, so it only holds a binding between those
     * two calls.
     */
    public Unbinder binding;

    /**
     * The argument bundle stays empty, and nothing in this class reads arguments.
     */
    public static ChooseProductAndVariantDialogFragment newInstance() {
        Bundle args = new Bundle();
        ChooseProductAndVariantDialogFragment fragment = new ChooseProductAndVariantDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_choose_product_and_variant_dialog, container, false);

        binding = ButterKnife.bind(this, rootView);
        // getChildFragmentManager needs the fragment to be attached to a host, so the child
        // transaction only runs while isAdded is true.
        if (this.isAdded()) {
            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = Util.CommonUtils.createTransaction(fm, fm);
            // replace is used rather than add, so when the view is recreated the container still
            // holds one list fragment.
            transaction.replace(R.id.root_container, new ChooseProductListFragment(), null);
            transaction.commit();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Util.CommonUtils.configureDialog(dialog, 1, false, false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;

        // is_tablet is a resource bool, so the branch follows the device's resource qualifiers.
        // Height stays WRAP_CONTENT in both branches and only the width differs.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = this.getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The changed attributes are written back to the window so that the new width and height
        // take effect.
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * productVariant may be null, and then the bundle has no variant key, so the listener must
     * read a missing key as no variant. Both objects are wrapped with Parceler because the bundle
     * stores Parcelables. The literal keys hold the same text as KEY_PRODUCT and
     * KEY_PRODUCT_VARIANT.
     */
    public void returnSelection(final Product product, @Nullable final ProductVariant productVariant)
    {
        final Bundle result = new Bundle();
        result.putParcelable("PRODUCT", org.parceler.Parcels.wrap(product));
        if (productVariant != null) {
            result.putParcelable("PRODUCT_VARIANT", org.parceler.Parcels.wrap(productVariant));
        }

        // The request key is this class's simple name, and a listener on the parent fragment
        // manager must register under that same key. The dialog is dismissed only after the result
        // has been set.
        this.getParentFragmentManager().setFragmentResult(ChooseProductAndVariantDialogFragment.class.getSimpleName(), result);
        this.dismiss();
    }
}
