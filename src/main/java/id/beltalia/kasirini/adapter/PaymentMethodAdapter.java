/*
 * Lists payment methods with their surcharge, receipt name, active switch and default star, and on
 * tablets it highlights the last tapped row. A tap on the row reports the method id to the
 * PaymentMethodListFragment's listener, and a tap on the star queues a set-default task. Toggling
 * the switch queues a task with the new active state. Both tasks run on the disk-IO executor with
 * the fragment listener, the position and the database. The handlers read methods from
 * fragment.paymentMethods, so that list must line up with this adapter's list.
 */
package id.beltalia.kasirini.adapter;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.FragmentActionRunnable;
import id.beltalia.kasirini.PaymentMethodListFragment;
import id.beltalia.kasirini.PaymentMethodListFragment.PaymentMethodFragmentListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder> {

    public final PaymentMethodListener listener;

    public final List<PaymentMethod> paymentMethods;
    /**
     * A tap on either the row or the star changes this value, since both go through onClick.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public Context context;

    public PaymentMethodAdapter(ArrayList<PaymentMethod> paymentMethods, PaymentMethodFragmentListener listener) {
        this.paymentMethods = paymentMethods;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.payment_method_item, parent, false);
        context = parent.getContext();
        return new PaymentMethodViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, int position) {
        PaymentMethod pm = paymentMethods.get(position);

        String appendText = "";
        // Type 1 appends a fixed rupiah surcharge formatted by formatDoubleIndonesian. Type 2
        // appends a percentage built by plain string concatenation of the amount. Any other type
        // leaves the name without a suffix.
        switch (pm.getType()) {
            case 1:
                appendText = "(+Rp." + DateUtils.formatDoubleIndonesian(pm.getAmount()) + ")";
                break;
            case 2:
                appendText = "(+" + pm.getAmount() + "%)";
                break;
        }

        // No space is inserted, so the suffix follows the name directly.
        String nameText = pm.getName() + appendText;
        holder.nameView.setText(nameText);
        holder.nameOnReceiptView.setText(pm.getNameOnReceipt());

        holder.switchView.setChecked(pm.isActive());

        // mutate returns drawables that do not share state with other uses of the same resources.
        // Both drawables are fetched on every bind, whether or not the method is the default.
        Drawable star = ContextCompat.getDrawable(context, R.drawable.ic_star_fill).mutate();
        Drawable starBorder = ContextCompat.getDrawable(context, R.drawable.ic_star_border).mutate();

        if(pm.isDefault()) {
            holder.starView.setImageDrawable(star);
        } else {
            holder.starView.setImageDrawable(starBorder);
        }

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
        return paymentMethods.size();
    }

    public interface PaymentMethodListener {

    }

    public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        public final PaymentMethodListener listener;

        public final TextView nameView;
        public final TextView nameOnReceiptView;
        public final SwitchMaterial switchView;
        public final View containerView;
        public final ImageView starView;

        public PaymentMethodViewHolder(@NonNull View itemView, PaymentMethodListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            nameOnReceiptView = itemView.findViewById(R.id.name_on_receipt);
            switchView = itemView.findViewById(R.id.switch_enable);
            containerView = itemView.findViewById(R.id.container);
            View defaultView = itemView.findViewById(R.id.set_default);
            starView = itemView.findViewById(R.id.star);

            containerView.setOnClickListener(this);
            // The star's tap area and the container share onClick, which tells them apart by view
            // id.
            defaultView.setOnClickListener(this);
            switchView.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View view) {
            // Recorded before the check, so a tap on the star also moves the highlight.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                int position = getAdapterPosition();
                PaymentMethodFragmentListener fragmentListener = (PaymentMethodFragmentListener) listener;
                PaymentMethodListFragment fragment = fragmentListener.fragment;
                int viewId = view.getId();
                if (viewId == R.id.container) {
                    // The id is read from the fragment's list at this adapter position, not from
                    // this adapter's paymentMethods.
                    fragment.listener.onPaymentMethodSelected(fragment.paymentMethods.get(position).getId());
                } else if (viewId == R.id.set_default) {
                    AppDatabase db = AppDatabase.getInstance(fragment.context);
                    // FragmentActionRunnable receives action code 2 with the tapped position and
                    // runs on the disk-IO executor.
                    AppExecutors.getInstance().diskIO.execute(new FragmentActionRunnable(fragmentListener, position, db, 2));
                }
                // Runs for both views and repaints the highlight at once, without waiting for the
                // queued task.
                notifyDataSetChanged();
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // b is the switch's new checked state. It goes to ReportLoadTask with the position and
            // action code 1, and toggles on a holder with NO_POSITION are dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                int position = getAdapterPosition();
                PaymentMethodFragmentListener fragmentListener = (PaymentMethodFragmentListener) listener;
                PaymentMethodListFragment fragment = fragmentListener.fragment;
                AppDatabase db = AppDatabase.getInstance(fragment.context);
                AppExecutors.getInstance().diskIO.execute(new ReportLoadTask(fragmentListener, position, b, db, 1));
            }
        }
    }
}
