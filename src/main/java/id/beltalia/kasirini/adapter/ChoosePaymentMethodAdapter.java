/*
 * Shows payment methods in the same single-select or multi-select form as the option list, but
 * hands every choice to a PaymentMethodListener. A row tap in single-select mode calls
 * onItemSelected with the adapter position. In multi-select mode a tap toggles the checkbox, which
 * then calls onItemCheckedChanged with the position and new state. The adapter only reads
 * selectedMethods when it binds. Updating that list and notifying the adapter is left to the
 * listener, and without that the ticks would not follow the choices.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public final class ChoosePaymentMethodAdapter extends RecyclerView.Adapter<ChoosePaymentMethodAdapter.PaymentMethodViewHolder> {

    /**
     * Both callbacks receive adapter positions that index into methods.
     */
    public interface PaymentMethodListener {

        void onItemSelected(int position);

        void onItemCheckedChanged(int position, boolean isChecked);

    }

    public final boolean multiSelect;
    public final PaymentMethodListener listener;
    public final List<PaymentMethod> methods;
    public final List<PaymentMethod> selectedMethods;

    public ChoosePaymentMethodAdapter(ArrayList<PaymentMethod> methods, boolean multiSelect, ArrayList<PaymentMethod> selectedMethods, PaymentMethodListener listener) {
        this.methods            = methods;
        this.selectedMethods    = selectedMethods;
        this.multiSelect        = multiSelect;
        this.listener           = listener;
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var view        = Util.CommonUtils.inflateView(parent, R.layout.choose_payment_method_item, parent, false);

        return new PaymentMethodViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, int position) {
        var paymentMethod   = methods.get(position);
        var paymentName     = paymentMethod.getName();

        holder.nameView.setText(paymentName);

        if (multiSelect){
            holder.checkBox.setVisibility(View.VISIBLE);

            // Matching by id means a selected method held as a different object still shows as
            // ticked.
            var optionId        = paymentMethod.getId();
            var selected        = false;

            for (var selectedItem : selectedMethods) {
                if (selectedItem.getId().equals(optionId)) {
                    selected    = true;
                    break;
                }
            }

            // A state change made here also reaches onCheckedChanged, and from there
            // onItemCheckedChanged, because the holder's checkbox listener is already attached.
            if (selected) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

        } else {
            // Without a checkbox the row tap alone reports the choice.
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        public final PaymentMethodListener listener;
        public final CheckBox checkBox;
        public final TextView nameView;

        public PaymentMethodViewHolder(View itemView, PaymentMethodListener listener) {
            super(itemView);

            this.listener   = listener;
            var container   = itemView.findViewById(R.id.container);
            checkBox        = itemView.findViewById(R.id.checkbox);
            nameView        = itemView.findViewById(R.id.name);

            container.setOnClickListener(this);
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (multiSelect) {
                // Toggling the box lets onCheckedChanged make the one listener call, so a row tap
                // and a direct box tap are reported the same way.
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onItemSelected(getAdapterPosition());
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checkbox changes are reported only in multi-select mode and only while the holder
            // still has an adapter position.
            if (multiSelect && getAdapterPosition() != RecyclerView.NO_POSITION) listener.onItemCheckedChanged(getAdapterPosition(), isChecked);
        }

    }

}
