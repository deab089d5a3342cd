/*
 * Shows the form for creating or editing one product variant: its name and selling price, plus
 * entries that open the detail, label, option, wholesale and sales-type-price screens. onStart
 * picks the mode once per created view. It either loads an existing variant by id on the disk
 * executor or starts a fresh ProductVariant. Every entry first validates the fields and queues a
 * save, then passes the current productVariant on. The next screen replaces this one on the back
 * stack, except sales-type prices, which open as a dialog. Views are bound with ButterKnife and
 * released in onDestroyView.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;

import android.app.Dialog;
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
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.ProductVariant;

import listeners.NavigationClickListener2;

import app.db.core.MultiTaskRunnable;

public class ProductVariantFormFragment extends Fragment {
	public static final int NO_FLAGS = 0;
	/**
	 * This is the argument key under which all four replacement screens below receive the variant,
	 * wrapped with Parceler.
	 */
	private static final String PRODUCTABLE = "SALESABLE";

	public Unbinder unbinder;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.coordinator_layout)
	public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.et_name)
	public EditText etName;
	@BindView(R.id.et_price)
	public EditText etPrice;
	@BindView(R.id.title)
	public TextView tvTitle;

	public String productVariantId;
	// 1: create, 2: edit
	public int formMode;
	/**
	 * This is the variant being edited and is passed to every screen opened from here. In edit
	 * mode, validateForm treats a null value as an error.
	 */
	public ProductVariant productVariant;
	public ProductVariantFormListener listener;
	public Context context;
	/**
	 * This is set once onStart has chosen the mode, so a restart keeps the user's edits.
	 * onDestroyView clears it so that a recreated view is filled in again.
	 */
	private boolean formLoaded;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// The host activity must implement ProductVariantFormListener, otherwise this cast throws
		// ClassCastException on attach.
		listener = (ProductVariantFormListener) context;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		formLoaded = false;
		unbinder.unbind();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_product_variant_form, container, false);

		// bind butterknife
		unbinder = ButterKnife.bind(this, rootView);

		toolbar.setTitle("Varian Produk");

		// On tablets no back arrow is shown, but a navigation click still triggers the activity's
		// back handling.
		if (!getResources().getBoolean(R.bool.is_tablet)) {
			toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		}

		toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

		MiscUtils.addTextWatcher(etPrice);
		return rootView;
	}

	@Override
	public final void onStart() {
		super.onStart();
		if (formLoaded) {
			return;
		}
		formLoaded = true;
		Bundle bundle = getArguments();
		String id;
		// An argument bundle always wins, even one without an ID. Without arguments, the id
		// remembered in productVariantId is used.
		if (bundle != null) {
			id = bundle.getString("ID");
		}
		else {
			// A new variant's id is stored below. When the view is recreated after returning from
			// a child screen, that id goes through loadProductVariant and the form switches to
			// edit mode.
			id = productVariantId;
			if (id == null) {
				// Create mode offers no delete action, so any menu left over from an earlier edit
				// is removed.
				toolbar.getMenu().clear();
				formMode = 1;
				productVariant = new ProductVariant();
				productVariantId = productVariant.getId();
				tvTitle.setText("Buat Varian Baru");
				etName.setText("");
				etPrice.setText("");
				return;
			}
		}
		loadProductVariant(id);
	}

	/**
	 * onStart calls this once for each created view. Clearing the menu first keeps repeated calls from
	 * stacking more than one delete item.
	 */
	public final void loadProductVariant(String id) {
		toolbar.getMenu().clear(); // clear menu before inflating

		productVariantId = id;
		toolbar.inflateMenu(R.menu.delete);
		toolbar.setOnMenuItemClickListener(new CategoryResultCallback(0, this));

		formMode = 2;
		tvTitle.setText("Ubah Varian Produk");
		AppDatabase db = AppDatabase.getInstance(context);
		AppExecutors instance = AppExecutors.getInstance();
		// productVariant is not assigned here; the queued task receives this fragment, the
		// database and the id. Until productVariant is set, validateForm rejects every edit-mode
		// action with the generic error toast.
		instance.diskIO.execute(new FragmentArgumentActionRunnable((Object) this, (Object) db, (Object) id, 7));
	}

	@OnClick(R.id.product_variant_detail_container)
	public void openDetailContainer() {
		// An invalid form neither saves nor navigates. saveProductVariant validates again before
		// it queues the write.
		if (!validateForm()) {
			return;
		}
		// The save is only queued on the disk executor, and the transaction below commits without
		// waiting for it.
		saveProductVariant(null);
		ProductVariant productVariant = this.productVariant;
		FragmentManager manager = getParentFragmentManager();
		Fragment fragment = new ProductableDetailFormFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(PRODUCTABLE, org.parceler.Parcels.wrap(productVariant));
		fragment.setArguments(bundle);
		androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
		// Tablets show the next screen in the detail pane, and phones replace the main container.
		// The back-stack entry lets the back button return to this form.
		transaction.replace(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, fragment, null);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@OnClick(R.id.label_container)
	public void openLabelContainer() {
		// This follows the same validate, save and replace sequence as openDetailContainer, but
		// for the label screen.
		if (!validateForm()) {
			return;
		}
		saveProductVariant(null);
		ProductVariant productVariant = ProductVariantFormFragment.this.productVariant;
		FragmentManager manager = getParentFragmentManager();
		Fragment fragment = new ProductableLabelFormFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(PRODUCTABLE, org.parceler.Parcels.wrap(productVariant));
		fragment.setArguments(bundle);
		androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, fragment, null);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@OnClick(R.id.option_container)
	public void openOptionContainer() {
		if (!validateForm()) {
			return;
		}
		saveProductVariant(null);
		ProductVariant productVariant = this.productVariant;
		FragmentManager manager = getParentFragmentManager();
		Fragment fragment = new ProductableOptionFormFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(PRODUCTABLE, org.parceler.Parcels.wrap(productVariant));
		fragment.setArguments(bundle);
		androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, fragment, null);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@OnClick(R.id.sales_type_price_container)
	public void openSalesTypePrice() {
		if (!validateForm()) {
			return;
		}
		saveProductVariant(null);
		// The child fragment manager makes the dialog belong to this fragment rather than to the
		// activity.
		FragmentManager manager = getChildFragmentManager();
		androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
		// An existing fragment tagged "dialog" means one is already showing, so a repeated tap
		// returns without opening a second one.
		if (getChildFragmentManager().findFragmentByTag("dialog") != null) {
			return;
		}
		transaction.addToBackStack(null);
		final androidx.fragment.app.DialogFragment dialogFragment = SalesTypePriceDialogFragment.newInstance(productVariant);
		// A non-cancelable dialog cannot be dismissed by the back button or by a tap outside it.
		dialogFragment.setCancelable(false);
		Dialog dialog = dialogFragment.getDialog();
		if (dialog != null) {
			dialog.setCancelable(false);
		}
		// show adds the dialog under the tag checked above and commits the transaction along with
		// its back-stack entry.
		dialogFragment.show(transaction, "dialog");
	}

	@OnClick(R.id.wholesale_container)
	public void openWholesaleContainer() {
		if (!validateForm()) {
			return;
		}
		saveProductVariant(null);
		ProductVariant productVariant = this.productVariant;
		FragmentManager manager = getParentFragmentManager();
		Fragment fragment = new WholeSalePriceFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(PRODUCTABLE, org.parceler.Parcels.wrap(productVariant));
		fragment.setArguments(bundle);
		androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(getResources().getBoolean(R.bool.is_tablet) ? R.id.detail_fragment : R.id.fragment_container, fragment, null);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@OnClick(R.id.save_button)
	public void saveProductVariant(View view) {
		if (!validateForm()) {
			return;
		}
		// view is null when a navigation entry triggers the save and is the save button when that
		// is clicked. It is handed unchanged to the queued task.
		AppDatabase db = AppDatabase.getInstance(context);
		AppExecutors instance = AppExecutors.getInstance();
		instance.diskIO.execute(new MultiTaskRunnable(this, db, view, 9));
	}

	/**
	 * Checks run in order, and the first failure shows its toast and returns false, so the user
	 * sees one message at a time.
	 */
	public final boolean validateForm() {
		String message;
		// check product variant id existence first, and that the variant has been loaded
		if (formMode == 2 && (productVariantId == null || productVariant == null)) {
			message = "Terjadi kesalahan, silakan coba lagi";
			DateUtils.showToast(context, message);
			return false;
		}

		// check name existence
		message = "Nama wajib diisi";
		if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
			DateUtils.showToast(context, message);
			return false;
		}

		// check price existence
		message = "Harga jual wajib diisi";
		if (etPrice.getText().length() == 0) {
			DateUtils.showToast(context, message);
			return false;
		}
		// Text that getLongOrNull cannot turn into a number gets the same message as an empty
		// field.
		Long price = DateUtils.getLongOrNull(etPrice);
		if (price == null) {
			DateUtils.showToast(context, message);
			return false;
		}

		// check price precision
		message = "Harga jual terlalu besar";
		// The length includes any minus sign. 999999999999 (12 chars) passes and 1000000000000
		// (13) fails. -100000000000 (13 chars) also fails here, with the too-large message, before
		// the negative check is reached.
		if (String.valueOf(price).length() > 12) {
			DateUtils.showToast(context, message);
			return false;
		}

		// check price value
		message = "Harga jual tidak boleh negatif";
		if (price < 0) {
			DateUtils.showToast(context, message);
			return false;
		}
		return true;
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	/**
	 * These are the host activity's callbacks, and onAttach requires the context to implement
	 * them.
	 */
	public interface ProductVariantFormListener {
		void onDismissed();

		void onOptionSelected(int title);
	}
}
