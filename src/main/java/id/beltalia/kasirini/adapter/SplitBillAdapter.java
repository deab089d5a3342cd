/*
 * Lets the user choose which transaction items, and how much of each, go into a split bill. Each
 * row is matched by transaction item id to a POSSplitBill in bills: a match shows a checked box,
 * an editable amount and an "amount/quantity" total, while no match hides both. Plus and minus
 * change the matched bill's amount in place and rebind all rows. Checkbox changes go to the
 * SplitBillHandler with the row position. Typed amounts are handled by SplitBillAmountWatcher.
 */
package id.beltalia.kasirini.adapter;

import Util.DateUtils;
import Util.StaticHelpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.beltalia.kasirini.POSSplitBillFragment.SplitBillHandler;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.POSSplitBill;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.ArrayList;
import java.util.List;

final public class SplitBillAdapter extends RecyclerView.Adapter<SplitBillAdapter.SplitBillViewHolder> {

	/**
	 * Row order comes from this list; headers compare neighbours, so items of one sales type that
	 * are not adjacent get a header for each run.
	 */
	final public List<TransactionItemAndRelation> items;
	/**
	 * An item whose id has no entry here is shown unchecked, with its amount and total hidden.
	 */
	final public List<POSSplitBill> bills;
	final public SplitBillActionListener listener;

	public SplitBillAdapter(ArrayList<TransactionItemAndRelation> items, ArrayList<POSSplitBill> bills, SplitBillHandler listener) {
		this.items = items;
		this.bills = bills;
		this.listener = listener;
	}

	@Override
	public SplitBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = StaticHelpers.inflateView(parent, R.layout.split_bill_list_item, parent, false);
		return new SplitBillViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(final SplitBillViewHolder holder, final int pos) {
		final TransactionItemAndRelation i = items.get(pos);

		final String name = i.getName();
		holder.nameView.setText(name);

		String note = i.getNote();

		// A null note and an empty note both hide the note line. Visibility is set in both
		// branches because a recycled holder keeps the previous row's state.
		if (note != null && !i.getNote().equals("")) {
			holder.noteView.setVisibility(View.VISIBLE);
			holder.noteView.setText(i.getNote());
		} else holder.noteView.setVisibility(View.GONE);


		final String id = i.getId();
		POSSplitBill founded = null;
		// Linear scan; the first bill whose transaction item id equals this item's id is used.
		for (POSSplitBill b : bills) {
			if (id.equals(b.getTransactionItemId())) {
				founded = b;
				break;
			}
		}
		final POSSplitBill fd = founded;
		if (fd == null) {
			holder.checkBox.setChecked(false);
			holder.amountContainer.setVisibility(View.GONE);
			holder.totalView.setVisibility(View.GONE);
		} else {
			holder.checkBox.setChecked(true);
			holder.amountContainer.setVisibility(View.VISIBLE);
			holder.totalView.setVisibility(View.VISIBLE);
			// The input gets English number formatting while the total uses Indonesian formatting;
			// for amount 2 of quantity 5 the total shows the two formatted numbers joined by "/".
			final String formattedAmount = DateUtils.formatDoubleEnglish(fd.getAmount());
			holder.amountInput.setText(formattedAmount);
			final String formattedTotal = DateUtils.formatDoubleIndonesian(fd.getAmount());
			holder.totalView.setText(formattedTotal + "/" + DateUtils.formatDoubleIndonesian(i.getQuantity()));
		}
		// the sales type header is shown when it differs from the previous item's
		boolean s;
		// The first row has nothing above it, so it always shows a header.
		if (pos == 0) {
			s = true;
		} else {
			final String before = items.get(pos - 1).getSalesTypeId();
			final String current = items.get(pos).getSalesTypeId();
			s = !DateUtils.equalsNullable(before, current);
		}

		final TextView salesType = holder.salesTypeView;
		if (s) {
			salesType.setVisibility(View.VISIBLE);
			// Both a null sales type and a null name fall back to the default label.
			String name2 = i.getSalesType() == null ? null : i.getSalesType().getName();
			final String defaultStr = "Tanpa Jenis Penjualan";
			final String st = name2 == null ? defaultStr : name2;
			salesType.setText(st);
		} else {
			salesType.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	final public class SplitBillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

		final public SplitBillActionListener listener;
		final public TextView nameView;
		final public TextView noteView;
		final public TextView totalView;
		final public EditText amountInput;
		final public View amountContainer;
		final public TextView salesTypeView;
		final public MaterialCheckBox checkBox;

		public SplitBillViewHolder(View itemView, SplitBillActionListener listener) {
			super(itemView);
			this.listener = listener;
			this.nameView = itemView.findViewById(R.id.name);
			View detailView = itemView.findViewById(R.id.detail);
			this.noteView = itemView.findViewById(R.id.note);
			this.totalView = itemView.findViewById(R.id.total_amount);
			this.amountInput = itemView.findViewById(R.id.et_amount);
			this.amountContainer = itemView.findViewById(R.id.amount_container);
			itemView.findViewById(R.id.container);
			View sub = itemView.findViewById(R.id.subtract);
			View add = itemView.findViewById(R.id.add);
			this.checkBox = itemView.findViewById(R.id.enable);
			this.salesTypeView = itemView.findViewById(R.id.sales_type);
			add.setOnClickListener(this);
			sub.setOnClickListener(this);
			checkBox.setOnCheckedChangeListener(this);
			amountInput.addTextChangedListener(new SplitBillAmountWatcher(this));
		}


		@Override
		public void onClick(View v) {
			if (getAdapterPosition() != RecyclerView.NO_POSITION) {
				final int pos = getAdapterPosition();
				// Looked up through the handler rather than by scanning bills; an unchecked item
				// yields null and the tap is ignored.
				POSSplitBill b = ((SplitBillHandler) listener).findSplitBill(items.get(pos).getId());
				if (b == null) {
					return;
				} else {
					switch (v.getId()) {
						case R.id.add:
							// Adding past the item's quantity clamps to it: with quantity 3 and
							// amount 2.5, 3.5 exceeds 3, so the amount becomes 3.
							if (b.getAmount() + 1 > items.get(pos).getQuantity()) {
								b.setAmount(items.get(pos).getQuantity());
							} else {
								b.setAmount(b.getAmount() + 1);
							}
							break;

						case R.id.subtract:
							// Subtracts only while the amount is above 1, so 1 stays 1 while 1.5
							// drops to 0.5.
							if (b.getAmount() > 1) {
								b.setAmount(b.getAmount() - 1);
							}
							break;

						default:
							return;
					}
					// Rebinding refreshes this row's amount field and total text from the changed
					// bill.
					notifyDataSetChanged();
				}
			}
		}

		@Override
		public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
			if (getAdapterPosition() != RecyclerView.NO_POSITION) {
				final int pos = getAdapterPosition();
				SplitBillHandler handler = (SplitBillHandler) listener;
				// Only the adapter position and the new checked state are passed; the handler
				// receives no item or bill.
				handler.onSplitBillAdded(pos, isChecked);
			}
		}
	}

	public interface SplitBillActionListener {

	}

}
