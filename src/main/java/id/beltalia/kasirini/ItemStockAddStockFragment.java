/*
 * Records one stock addition for an item. It reads the item id from the fragment arguments, resets
 * the form on each start and loads the item on the disk IO executor. Three text watchers keep unit
 * purchase price, amount and total purchase price in step. Each watcher detaches the one it would
 * otherwise retrigger while it writes. The supplier field and its end icon both open a supplier
 * dialog, whose result comes back through a fragment result listener. Saving validates amount and
 * price, builds an ItemStockAdd, adds the amount to the loaded item in memory and queues the write
 * on the disk IO executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.report.IndexedRunnable;
import input.content.FragmentCallbackHandler;
import app.db.core.DispatchTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

import id.beltalia.kasirini.model.ItemStockAdd;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;

public class ItemStockAddStockFragment extends Fragment
{
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.et_supplier)
	public EditText etSupplier;
	@BindView(R.id.et_amount)
	public EditText etAmount;
	@BindView(R.id.et_note)
	public EditText etNote;
	@BindView(R.id.et_purchase_price)
	public EditText etPurchasePrice;
	@BindView(R.id.et_total_purchase_price)
	public EditText etTotalPurchasePrice;
	@BindView(R.id.amount_container)
	public TextInputLayout amountContainer;
	@BindView(R.id.purchase_price_container)
	public TextInputLayout purchasePriceContainer;
    @BindView(R.id.coordinator_layout)
	public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.supplier_layout)
	public TextInputLayout supplierLayout;
	/**
	 * Set in onAttach and used for database, session and toast calls, so those calls need the
	 * fragment attached.
	 */
	public Context context;
	@BindView(R.id.title)
	public TextView tvTitle;

	public String itemStockId;
	/**
	 * Read without a null check by saveItemStock, so it must already hold the item when the user
	 * saves; saving also adds to its amount in place.
	 */
	public ItemStockAndUnit itemStock;
	public Supplier supplier;
	/**
	 * Rebuilt on each save that passes validation and kept on the fragment, which is the object
	 * the background task receives.
	 */
	public ItemStockAdd stockAdd;
	/**
	 * Assigned only in onAttach, by casting the host context.
	 */
	public SupplierSelectedListener callback;

	public Unbinder unbinder;
    public static final int defaultValue = 0;
	/**
	 * Runs when the unit purchase price changes: it reformats the field, then sets the total to
	 * price times amount. Example: price 15000 and amount 2 give formatLongAsRupiah(30000); price
	 * 333 and amount 1.5 give 499.5, which the long cast truncates to 499.
	 */
	public final TextWatcher purchasePriceWatcher = new TextWatcher(){
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count){
			// Removing itself before setText stops the reformatting write from re-entering this
			// watcher; it is added back right after.
			etPurchasePrice.removeTextChangedListener(this);
			// An empty field or a lone minus sign is left as typed rather than passed to the
			// formatter.
			if (s.length() != 0 && !s.toString().equals("-")) {
				etPurchasePrice.setText(DateUtils.formatRupiahString(s.toString()));
			}
			etPurchasePrice.addTextChangedListener(this);
			// Moving the cursor to the end keeps the caret after the reformatted text.
			etPurchasePrice.setSelection(etPurchasePrice.getText().length());

			// The total watcher is detached so that writing the total does not recompute the unit
			// price from it. afterTextChanged reattaches it, which also covers the early returns
			// below.
			etTotalPurchasePrice.removeTextChangedListener(totalPriceWatcher);
			Double amount = DateUtils.getDoubleValue(etAmount);
			long purchasePrice = DateUtils.getLongValue(etPurchasePrice);

			String newPurchasePriceString;
			// When getDoubleValue gives null, the total is set to "0" instead of a product.
			if(amount == null){
				newPurchasePriceString = String.valueOf(0);
			}else{
				newPurchasePriceString = DateUtils.formatLongAsRupiah((long) (purchasePrice * amount));
			}
			// Skipping an unchanged value avoids a needless setText and cursor move on the total
			// field.
			if(etTotalPurchasePrice.getText().toString().equals(newPurchasePriceString)){
				Log.d("NNPNOTICE", "2");
				return;
			}
			etTotalPurchasePrice.setText(newPurchasePriceString);
			return;
		}
		@Override
		public void afterTextChanged(Editable s){
			etTotalPurchasePrice.addTextChangedListener(totalPriceWatcher);
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after){}
	};

	/**
	 * Mirror of purchasePriceWatcher for the total field: it reformats the total, then derives the
	 * unit price as total divided by amount, truncated to a long. Example: total 1000 and amount 3
	 * give 333.33, written as 333.
	 */
	public final TextWatcher totalPriceWatcher = new TextWatcher(){
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count){
			etTotalPurchasePrice.removeTextChangedListener(this);
			if (s.length() != 0 && !s.toString().equals("-")) {
				etTotalPurchasePrice.setText(DateUtils.formatRupiahString(s.toString()));
			}
			etTotalPurchasePrice.addTextChangedListener(this);
			etTotalPurchasePrice.setSelection(etTotalPurchasePrice.getText().length());

			// Detached so that writing the unit price does not recompute the total;
			// afterTextChanged reattaches it.
			etPurchasePrice.removeTextChangedListener(purchasePriceWatcher);
			Double amount = DateUtils.getDoubleValue(etAmount);
			long totalPrice = DateUtils.getLongValue(etTotalPurchasePrice);
			String newPurchasePriceString;
			if(amount == null){
				newPurchasePriceString = String.valueOf(0);
			}else{
				newPurchasePriceString = DateUtils.formatLongAsRupiah((long) (totalPrice / amount));
			}
			if(etPurchasePrice.getText().toString().equals(newPurchasePriceString)){
				Log.d("NNPNOTICE", "2");
				return;
			}
			etPurchasePrice.setText(newPurchasePriceString);
			return;
		}
		@Override
		public void afterTextChanged(Editable s){
			etPurchasePrice.addTextChangedListener(purchasePriceWatcher);
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after){}
	};

	/**
	 * Opens the supplier dialog on the parent fragment manager. It returns early when a fragment
	 * tagged "dialog" is already present, so a tap on both the field and its end icon does not
	 * stack two dialogs.
	 */
	@OnClick(R.id.et_supplier)
	public void chooseSupplier(){
		FragmentManager parentFragmentManager = getParentFragmentManager();
		androidx.fragment.app.FragmentTransaction fragmentTransaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
		if(getParentFragmentManager().findFragmentByTag("dialog") != null){
			return;
		}
		fragmentTransaction.addToBackStack(null);

		ChooseSupplierDialogFragment dialogFragment = new ChooseSupplierDialogFragment();
		Bundle args = new Bundle();
		dialogFragment.setArguments(args);
		// With this fragment as lifecycle owner, results under the key
		// "ChooseSupplierDialogFragment" are delivered only while it is at least started.
		getParentFragmentManager().setFragmentResultListener("ChooseSupplierDialogFragment", this, new FragmentCallbackHandler(29, this));
		dialogFragment.show(fragmentTransaction, "dialog");
	}

	/**
	 * Runs on every start, not only the first. When arguments are present it clears the chosen
	 * supplier, amount and note before reloading the item; the two price fields are not cleared
	 * here.
	 */
	@Override
	public void onStart(){
		super.onStart();

		Bundle bundle = getArguments();
		if(bundle != null){

			String id = bundle.getString("ID");

			toolbar.getMenu().clear();
			itemStockId = id;
			supplier = null;
			etSupplier.setText("Pilih Supplier");
			etAmount.setText("");
			etNote.setText("");

			AppDatabase appDatabase = AppDatabase.getInstance(context);
			// The item load runs on the disk IO executor, off the main thread.
			AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 11, appDatabase));
		}
	}

	/**
	 * Checks the id, then the amount, then the purchase price, showing a toast and returning at
	 * the first failure, so nothing is built or queued unless every check passes.
	 */
	@OnClick(R.id.save_button)
	public void saveItemStock(){
		if(itemStockId == null){
			DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
			return;
		}
		Double amount = DateUtils.getDoubleValue(etAmount);
		if(amount == null){
			DateUtils.showToast(context, "Jumlah wajib diisi");
			return;
		}
		// This counts the characters of the double written out in plain notation, never in E
		// notation (ten million counts as "10000000"). It does not count the digits typed.
		if(amount.isInfinite() || BigDecimal.valueOf(amount).toPlainString().length() > 12){
			DateUtils.showToast(context, "Jumlah terlalu besar");
			return;
		}
		// Zero is refused along with negative amounts, under the same message.
		if(amount <= 0.0){
			DateUtils.showToast(context, "Jumlah tidak boleh negatif");
			return;
		}
		// Only a null result is refused here; a price of 0 passes every check below.
		Long purchasePrice = DateUtils.getLongOrNull(etPurchasePrice);
		if(purchasePrice == null){
			DateUtils.showToast(context, "Harga beli wajib diisi, jika tidak maka bisa diisi 0");
			return;
		}
		// Counts characters of the decimal form, so 999999999999 (12 digits) passes and
		// 1000000000000 is refused; a minus sign counts as one character.
		if(String.valueOf(purchasePrice).length() > 12){
			DateUtils.showToast(context, "Harga beli terlalu besar");
			return;
		}
		if(purchasePrice < 0L){
			DateUtils.showToast(context, "Harga beli tidak boleh negatif");
			return;
		}

		// The created and updated stamps come from separate nowWib calls, and both name the active
		// employee.
		this.stockAdd = new ItemStockAdd();
		this.stockAdd.setCreatedAt(DateUtils.nowWib());
		this.stockAdd.setCreatableId(UserSession.getActiveEmployee(context));
		this.stockAdd.setCreatableType("App\\Employee");

		this.stockAdd.setSupplierId(this.supplier == null ? null : this.supplier.getId());
		this.stockAdd.setItemStockId(this.itemStockId);
		this.stockAdd.setAmount(DateUtils.getDoubleValue(etAmount));
		// The remaining amount starts equal to the added amount.
		this.stockAdd.setRemainingAmount(DateUtils.getDoubleValue(etAmount));
		this.stockAdd.setPurchasePrice(DateUtils.getLongValue(etPurchasePrice));
		this.stockAdd.setUnitId(this.itemStock.getUnitId());
		this.stockAdd.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
		this.stockAdd.setStockStatus(2);

		stockAdd.setUpdatedAt(DateUtils.nowWib());
		stockAdd.setUpdatableId(UserSession.getActiveEmployee(context));
		stockAdd.setUpdatableType("App\\Employee");
		stockAdd.setSync(false);

		// The in-memory item amount grows before the write is queued, for example 10 plus 2.5
		// gives 12.5. The background task receives this fragment, which holds both objects.
		itemStock.setAmount(itemStock.getAmount() + stockAdd.getAmount());
		AppDatabase appDatabase = AppDatabase.getInstance(context);
		AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(this, 20, appDatabase));
	}

	/**
	 * Binds the views, then attaches the watchers. The field click wired by the binding and the
	 * end icon wired here both lead to chooseSupplier.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){

		View view = inflater.inflate(R.layout.fragment_item_stock_add_stock, container, false);
		this.unbinder = ButterKnife.bind(this, view);

		this.toolbar.setTitle("Tambah Stok Item");
		this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		this.toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 16));
		this.supplierLayout.setEndIconOnClickListener(v -> chooseSupplier());

		this.etTotalPurchasePrice.addTextChangedListener(totalPriceWatcher);
		this.etPurchasePrice.addTextChangedListener(purchasePriceWatcher);

		// Amount changes update only the total, as price times amount. This watcher does not
		// detach totalPriceWatcher, so writing the total here also runs that watcher, which
		// recomputes the unit price from the new total.
		this.etAmount.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count){
				Double amount = DateUtils.getDoubleValue(etAmount);
				long purchasePrice = DateUtils.getLongValue(etPurchasePrice);

				String newPurchasePriceString;
				if(amount == null){
					newPurchasePriceString = String.valueOf(0);
				}else{
					newPurchasePriceString = DateUtils.formatLongAsRupiah((long) (purchasePrice * amount));
				}
				if(etTotalPurchasePrice.getText().toString().equals(newPurchasePriceString)){
					Log.d("NNPNOTICE", "2");
					return;
				}
				etTotalPurchasePrice.setText(newPurchasePriceString);
				return;
			}
			@Override
			public void afterTextChanged(Editable s){}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}
		});

		return view;
	}

	@Override
	public void onDestroyView(){
		super.onDestroyView();
		// After unbind, the bound view fields are null.
		this.unbinder.unbind();
	}

	@Override
	public void onAttach(final Context context){
		super.onAttach(context);
		this.context = context;
		// Throws ClassCastException when the host context does not implement
		// SupplierSelectedListener.
		this.callback = (SupplierSelectedListener) context;
	}

	// Container Activity must implement this interface
	public interface SupplierSelectedListener{
		public void onStockAdded(String id);

		/** Told once the purchase is stored; type names the stock kind. */
		default void onAddStockShown(String type) {
			onStockAdded(type);
		}
	}
}
