/*
 * Lists suppliers in a RecyclerView and reports row taps to a SupplierListener. Each row shows the
 * supplier name, shows the code only when it is non-empty, and always hides the phone icon. A tap
 * stores its position in selectedPos, calls the listener, then redraws every row. On tablet
 * layouts that redraw gives the selected row a light blue background and every other row white.
 * ctx is taken from the parent in onCreateViewHolder, and RecyclerView creates a holder before it
 * binds one.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class ChooseSupplierAdapter extends RecyclerView.Adapter {

    public final SupplierListener listener;
    /**
     * The caller's list is kept as is, not copied, so later changes to it appear only after a
     * notify call.
     */
    public final List<Supplier> items;

    public Context ctx;
    /**
     * Position of the last tapped row; it starts at NO_POSITION, so no row is highlighted until
     * the first tap.
     */
    public int selectedPos = RecyclerView.NO_POSITION;

    public ChooseSupplierAdapter(ArrayList<Supplier> items, SupplierListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = Util.CommonUtils.inflateView(parent, R.layout.supplier_item, parent, false);
        this.ctx = parent.getContext();

        return new SupplierViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SupplierViewHolder vh = (SupplierViewHolder) holder;
        Supplier supplier = items.get(position);

        String name = supplier.getName();

        vh.nameView.setText(name);

        String code = supplier.getSupplierCode();

        // Null and empty codes both hide the code view; the else branch sets VISIBLE again because
        // holders are reused for other rows.
        if(code==null || supplier.getSupplierCode().equals("")) {
            vh.codeView.setVisibility(View.GONE);
        } else {
            vh.codeView.setVisibility(View.VISIBLE);
            vh.codeView.setText(supplier.getSupplierCode());
        }
        vh.phoneIconView.setVisibility(View.GONE);

        // is_tablet is a boolean resource, so the highlight is applied only where it is true;
        // elsewhere rows keep the layout's own background.
        if (ctx.getResources().getBoolean(R.bool.is_tablet)) {
            int bgColorRes = selectedPos == position ? R.color.light_blue : R.color.white;
            vh.containerView.setBackgroundResource(bgColorRes);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SupplierViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SupplierListener listener;
        public final TextView nameView;
        public final TextView codeView;
        public final View containerView;
        public final View phoneIconView;

        public SupplierViewHolder(View itemView, SupplierListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            phoneIconView = itemView.findViewById(R.id.img_phone);
            codeView = itemView.findViewById(R.id.code);

            containerView = itemView.findViewById(R.id.container);
            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or the data
            // has just been reset; such a tap reaches neither the listener nor the refresh.
            selectedPos = getAdapterPosition();

            if (selectedPos != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
                // A full refresh is used so the previously selected row also rebinds and loses its
                // highlight.
                notifyDataSetChanged();
            }
        }
    }
    public interface SupplierListener {
        void onItemClick(View view, int position);
    }
}
