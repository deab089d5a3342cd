/*
 * Lists point rules, each showing a threshold after a greater-or-equal sign and the points it
 * earns, and on tablets it highlights the last tapped row. A row tap records the position, calls
 * the PointCustomListener's onItemClick with the view and position, and rebinds all rows so the
 * highlight follows.
 */
package id.beltalia.kasirini.adapter;

import Util.DateUtils;
import Util.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.PointCustom;

import java.util.ArrayList;
import java.util.List;

public final class PointCustomAdapter extends RecyclerView.Adapter<PointCustomAdapter.PointCustomViewHolder> {

    public final PointCustomListener listener;

    public final List<PointCustom> points;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public Context context;

    public PointCustomAdapter(ArrayList<PointCustom> points, PointCustomListener listener) {
        this.points = points;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PointCustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.point_custom_item, parent, false);
        context = parent.getContext();
        return new PointCustomViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull PointCustomViewHolder holder, int position) {
        PointCustom point = points.get(position);

        StringBuilder sb = new StringBuilder();
        sb.append("\u2265 ");

        // Type 1 is a money threshold, shown as "Rp." plus the formatted amount. Any other type
        // treats the amount as an item count, shown as the formatted number followed by " item".
        if(point.getType() == 1){
            sb.append("Rp.").append(DateUtils.formatLongAsRupiah(point.getAmount()));
        } else {
            sb.append(DateUtils.formatLongAsRupiah(Long.valueOf(point.getAmount()))).append(" item");
        }

        holder.amountView.setText(sb.toString());

        // A new builder keeps the point text from carrying the threshold text.
        sb = new StringBuilder();

        sb.append(DateUtils.formatLongAsRupiah(point.getPoint())).append(" poin");
        holder.pointView.setText(sb.toString());

        // Tablet-only highlight. Both branches set a color, so a recycled row does not keep an old
        // one.
        if(context.getResources().getBoolean(R.bool.is_tablet)){
            int cId;

            if(selectedPosition == position){
                cId = R.color.light_blue;
            } else {
                cId = R.color.white;
            }

            holder.containerView.setBackgroundResource(cId);
        }
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    /**
     * This listener declares onItemClick, so the holder calls it directly without a cast.
     */
    public interface PointCustomListener {
        void onItemClick(View view, int position);

    }

    public final class PointCustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final PointCustomListener listener;

        public final TextView amountView;
        public final TextView pointView;
        public final View containerView;

        public PointCustomViewHolder(@NonNull View itemView, PointCustomListener listener) {
            super(itemView);
            this.listener = listener;
            amountView = itemView.findViewById(R.id.amount);
            pointView = itemView.findViewById(R.id.point);
            containerView = itemView.findViewById(R.id.container);

            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Recorded before the check, so a NO_POSITION tap clears the selection on the next
            // rebind.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                int position = getAdapterPosition();
                listener.onItemClick(view, position);
                // A full rebind repaints both the old and the new selected row.
                notifyDataSetChanged();
            }
        }
    }
}
