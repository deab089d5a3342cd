/*
 * A keypad for entering a custom-priced item. Digit buttons build amountDigits, updateResult shows
 * it formatted as Rupiah, and submit turns it and the entered name into a one-unit transaction
 * item that is added to the cart. amountDigits is never empty: it holds "0" or a number with no
 * leading zero, and every key handler edits it and then refreshes the display. The host context
 * must implement AmountInputListener.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;

public class CustomAmountInputFragment extends Fragment {
	@BindView(R.id.result) public TextView tvResult;
	@BindView(R.id.et_item_name) public EditText etItemName;

	public interface AmountInputListener {
	}

	/**
	 * Starts as "0", and after a reset it is "0" again; for example, keys 1, 2 and then 000 give
	 * "12000".
	 */
	public final StringBuilder amountDigits = new StringBuilder("0");
	public Context context;
	public AmountInputListener listener;
	public Unbinder unbinder;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// The cast throws ClassCastException if the host does not implement AmountInputListener.
		this.listener = (AmountInputListener) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_custom_amount_input, container, false);
		unbinder = ButterKnife.bind(this, view);

		updateResult();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R.id.remove)
	public void removeNumber() {
		StringBuilder sb = this.amountDigits;

		// A single digit becomes "0" rather than an empty string, so "7" becomes "0" while "125"
		// becomes "12".
		if (sb.length() == 1) {
			sb.replace(0, 1, "0");
		} else {
			sb.deleteCharAt(sb.length() - 1);
		}

		updateResult();
	}

	@OnClick(R.id.remove_all)
	public void removeAllNumber() {
		StringBuilder sb = this.amountDigits;
		sb.replace(0, sb.length(), "0");

		updateResult();
	}

	public boolean canAppendDigit() {
		// The length is checked before appending, so appendDigit can reach 11 digits and number000
		// can reach 13 from 10; Long.parseLong still accepts these.
		return amountDigits.length() <= 10;
	}

	public void appendDigit(int number) {
		if (!canAppendDigit()) {
			return;
		}

		StringBuilder sb = amountDigits;

		// Replaces the lone zero, so pressing 5 on "0" gives "5", not "05".
		if (sb.toString().equals("0")) {
			sb.replace(0, 1, String.valueOf(number));
		} else {
			sb.append(number);
		}

		updateResult();
	}

	@OnClick(R.id.num_1)
	public void number1() {
		appendDigit(1);
	}

	@OnClick(R.id.num_2)
	public void number2() {
		appendDigit(2);
	}

	@OnClick(R.id.num_3)
	public void number3() {
		appendDigit(3);
	}

	@OnClick(R.id.num_4)
	public void number4() {
		appendDigit(4);
	}

	@OnClick(R.id.num_5)
	public void number5() {
		appendDigit(5);
	}

	@OnClick(R.id.num_6)
	public void number6() {
		appendDigit(6);
	}

	@OnClick(R.id.num_7)
	public void number7() {
		appendDigit(7);
	}

	@OnClick(R.id.num_8)
	public void number8() {
		appendDigit(8);
	}

	@OnClick(R.id.num_9)
	public void number9() {
		appendDigit(9);
	}

	@OnClick(R.id.num_00)
	public void number00() {
		if (!canAppendDigit()) {
			return;
		}

		StringBuilder sb = amountDigits;

		// On "0" the zero keys change nothing, keeping the no-leading-zero rule; "12" plus 00
		// gives "1200".
		if (!sb.toString().equals("0")) {
			sb.append("00");
		}

		updateResult();
	}

	@OnClick(R.id.num_000)
	public void number000() {
		if (!canAppendDigit()) {
			return;
		}

		StringBuilder sb = amountDigits;

		if (!sb.toString().equals("0")) {
			sb.append("000");
		}

		updateResult();
	}

	@OnClick(R.id.num_0)
	public void number0() {
		if (!canAppendDigit()) {
			return;
		}

		StringBuilder sb = amountDigits;

		if (!sb.toString().equals("0")) {
			sb.append("0");
		}

		updateResult();
	}

	public void updateResult() {
		tvResult.setText("Rp." + DateUtils.formatRupiahString(amountDigits.toString()));
	}

	@OnClick(R.id.submit)
	public void submitInput() {
		if (!isInputValid()) {
			return;
		}

		TransactionItem item = new TransactionItem();
		item.setCreatedAt(DateUtils.nowWib());
		item.setCreatableId(UserSession.getActiveEmployee(context));
		item.setCreatableType("App\\Employee");
		item.setUpdatedAt(DateUtils.nowWib());
		item.setUpdatableId(UserSession.getActiveEmployee(context));
		item.setUpdatableType("App\\Employee");
		item.setSync(false);

		String salesTypeId = UserSession.getActiveSalesType(context);
		item.setSalesTypeId(salesTypeId);

		// The entered name is stored with a leading "*".
		item.setName("*" + DateUtils.getTrimmedTextOrEmpty(etItemName));
		item.setPrice(Long.parseLong(amountDigits.toString()));
		item.setNormalPrice(item.getPrice());
		// Normal price and purchase price both equal the typed amount.
		item.setPurchasePrice(item.getNormalPrice());
		item.setQuantity(1.0);
		// With quantity 1.0 the total equals the price, so an entry of 15000 gives a total of
		// 15000.
		item.setTotalPrice(Math.round(item.getQuantity() * item.getPrice()));

		// insert to cart
		Transaction.insertItemToCart(context, item);
		// Resets the amount and the name so the next entry starts from "0".
		removeAllNumber();
		etItemName.setText("");
	}

	private boolean isInputValid() {
		// Only the name is checked, so an amount of "0" is accepted.
		if (DateUtils.getTrimmedTextOrEmpty(etItemName).length() == 0) {
			DateUtils.showToast(context, "Nama item tidak boleh kosong");
			return false;
		}

		return true;
	}
}
