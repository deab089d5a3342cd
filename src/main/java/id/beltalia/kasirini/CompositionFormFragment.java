/*
 * Lets the user create or edit one ingredient line of a product's composition: an ingredient, an
 * optional unit, an amount and a note. onStart picks the mode from the COMPOSITION argument. A
 * null argument means create mode, which clears the inputs on the first start. A non-null argument
 * means update mode, which posts a load task to the disk executor. Choosing an ingredient opens a
 * dialog whose result arrives through a CallbackRouter registered on the parent fragment manager.
 * saveComposition validates the inputs and posts the finished composition as the
 * "CompositionFormFragment" fragment result, which the listener in CompositionDetailFragment
 * saves.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.StaticHelpers;
import Util.UserSession;

import app.eventstore.CallbackRouter;

import org.parceler.Parcels;

import app.fragment.violation.UiTaskRunnable;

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

import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;

public class CompositionFormFragment extends Fragment {
    public static final int defaultValue = 0;

	public static final int MODE_CREATE = 7;
	public static final int MODE_UPDATE = 8;
	/**
	 * Starts at 0, which is neither mode, so the first create-mode onStart can tell it has not run
	 * before.
	 */
	public int mode;
	public Context context;
	/**
	 * The cast throws ClassCastException if the host activity does not implement
	 * CompositionFormListener.
	 */
	public CompositionFormListener listener;
	public Unbinder unbinder;
	public String productName;

	@BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.et_amount) public EditText etAmount;
	@BindView(R.id.et_note) public EditText etNote;
	@BindView(R.id.et_ingredient) public EditText etIngredient;
	@BindView(R.id.title) public TextView tvTitle;

	/**
	 * Set by the ingredient picker flow. These fields outlive onStart, so a choice survives the
	 * restart that follows the dialog closing.
	 */
	public IngredientStock ingredientStock;
	public Unit unit;

	public CompositionAndRelation composition;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		listener = (CompositionFormListener) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_composition_form, container, false);
		unbinder = ButterKnife.bind(this, layout);

		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		toolbar.setNavigationOnClickListener(new FragmentBackClickListener(11, this));
		return layout;
	}

	@Override
	public void onStart() {
		super.onStart();
		Bundle args = getArguments();
		if (args != null) {
			composition = (CompositionAndRelation) Parcels.unwrap(args.getParcelable("COMPOSITION"));
			productName = args.getString("PRODUCT_NAME");

			if (composition != null) {
				toolbar.getMenu().clear();
				mode = MODE_UPDATE;
				tvTitle.setText("Ubah Komposisi");

				AppDatabase appDatabase = AppDatabase.getInstance(context);
				// Update mode fills the form from the database off the main thread, and it does so
				// on every onStart.
				AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 11, appDatabase));
			} else {
				toolbar.getMenu().clear();
				// After the ingredient dialog closes, onStart runs again with mode already
				// MODE_CREATE. This flag is then false, so the chosen ingredient and the typed
				// text are kept.
				boolean firstCreateStart = mode != MODE_CREATE;
				mode = MODE_CREATE;
				tvTitle.setText("Tambah Komposisi Baru");
				toolbar.setTitle(productName != null ? productName : "Tambah Komposisi");

				// The first onStart in create mode clears the chosen ingredient, the unit and both
				// inputs.
				if (firstCreateStart) {
					ingredientStock = null;
					unit = null;
					etAmount.setText("");
					etNote.setText("");
				}
				// Runs on every create-mode start, so the field reflects any ingredient picked
				// while the dialog was open.
				updateIngredientText();
			}
		}
	}

	@OnClick(R.id.et_ingredient)
	public void chooseIngredient() {
		FragmentManager fm = getParentFragmentManager();
		// The transaction is built before the check below but is only used if no dialog tagged
		// "dialog" is already showing. This keeps repeated taps from stacking pickers.
		androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
		if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
			// a dialog is already shown
			return;
		}
		ft.addToBackStack(null);
		androidx.fragment.app.DialogFragment newFragment = ChooseIngredientDialogFragment.newInstance(true);
		// Registered with this fragment as lifecycle owner, so the picker's result is delivered
		// only while this form is started.
		getParentFragmentManager().setFragmentResultListener(
				"ChooseIngredientDialogFragment", this, new CallbackRouter(20, this));
		newFragment.show(ft, "dialog");
	}

	/**
	 * Shows "Pilih Bahan" when no ingredient is chosen. Otherwise it shows the ingredient name
	 * followed by " (buah)" when unit is null, or by the unit's name and ")" when a unit is set.
	 */
	public void updateIngredientText() {
		IngredientStock ingredientStock = this.ingredientStock;
		if (ingredientStock == null) {
			etIngredient.setText("Pilih Bahan");
		} else {
			String name = ingredientStock.getName();
			StringBuilder builder;
			String suffix;
			if (unit == null) {
				builder = StaticHelpers.newBuilder(name);
				suffix = " (buah)";
			} else {
				builder = StaticHelpers.newBuilderWith(name, " (");
				builder.append(unit.getName());
				suffix = ")";
			}
			etIngredient.setText(builder.append(suffix).toString());
		}
	}

	@OnClick(R.id.save_button)
	public void saveComposition() {
		// The checks run in order and stop at the first failure, so the user sees one toast at a
		// time and no result is sent.
		boolean isValid = true;

		// Update mode needs the composition from the arguments, since it is edited in place below.
		if (isValid && mode == MODE_UPDATE && composition == null) {
			isValid = false;
			DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
		}

		if (isValid && ingredientStock == null) {
			isValid = false;
			DateUtils.showToast(context, "Bahan wajib diisi");
		}

		Double amount = null;
		if (isValid) {
			amount = DateUtils.getDoubleValue(etAmount);
			if (amount == null) {
				isValid = false;
				DateUtils.showToast(context, "Jumlah tidak sesuai");
			} else if (amount.isInfinite() || java.math.BigDecimal.valueOf(amount).toPlainString().length() > 12) {
				isValid = false;
				DateUtils.showToast(context, "Jumlah terlalu besar");
			} else if (amount <= 0) {
				isValid = false;
				DateUtils.showToast(context, "Jumlah tidak boleh negatif");
			}
		}

		if (!isValid) {
			return;
		}

		CompositionAndRelation compositionResult = this.composition;
		// Create mode builds a new object with the ingredient and unit relations and the creator
		// fields. Update mode keeps the loaded composition and overwrites only the fields below.
		if (mode == MODE_CREATE) {
			compositionResult = new CompositionAndRelation();
			compositionResult.setIngredientStock(ingredientStock);
			compositionResult.setUnit(unit);
			compositionResult.setCreatedAt(DateUtils.nowWib());
			compositionResult.setCreatableId(UserSession.getActiveEmployee(context));
			compositionResult.setCreatableType("App\\Employee");
		}

		compositionResult.setIngredientStockId(ingredientStock.getId());
		compositionResult.setAmount(DateUtils.getDoubleValue(etAmount));

		compositionResult.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
		// A null unit id matches the " (buah)" label shown when no unit was picked.
		compositionResult.setUnitId(unit != null ? unit.getId() : null);

		// shared
		compositionResult.setUpdatedAt(DateUtils.nowWib());
		compositionResult.setUpdatableId(UserSession.getActiveEmployee(context));
		compositionResult.setUpdatableType("App\\Employee");
		// Every save clears the sync flag, for both new and edited compositions.
		compositionResult.setSync(false);

		Bundle result = new Bundle();
		result.putParcelable("COMPOSITION", Parcels.wrap(compositionResult));
		// This form does not close itself. CompositionDetailFragment's listener for this key saves
		// the composition and pops the form.
		getParentFragmentManager().setFragmentResult("CompositionFormFragment", result);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	/**
	 * Has no methods, but onAttach casts the host to it, so the host activity must implement it.
	 */
	public interface CompositionFormListener {

	}
}
