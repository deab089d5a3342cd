/*
 * Shows the waste history of ingredient stock: date, amount with unit, what caused the change,
 * purchase price lines and an optional note. getItemViewType marks a row 1 when it starts a new
 * calendar date and 0 otherwise. onBindViewHolder uses that type only to show or hide a date
 * divider, and both types share one layout. A divider is placed at each change of date from the
 * previous row, so the list has to be in date order for each date to get a single header. Taps on
 * a row's container reach the listener as AppCallbacks.onItemClick.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.AppCallbacks;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.IngredientStockWaste;
import id.beltalia.kasirini.model.relation.IngredientStockWasteAndRelation;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class IngredientStockWasteAdapter extends RecyclerView.Adapter<IngredientStockWasteAdapter.IngredientStockWasteViewHolder> {

	public final IngredientStockWasteClickListener listener;
	public final List<IngredientStockWasteAndRelation> items;

	public interface IngredientStockWasteClickListener {
	}

	public IngredientStockWasteAdapter(@androidx.annotation.NonNull ArrayList<IngredientStockWasteAndRelation> items, @androidx.annotation.NonNull AppCallbacks listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public IngredientStockWasteViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		var itemView = Util.StaticHelpers.inflateView(parent, R.layout.ingredient_stock_waste_history_item, parent, false);
		return new IngredientStockWasteViewHolder(itemView, listener);
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 has no previous row and always starts a group. For example, rows created at
		// 09:00 and 14:00 on the same date give types 1 and 0, and a following row from the day
		// before gives 1 again.
		if (position == 0) return 1;
		var previousData = items.get(position - 1);
		var currentData = items.get(position);
		// The previous row's date comes from Util.CommonUtils.toLocalDate2, while the current
		// row's is taken in the system default zone. Only the dates are compared, so the time of
		// day plays no part.
		var localDatePrevious = Util.CommonUtils.toLocalDate2(previousData.getCreatedAt());
		var localDateCurrent = currentData.getCreatedAt().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
		return localDatePrevious.isEqual(localDateCurrent) ? 0 : 1;
	}

	@Override
	public void onBindViewHolder(@androidx.annotation.NonNull IngredientStockWasteViewHolder holder, int position) {
		var itemData = items.get(position);

		var dateText = Util.DateUtils.formatDateTimeLong(itemData.getCreatedAt(), false);
		holder.dateView.setText(dateText);

		var amountText = Util.DateUtils.formatDoubleEnglish(itemData.getSumAmount());
		// unitText outlives this block because the detail loop below reuses it on every breakdown
		// line; a missing unit falls back to "buah".
		String unitText;
		if (itemData.getUnit() == null) {
			unitText = "buah";
			amountText = Util.MiscUtils.concatStrings(amountText, " " + unitText);
		} else {
			unitText = itemData.getUnit().getName();
			amountText += " " + unitText;
		}
		holder.amountView.setText(amountText);

		String createdByText;
		// An employee name wins when present. Otherwise the mutationable type is matched in the
		// order written, and the creatable type is checked only after all of those miss. Calling
		// equals on the literal keeps a null type from throwing, and such a row falls through to
		// "-".
		if (itemData.getEmployee() == null) {

			if ("App\\StockTransfer".equals(itemData.getMutationableType())) {
				createdByText = "Transfer";
			} else if ("App\\StockOpname".equals(itemData.getMutationableType())) {
				createdByText = "Opname";
			} else if ("App\\StockWaste".equals(itemData.getMutationableType())) {
				createdByText = "Pembuangan";
			} else if ("App\\IngredientStockOpname".equals(itemData.getMutationableType())) {
				createdByText = "Revisi";
			} else if ("App\\IngredientStockWaste".equals(itemData.getMutationableType())) {
				createdByText = "Penyesuaian Pembuangan";
			} else if ("App\\IngredientStockAdd".equals(itemData.getMutationableType())) {
				createdByText = "Penyesuaian Pembelian";
			} else if ("App\\User".equals(itemData.getCreatableType())) {
				createdByText = "Dashboard";
			} else {
				createdByText = "-";
			}
		} else {
			createdByText = itemData.getEmployee().getFullName();
		}

		holder.createdByView.setText(createdByText);

		String purchasePriceText;
		// Any status other than 3 shows "Belum dihitung" instead of a price; only status 3 shows
		// the single unit price.
		if (itemData.getStockStatus() != 3) {
			purchasePriceText = "Harga beli:\nBelum dihitung";
		} else {
			purchasePriceText = "Harga beli:\n@" + Util.DateUtils.formatLongAsRupiah(itemData.getPurchasePrice());
		}

		holder.purchasePriceView.setText(purchasePriceText);

		// Both branches set visibility because holders are recycled: without the VISIBLE call, a
		// note view hidden for an earlier item would stay hidden.
		if (itemData.getNote() == null || itemData.getNote().isEmpty()) {
			holder.noteView.setVisibility(View.GONE);
		} else {
			holder.noteView.setVisibility(View.VISIBLE);
			holder.noteView.setText(itemData.getNote());
		}


		// When detail records exist, the single price set above is replaced by a header plus one
		// appended line per detail. Each line uses the absolute amount, so a detail of -2 is
		// listed as 2, then the shared unit and the detail's @ price.
		if (itemData.getIngredientStockWastesDetail().size() > 0) {
			purchasePriceText = "Harga beli:";
			holder.purchasePriceView.setText(purchasePriceText);

			for (IngredientStockWaste ingredientStockWaste : itemData.getIngredientStockWastesDetail()) {
				purchasePriceText = Util.DateUtils.formatDoubleIndonesian(Math.abs(ingredientStockWaste.getAmount())) + " " + unitText + " harga @" + Util.DateUtils.formatLongAsRupiah(ingredientStockWaste.getPurchasePrice());
				holder.purchasePriceView.append("\n");
				holder.purchasePriceView.append(purchasePriceText);
			}
		}

		// Type 0 hides the divider, which also clears one left on a recycled holder. Type 1 shows
		// "Hari ini" when the item's date equals today's date derived from nowWib(), and the
		// formatted date otherwise.
		switch (holder.getItemViewType()) {
			case 0:
				holder.dateDividerView.setVisibility(View.GONE);
				break;
			case 1:
				holder.dateDividerView.setVisibility(View.VISIBLE);

				var localDate = Util.DateUtils.nowWib();
				LocalDate today = Util.CommonUtils.toLocalDate2(localDate);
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


	public final class IngredientStockWasteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final IngredientStockWasteClickListener listener;
		public final TextView dateView;
		public final TextView amountView;
		public final TextView createdByView;
		public final TextView noteView;
		public final TextView dateDividerView;
		public final TextView purchasePriceView;


		public IngredientStockWasteViewHolder(View itemView, IngredientStockWasteClickListener listener) {
			super(itemView);
			this.listener = listener;

			dateView = itemView.findViewById(R.id.date);
			amountView = itemView.findViewById(R.id.amount);
			createdByView = itemView.findViewById(R.id.created_by);
			noteView = itemView.findViewById(R.id.note);

			View container = itemView.findViewById(R.id.container);
			dateDividerView = itemView.findViewById(R.id.date_divider);
			purchasePriceView = itemView.findViewById(R.id.multi_purchase_price);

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
