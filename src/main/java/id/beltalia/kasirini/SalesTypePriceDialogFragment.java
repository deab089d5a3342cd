/*
 * A dialog that edits the price of one sellable item (a product, variant, bundle, wholesale tier
 * or option item) for each sales type. newInstance parcels the item into the arguments, onCreate
 * unwraps it, and onAttach keeps the context used for database, toast and session calls.
 * onCreateView binds the views, builds the adapter over salesTypes and priceValues, labels the
 * item and queues a disk-IO task. save checks every entered price, matches each sales type to a
 * stored price record or creates one of the right kind, stamps it, and hands three typed lists to
 * a disk-IO runnable. salesTypes and priceValues are read by the same index.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.SalesTypePriceAdapter;
import id.beltalia.kasirini.model.OptionSalesType;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableSalesType;
import id.beltalia.kasirini.model.ProductableWholesale;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.SalesTypePrice;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.WholesaleSalesType;
import id.beltalia.kasirini.model.option.OptionItem;
import id.beltalia.kasirini.model.productBundling.ProductBundling;

import java.util.ArrayList;

import org.parceler.Parcels;

public class SalesTypePriceDialogFragment extends DialogFragment {

	public static final int DEFAULT_VALUE = 0;
	@BindView(R.id.name)
	public TextView name;
	@BindView(R.id.et_normal_price)
	public EditText etNormalPrice;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;

	@BindView(R.id.coordinator_layout)
	public CoordinatorLayout coordinatorLayout;
	/**
	 * Set in onAttach, so save and onCreateView need the fragment to be attached.
	 */
	public Context hostContext;
	/**
	 * save reads priceValues.get(i) for every index of this list, so priceValues must be at least
	 * as long and in the same order.
	 */
	public final ArrayList<SalesType> salesTypes = new ArrayList<>();
	/**
	 * Existing stored records; save looks up each sales type's record here by sales type id.
	 */
	public final ArrayList<SalesTypePrice> salesTypePrices = new ArrayList<>();
	public final ArrayList<Long> priceValues = new ArrayList<>();
	/**
	 * Set in onCreate from the "SALESABLE" argument, and left null when that argument is absent.
	 */
	public Salesable salesable;
	public SalesTypePriceAdapter adapter;
	public Unbinder unbinder;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		CommonUtils.configureDialog(dialog, 1, false, false, 16);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_sales_type_price_dialog, container,
				false);
		// Must come before any use of name or recyclerView, which are null until bound.
		unbinder = ButterKnife.bind(this, view);
		adapter = new SalesTypePriceAdapter(salesTypes, priceValues, new SalesTypePriceAdapter.SalesTypePriceListener() {
		});
		Salesable salesable = this.salesable;
		// The label is picked by runtime type in this order. A type that matches none of them
		// leaves name's text unchanged. A wholesale tier shows its formatted amount between the
		// prefix and suffix.
		if (salesable instanceof Product) {
			name.setText(((Product) salesable).getName());
		}
		else if (salesable instanceof ProductVariant) {
			name.setText("Varian " + ((ProductVariant) salesable).getName());
		}
		else if (salesable instanceof ProductBundling) {
			name.setText("Paket " + ((ProductBundling) salesable).getName());
		}
		else if (salesable instanceof ProductableWholesale) {
			name.setText("Pembelian " + DateUtils.formatDoubleIndonesian(((ProductableWholesale) salesable).getAmount()) + " atau lebih");
		}
		else if (salesable instanceof OptionItem) {
			name.setText("Opsi " + ((OptionItem) salesable).getName());
		}
		// 1 is LinearLayoutManager.VERTICAL, not reversed.
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
		recyclerView.setLayoutManager(layoutManager);
		CommonUtils.setDefaultItemAnimator(recyclerView);
		recyclerView.setAdapter(adapter);
		AppDatabase appDb = AppDatabase.getInstance(hostContext);
		// The database work runs on the disk-IO executor instead of the main thread.
		AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, appDb, 22));
		return view;
	}

	@OnClick(R.id.close_button)
	public void close() {
		dismiss();
	}

	@OnClick(R.id.save_button)
	public void save() {
		// Stops at the first bad value and shows one toast, so one error is reported per tap.
		boolean validate = true;
		//region Validate
		for (Long p : priceValues) {
			// A negative entry counts as missing; the toast says a price is required.
			if (p < 0) {
				DateUtils.showToast(hostContext, "Harga wajib diisi");
				validate = false;
				break;
			}
			else if (String.valueOf(p).length() > 12) {
				DateUtils.showToast(hostContext, "Harga terlalu besar");
				validate = false;
				break;
			}
		}
		if (!validate) {
			return;
		}
		//endregion

		final ArrayList<ProductableSalesType> productableSalesTypes = new ArrayList<>();
		final ArrayList<WholesaleSalesType> wholesaleSalesTypes = new ArrayList<>();
		final ArrayList<OptionSalesType> optionSalesTypes = new ArrayList<>();

		//region setValuesForINSERTOFUPDATE
		for (int i = 0; i < salesTypes.size(); i++) {
			SalesType salesType = salesTypes.get(i);

			SalesTypePrice salesTypePrice = null;

			// Takes the first stored record whose salesTypeId equals this sales type's id. equals
			// is called on salesType.getId(), so that id must be non-null.
			for (SalesTypePrice price : salesTypePrices) {
				if (salesType.getId().equals(price.getSalesTypeId())) {
					salesTypePrice = price;
					break;
				}
			}

			// No stored price for this sales type yet: create one matching the salesable kind
			if (salesTypePrice == null) {
				Salesable salesable = this.salesable;
				// The three salesable kinds share one record class and differ only in the
				// salesableType tag written here.
				if (salesable instanceof Product || salesable instanceof ProductVariant || salesable instanceof ProductBundling) {
					salesTypePrice = new ProductableSalesType();

					if (salesable instanceof Product) {
						((ProductableSalesType) salesTypePrice).setSalesableType("App\\Product");
					}
					else if (salesable instanceof ProductVariant) {
						((ProductableSalesType) salesTypePrice).setSalesableType("App\\ProductVariant");
					}
					else if (salesable instanceof ProductBundling) {
						((ProductableSalesType) salesTypePrice).setSalesableType("App\\ProductBundle");
					}

					((ProductableSalesType) salesTypePrice).setSalesableId(this.salesable.getId());
				}
				else if (salesable instanceof ProductableWholesale) {
					salesTypePrice = new WholesaleSalesType();

					((WholesaleSalesType) salesTypePrice).setWholesaleId(this.salesable.getId());
				}
				else if (salesable instanceof OptionItem) {
					salesTypePrice = new OptionSalesType();

					((OptionSalesType) salesTypePrice).setOptionItemId(this.salesable.getId());
					((OptionSalesType) salesTypePrice).setOptionId(((OptionItem) this.salesable).getOptionId());
				}

				// Created fields are stamped only on new records; existing records keep their
				// original creation data.
				if (salesTypePrice != null) {
					salesTypePrice.setSalesTypeId(salesType.getId());
					salesTypePrice.setCreatedAt(DateUtils.nowWib());
					salesTypePrice.setCreatableId(UserSession.getActiveEmployee(hostContext));
					salesTypePrice.setCreatableType("App\\Employee");
				}
				else {
					// A plain SalesTypePrice matches none of the branches below, so this sales
					// type is left out of every list and is not saved.
					salesTypePrice = new SalesTypePrice();
				}
			}

			// Existing and new records alike get the entered price, the owner ids and update
			// stamps, and a sync flag set to false.
			if (salesTypePrice instanceof ProductableSalesType) {
				((ProductableSalesType) salesTypePrice).setPriceAfter(priceValues.get(i));
				((ProductableSalesType) salesTypePrice).setSalesableId(this.salesable.getId());
				if (this.salesable instanceof Product) {
					((ProductableSalesType) salesTypePrice).setSalesableType("App\\Product");
				}
				else if (this.salesable instanceof ProductVariant) {
					((ProductableSalesType) salesTypePrice).setSalesableType("App\\ProductVariant");
				}
				else if (this.salesable instanceof ProductBundling) {
					((ProductableSalesType) salesTypePrice).setSalesableType("App\\ProductBundle");
				}
				((ProductableSalesType) salesTypePrice).setUpdatedAt(DateUtils.nowWib());
				((ProductableSalesType) salesTypePrice).setUpdatableId(UserSession.getActiveEmployee(hostContext));
				((ProductableSalesType) salesTypePrice).setUpdatableType("App\\Employee");
				((ProductableSalesType) salesTypePrice).setSync(false);
				productableSalesTypes.add((ProductableSalesType) salesTypePrice);
			}
			else if (salesTypePrice instanceof WholesaleSalesType) {
				((WholesaleSalesType) salesTypePrice).setPriceAfter(priceValues.get(i));
				((WholesaleSalesType) salesTypePrice).setWholesaleId(this.salesable.getId());
				((WholesaleSalesType) salesTypePrice).setUpdatedAt(DateUtils.nowWib());
				((WholesaleSalesType) salesTypePrice).setUpdatableId(UserSession.getActiveEmployee(hostContext));
				((WholesaleSalesType) salesTypePrice).setUpdatableType("App\\Employee");
				((WholesaleSalesType) salesTypePrice).setSync(false);
				wholesaleSalesTypes.add((WholesaleSalesType) salesTypePrice);
			}
			else if (salesTypePrice instanceof OptionSalesType) {
				((OptionSalesType) salesTypePrice).setPriceAfter(priceValues.get(i));
				((OptionSalesType) salesTypePrice).setOptionItemId(this.salesable.getId());
				((OptionSalesType) salesTypePrice).setOptionId(((OptionItem) this.salesable).getOptionId());
				((OptionSalesType) salesTypePrice).setUpdatedAt(DateUtils.nowWib());
				((OptionSalesType) salesTypePrice).setUpdatableId(UserSession.getActiveEmployee(hostContext));
				((OptionSalesType) salesTypePrice).setUpdatableType("App\\Employee");
				((OptionSalesType) salesTypePrice).setSync(false);
				optionSalesTypes.add((OptionSalesType) salesTypePrice);
			}
		}

		//region SimpanSemua
		AppDatabase appDb = AppDatabase.getInstance(hostContext);
		// All three lists go to one runnable on the disk-IO executor. save itself does not dismiss
		// the dialog.
		AppExecutors.getInstance().diskIO.execute(new OutletSyncRunnable(this, appDb, productableSalesTypes, wholesaleSalesTypes, optionSalesTypes, 0));
		//endregion
	}

	/**
	 * Parcels.wrap lets the salesable travel in the arguments Bundle, so it is available again
	 * when onCreate reads the same key.
	 */
	public static SalesTypePriceDialogFragment newInstance(Salesable salesable) {
		SalesTypePriceDialogFragment fragment = new SalesTypePriceDialogFragment();
		Bundle args = new Bundle();
		args.putParcelable("SALESABLE", Parcels.wrap(salesable));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		hostContext = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// A missing key leaves salesable null instead of failing.
			if (args.getParcelable("SALESABLE") != null) {
				salesable = (Salesable) Parcels.unwrap(args.getParcelable("SALESABLE"));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		android.view.WindowManager.LayoutParams params;
		// Phones get a full-screen dialog. Tablets get a fixed width from resources and full
		// height. This runs on every resume, so the size is applied again after the window exists.
		if (!getResources().getBoolean(R.bool.is_tablet)) {
			params = getDialog().getWindow().getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
		}
		else {
			params = getDialog().getWindow().getAttributes();
			params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
		}
		getDialog().getWindow().setAttributes(params);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// onDestroyView matches the bind in onCreateView once per view. A second unbind on the
		// same binder would throw.
		unbinder.unbind();
	}
}
