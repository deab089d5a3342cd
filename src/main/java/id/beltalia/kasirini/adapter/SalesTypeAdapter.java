/*
 * Lists sales types with a count of the additional costs each one carries. Taps go to the
 * ActionDispatcher given to the constructor, and on tablets the tapped row is highlighted.
 * selectedPosition is shared between the holders' click handler and onBindViewHolder. A tap
 * updates it, passes the view and position to the dispatcher, and rebinds every row so the colors
 * follow the new selection.
 */
package id.beltalia.kasirini.adapter;

import Util.DateUtils;
import Util.CommonUtils;
import Util.MiscUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.SalesType;

import java.util.ArrayList;
import java.util.List;

final public class SalesTypeAdapter extends RecyclerView.Adapter<SalesTypeAdapter.SalesTypeViewHolder> {


	final public List<SalesType> types;
	final public SalesTypeSelectListener listener;
	/**
	 * -1 means nothing is selected, the same value as RecyclerView.NO_POSITION.
	 */
	public int selectedPosition = -1;
	public Context context;


	public SalesTypeAdapter(ArrayList<SalesType> types, ActionDispatcher listener) {
		this.types = types;
		this.listener = listener;
	}

	@Override
	public SalesTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = CommonUtils.inflateView(parent, R.layout.sales_type_item, parent, false);
		// Needed later by onBindViewHolder to read the is_tablet resource; creation always
		// precedes binding for a holder.
		context = parent.getContext();
		return new SalesTypeViewHolder(itemView, listener);
	}

	@Override
	public void onBindViewHolder(final SalesTypeViewHolder holder, final int position) {
		final SalesType o = types.get(position);
		final String name = o.getName();
		holder.nameView.setText(name);
		// additional costs are stored as a JSON string array
		TypeToken token = new TypeToken<String[]>() {
		};
		// Parsed again on every bind with the Gson from DateUtils.createGson; only the array's
		// length is used afterwards.
		String[] str = DateUtils.createGson().fromJson(o.getTaxAdditionalCost(), token.getType());
		// An empty array gives the fixed no-extra-cost label; for ["a","b"] the count 2 and the "
		// biaya tambahan" suffix are handed to MiscUtils.appendInt to build the text.
		final String tc = str.length == 0 ? "Tanpa Biaya Tambahan" : MiscUtils.appendInt(new StringBuilder(), str.length, " biaya tambahan");
		holder.additionalCostView.setText(tc);
		// Row colors change only on tablets, where light blue marks the selected row and white the
		// rest.
		if (context.getResources().getBoolean(R.bool.is_tablet)) {

			boolean isSelected = selectedPosition == position;
			final int c = isSelected ? R.color.light_blue : R.color.white;
			holder.container.setBackgroundResource(c);
		}
	}

	@Override
	public int getItemCount() {
		return types.size();
	}

	final public class SalesTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


		final public TextView nameView;
		final public TextView additionalCostView;
		final public View container;
		final public SalesTypeSelectListener _listener;


		public SalesTypeViewHolder(View itemView, final SalesTypeSelectListener listener) {
			super(itemView);
			_listener = listener;
			this.nameView = itemView.findViewById(R.id.name);
			this.additionalCostView = itemView.findViewById(R.id.additional_cost);
			this.container = itemView.findViewById(R.id.container);
			this.container.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Set before the NO_POSITION check, so an unplaceable tap resets the selection to -1
			// without dispatching.
			selectedPosition = getAdapterPosition();
			if (selectedPosition != RecyclerView.NO_POSITION) {
				((ActionDispatcher) _listener).onItemClick(v, getAdapterPosition());
				notifyDataSetChanged();
			}
		}
	}

	public interface SalesTypeSelectListener {

	}
}
