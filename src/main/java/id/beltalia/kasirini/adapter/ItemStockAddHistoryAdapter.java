/*
 * Shows the history of stock added to items: supplier, date, a "+" amount with unit, the source of
 * the change, purchase price and an optional note. getItemViewType groups rows by calendar date,
 * and onBindViewHolder turns a type of 1 into a visible date divider. Dividers therefore fall once
 * per date only when the list is ordered by date. Both view types use the same layout, and a tap
 * on a row's container is handed to the listener as AppCallbacks.onItemClick with the adapter
 * position.
 */
package id.beltalia.kasirini.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.AppCallbacks;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.ItemStockAddAndRelation;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class ItemStockAddHistoryAdapter extends RecyclerView.Adapter<ItemStockAddHistoryAdapter.ItemStockAddViewHolder> {

	public final List<ItemStockAddAndRelation> items;
	public final ItemStockAddClickListener listener;

	public interface ItemStockAddClickListener {
	}

	public ItemStockAddHistoryAdapter(@androidx.annotation.NonNull ArrayList<ItemStockAddAndRelation> items, @androidx.annotation.NonNull AppCallbacks listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public ItemStockAddViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		var itemView = Util.StaticHelpers.inflateView(parent, R.layout.item_stock_add_stock_history_item, parent, false);
		return new ItemStockAddViewHolder(itemView, listener);
	}

	@Override
	public int getItemViewType(int position) {
		// Returns 1 for the first row and for any row whose date differs from the row before, and
		// 0 otherwise; rows dated Mon, Mon, Tue give 1, 0, 1.
		if (position == 0) return 1;
		var previousData = items.get(position - 1);
		var currentData = items.get(position);
		var localDatePrevious = Util.CommonUtils.toLocalDate2(previousData.getCreatedAt());
		var localDateCurrent = currentData.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
		return localDatePrevious.isEqual(localDateCurrent) ? 0 : 1;
	}

	@Override
	public void onBindViewHolder(@androidx.annotation.NonNull ItemStockAddViewHolder holder, int position) {
		var itemData = items.get(position);

		String supplierText;
		// A missing supplier is shown as "Tanpa Supplier" rather than left blank.
		if (itemData.getSupplier() == null) {
			supplierText = "Tanpa Supplier";
		} else {
			supplierText = itemData.getSupplier().getName();
		}
		holder.supplierView.setText(supplierText);

		var dateText = Util.DateUtils.formatDateTimeLong(itemData.getCreatedAt(), false);
		holder.dateView.setText(dateText);

		var amountText = "+ " + Util.DateUtils.formatDoubleEnglish(itemData.getAmount());
		// With no unit the amount ends in " buah"; otherwise a space and the unit name are
		// appended, giving "+ <amount> <unit>".
		if (itemData.getUnit() == null) {
			amountText = Util.StaticHelpers.newBuilder(amountText).append(" buah").toString();
		} else {
			amountText = Util.StaticHelpers.newBuilderWith(amountText, " ").append(itemData.getUnit().getName()).toString();
		}
		holder.amountView.setText(amountText);

		String createdByText;
		// The employee name comes first. Without one, the mutationable type picks a label in the
		// order checked, then a creatable type of App\User gives "Dashboard". Anything else,
		// including null types, gives "-" because equals is called on the literal.
		if (itemData.getEmployee() == null) {

			if ("App\\StockTransfer".equals(itemData.getMutationableType())) {
				createdByText = "Transfer";
			} else if ("App\\StockProduction".equals(itemData.getMutationableType())) {
				createdByText = "Produksi";
			} else if ("App\\StockPurchase".equals(itemData.getMutationableType())) {
				createdByText = "Pembelian";
			} else if ("App\\StockOpname".equals(itemData.getMutationableType())) {
				createdByText = "Opname";
			} else if ("App\\ItemStockOpname".equals(itemData.getMutationableType())) {
				createdByText = "Revisi";
			} else if ("App\\ItemStockWaste".equals(itemData.getMutationableType())) {
				createdByText = "Penyesuaian Pembuangan";
			} else if ("App\\User".equals(itemData.getCreatableType())) {
				createdByText = "Dashboard";
			} else {
				createdByText = "-";
			}
		} else {
			createdByText = itemData.getEmployee().getFullName();
		}

		holder.createdByView.setText(createdByText);

		String purcaseText;
		// Only stock status 3 shows the unit purchase price; every other value shows "Belum
		// dihitung".
		if (itemData.getStockStatus() != 3) {
			purcaseText = "Harga beli:\nBelum dihitung";
		} else {
			purcaseText = "Harga beli:\n@" + Util.DateUtils.formatLongAsRupiah(itemData.getPurchasePrice());
		}

		holder.purchasePriceView.setText(purcaseText);

		// Visibility is set both ways so a recycled holder does not keep the previous item's note
		// state.
		if (itemData.getNote() == null || itemData.getNote().isEmpty()) {
			holder.noteView.setVisibility(View.GONE);
		} else {
			holder.noteView.setVisibility(View.VISIBLE);
			holder.noteView.setText(itemData.getNote());
		}

		// Type 0 hides the divider. Type 1 shows "Hari ini" when the item's system-zone date
		// equals today's date taken from nowWib(), and the formatted date otherwise.
		switch (holder.getItemViewType()) {
			case 0:
				holder.dateDividerView.setVisibility(View.GONE);
				break;
			case 1:
				holder.dateDividerView.setVisibility(View.VISIBLE);

				var localDate = Util.DateUtils.nowWib();
				LocalDate today = Util.CommonUtils.toLocalDate2(localDate);
				// Logs position, id and creation time each time a divider row is bound.
				Log.d("ERROR", position + "/" + itemData.getId() + "/" + itemData.getCreatedAt());
				LocalDate itemDate = itemData.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();

				if (itemDate.isEqual(today)) {
					holder.dateDividerView.setText("Hari ini");
				} else {
					var dateValue = itemData.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime();
					holder.dateDividerView.setText(Util.DateUtils.formatDateOnly(dateValue, true));
				}
				break;
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class ItemStockAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final ItemStockAddClickListener listener;
		public final TextView supplierView;
		public final TextView dateView;
		public final TextView amountView;
		public final TextView createdByView;
		public final TextView noteView;
		public final TextView dateDividerView;
		public final TextView purchasePriceView;

		public ItemStockAddViewHolder(View itemView, ItemStockAddClickListener listener) {
			super(itemView);
			this.listener = listener;

			supplierView = itemView.findViewById(R.id.supplier);
			dateView = itemView.findViewById(R.id.date);
			amountView = itemView.findViewById(R.id.amount);
			createdByView = itemView.findViewById(R.id.created_by);
			noteView = itemView.findViewById(R.id.note);

			View container = itemView.findViewById(R.id.container);
			dateDividerView = itemView.findViewById(R.id.date_divider);
			purchasePriceView = itemView.findViewById(R.id.purchase_price);

			container.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			int position = getAdapterPosition();

			if (position != RecyclerView.NO_POSITION) {
				((AppCallbacks) listener).onItemClick(v, position);
			}
		}
	}
}
