/*
 * Lists label items by name, with a click callback per row. Each bind fills the item name at once.
 * It then looks up the parent Label by the item's label id on the disk IO executor and posts a
 * FragmentUpdateTask with the holder and that label to the main thread. Clicks on the row
 * container reach the listener's onItemClick with the adapter position. The interface method
 * defaults to doing nothing, so a listener that does not override it ignores clicks.
 */
package id.beltalia.kasirini.adapter;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.report.listeners.FragmentUpdateTask;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.label.Label;
import id.beltalia.kasirini.model.label.LabelItem;

import java.util.ArrayList;
import java.util.List;

public final class ProductableLabelAdapter extends RecyclerView.Adapter<ProductableLabelAdapter.ProductableLabelViewHolder> {
    public final List<LabelItem> labels;
    /**
     * Captured in onCreateViewHolder; each bind needs it to obtain the AppDatabase instance.
     */
    public Context context;
    public final OnProductableLabelClickListener listener;

    public interface OnProductableLabelClickListener{

        /**
         * An empty default means implementers may leave click handling out entirely.
         */
        default void onItemClick(View view, int position) {
        }
    }

    public ProductableLabelAdapter(ArrayList<LabelItem> labels, OnProductableLabelClickListener listener) {
        this.labels = labels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductableLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.productable_label_item, parent, false);
        context = parent.getContext();
        return new ProductableLabelViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductableLabelViewHolder holder, int position) {
        LabelItem label = labels.get(position);

        String name = label.getName();

        // The name is set synchronously; only the parent label lookup waits for the background
        // query.
        holder.labelItemText.setText(name);

        AppDatabase appDatabase = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(() -> {
            // The DAO call stays off the main thread, and the result is handed back through the
            // main thread executor.
            Label parent = appDatabase.getLabelDao().getById(label.getLabelId());
            AppExecutors.getInstance().mainThread.execute(new FragmentUpdateTask(holder, -1, parent));
        });
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public final class ProductableLabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final TextView labelItemText, labelText;
        public final OnProductableLabelClickListener listener;
        public ProductableLabelViewHolder(@NonNull View itemView, OnProductableLabelClickListener listener) {
            super(itemView);
            this.listener = listener;
            labelItemText = itemView.findViewById(R.id.label_item);
            labelText = itemView.findViewById(R.id.label);
            View container = itemView.findViewById(R.id.container);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks arriving while the row has no adapter position are dropped, so onItemClick
            // never gets NO_POSITION.
            if(getAdapterPosition() != RecyclerView.NO_POSITION){
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
