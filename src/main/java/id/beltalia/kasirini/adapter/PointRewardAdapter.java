/*
 * Lists point rewards with their point cost and discount, and reports taps to a
 * PointRewardListener. selectedPosition records the last tapped row. On tablets, as the is_tablet
 * resource says, that row is drawn light blue and the others white. A tap stores the new position,
 * calls the listener and then redraws every row, so the old highlight is cleared.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.PointReward;

import java.util.ArrayList;
import java.util.List;

public final class PointRewardAdapter extends RecyclerView.Adapter<PointRewardAdapter.PointRewardViewHolder> {

    public interface PointRewardListener {

        void onItemClick(View view, int position);

    }

    public final PointRewardListener listener;
    public final List<PointReward> rewards;
    /**
     * -1 means no row is selected, and it equals RecyclerView.NO_POSITION.
     */
    public int selectedPosition        = -1;
    /**
     * Captured in onCreateViewHolder and used by the bind to read the is_tablet flag.
     */
    public Context context;

    public PointRewardAdapter(ArrayList<PointReward> rewards, PointRewardListener listener) {
        this.rewards    = rewards;
        this.listener   = listener;
    }

    @NonNull
    @Override
    public PointRewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var view        = Util.CommonUtils.inflateView(parent, R.layout.point_reward_item, parent, false);
        context         = parent.getContext();

        return new PointRewardViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull PointRewardViewHolder holder, int position) {
        var reward      = rewards.get(position);
        // The label is the reward name followed by its point cost in parentheses, formatted by
        // formatLongAsRupiah, with the suffix "poin".
        var rewardName  = reward.getName() + " ("+Util.DateUtils.formatLongAsRupiah(reward.getPointExchange())+" poin)";

        holder.nameView.setText(rewardName);

        // Discount type 1 is shown as "Rp." plus the amount formatted by formatDoubleIndonesian,
        // and type 2 as the amount followed by "%". Other types leave rewardView as it is.
        if (reward.getDiscountType() == 1) {
            var formattedAmount     = Util.DateUtils.formatDoubleIndonesian(reward.getDiscountAmount());
            var discountText        = "Rp." + formattedAmount;

            holder.rewardView.setText(discountText);
        } else if (reward.getDiscountType() == 2) {
            var discountText        = reward.getDiscountAmount() + "%";

            holder.rewardView.setText(discountText);
        }

        // Phones still track selectedPosition, but only tablets draw the highlight.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            var backgroundRes = selectedPosition == position ? R.color.light_blue : R.color.white;

            holder.container.setBackgroundResource(backgroundRes);
        }
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    public final class PointRewardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final PointRewardListener listener;
        public final TextView nameView;
        public final TextView rewardView;
        public final View container;

        public PointRewardViewHolder(View containerView, PointRewardListener listener) {
            super(containerView);

            this.listener       = listener;
            this.nameView       = containerView.findViewById(R.id.name);
            this.rewardView     = containerView.findViewById(R.id.reward);
            this.container      = containerView.findViewById(R.id.container);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is stored before the check, so a tap while the holder has no position
            // sets the selection back to -1 without a redraw.
            selectedPosition = getAdapterPosition();

            if (selectedPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
                // The full refresh rebinds every row, and on tablets that turns the previously
                // highlighted row white again.
                notifyDataSetChanged();
            }
        }
    }

}
