/*
 * Shows ingredients with their unit in a RecyclerView, forwards taps to the CallbackRouter passed
 * in, and on tablets marks the last tapped row. A tap sets the shared selectedPosition from inside
 * the holder, tells the router the view and position, then rebinds all rows. onBindViewHolder
 * recolors them: light blue for the selected row, white for the rest.
 */
package id.beltalia.kasirini.adapter;

import Util.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.eventstore.CallbackRouter;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;

import java.util.ArrayList;
import java.util.List;

final public class IngredientAdapter extends RecyclerView.Adapter<IngredientAdapter.IngredientViewHolder> {


	final public List<IngredientStockAndUnit> ingredients;
	final public IngredientSelectListener listener;
	/**
	 * -1 means no row is selected, the same value RecyclerView.NO_POSITION has.
	 */
	public int selectedPosition = -1;
	public Context context;


	public IngredientAdapter(ArrayList<IngredientStockAndUnit> ingredients, CallbackRouter listener) {
		this.ingredients = ingredients;
		this.listener = listener;
	}

	@Override
	public IngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = CommonUtils.inflateView(parent, R.layout.choose_ingredient_item, parent, false);
		// Kept for onBindViewHolder's tablet check; a holder is always created before it is bound,
		// so this is set in time.
		context = parent.getContext();
		return new IngredientViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(final IngredientViewHolder holder, final int position) {
		final IngredientStockAndUnit i = ingredients.get(position);
		final String name = i.getName();
		holder.nameView.setText(name);
		// An ingredient without a unit gets the fallback label "(buah)"; one whose unit is named
		// "kg" shows "(kg)".
		final String formattedUnit = i.getUnit() == null ? "(buah)" : "(" + i.getUnit().getName() + ")";
		holder.unitView.setText(formattedUnit);
		// Only tablets recolor rows; elsewhere the background is left as the layout defines it.
		if (context.getResources().getBoolean(R.bool.is_tablet)) {

			boolean isSelected = selectedPosition == position;
			final int c = isSelected ? R.color.light_blue : R.color.white;
			holder.container.setBackgroundResource(c);
		}
	}

	@Override
	public int getItemCount() {
		return ingredients.size();
	}

	final public class IngredientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


		final public TextView nameView;
		final public TextView unitView;
		final public View container;
		final public IngredientSelectListener _listener;


		public IngredientViewHolder(View itemView, final IngredientSelectListener listener) {
			super(itemView);
			_listener = listener;
			this.nameView = itemView.findViewById(R.id.name);
			this.unitView = itemView.findViewById(R.id.unit);
			this.container = itemView.findViewById(R.id.container);
			this.container.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Assigned before the NO_POSITION check, so a tap during a layout change leaves
			// selectedPosition at -1 with no callback or rebind.
			selectedPosition = getAdapterPosition();
			if (selectedPosition != RecyclerView.NO_POSITION) {
				((CallbackRouter) _listener).onItemClick(v, getAdapterPosition());
				// Rebinding every row is what clears the highlight from the previously selected
				// row.
				notifyDataSetChanged();
			}
		}
	}

	public interface IngredientSelectListener {

	}
}
