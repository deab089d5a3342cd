/*
 * Lists the composition entries with a click callback per row. Each bind looks up the unit of the
 * entry's ingredient stock on the disk IO executor. It then posts a MultiTaskRunnable carrying the
 * composition, that unit and the holder to the main thread. Clicks on the row container and on the
 * delete button both reach the same listener method with the clicked view and adapter position, so
 * the listener tells them apart by the view. context is captured in onCreateViewHolder, which
 * RecyclerView always calls before any bind.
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

import app.db.core.MultiTaskRunnable;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class CompositionDetailAdapter extends RecyclerView.Adapter<CompositionDetailAdapter.CompositionDetailViewHolder> {
    public final List<CompositionAndRelation> relations;
    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder needs it to obtain the
     * AppDatabase instance.
     */
    public Context context;
    public final OnCompositionItemClickListener listener;

    public CompositionDetailAdapter(ArrayList<CompositionAndRelation> relations, OnCompositionItemClickListener listener) {
        this.relations = relations;
        this.listener = listener;
    }

    /**
     * The clicked view is passed along because two different views in a row share this one
     * callback.
     */
    public interface OnCompositionItemClickListener{
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public CompositionDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = CommonUtils.inflateView(parent, R.layout.composition_detail_item, parent, false);
        context = parent.getContext();
        return new CompositionDetailViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CompositionDetailViewHolder holder, int position) {
        CompositionAndRelation current = relations.get(position);

        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The DAO query runs on the disk IO executor and the result is posted to the main thread,
        // since views may only be changed there.
        AppExecutors.getInstance().diskIO.execute(() -> {
            Unit unit = appDatabase.getUnitDao().findById(current.getIngredientStock().getUnitId());
            AppExecutors.getInstance().mainThread.execute(new MultiTaskRunnable(current, unit, holder, 18));
        });


    }

    @Override
    public int getItemCount() {
        return relations.size();
    }
    public final class CompositionDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final TextView ingredientNameText, noteText;
        public final OnCompositionItemClickListener listener;
        public CompositionDetailViewHolder(@NonNull View itemView, OnCompositionItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            ingredientNameText = itemView.findViewById(R.id.ingredient_name);
            View container = itemView.findViewById(R.id.container);
            View deleteButton = itemView.findViewById(R.id.delete_button);
            noteText = itemView.findViewById(R.id.note);

            container.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION while the row is being removed or laid out; such
            // clicks are ignored so the listener never receives -1.
            if(getAdapterPosition() != RecyclerView.NO_POSITION){
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
