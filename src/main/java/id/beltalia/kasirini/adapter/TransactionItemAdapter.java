/*
 * Renders a transaction's cart as one row per item followed by a single footer row. The footer
 * holds the subtotal, the voucher and point deductions, the additional costs and any rounding. All
 * data is taken once from the TransactionAndItem given to the constructor. getItemCount adds the
 * footer only when there is at least one item, and getItemViewType treats the position equal to
 * the item count as the footer. Item rows show quantity, line price, discount and note. They also
 * show a delete button for items not yet saved, and a sales-type heading wherever the sales type
 * differs from the row above. Taps on an item row's container or delete button go to the
 * POSCartItemListener with the adapter position.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.POSCartItemListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import java.util.List;

public final class TransactionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<TransactionItemAndRelation> items;
    public final Transaction transaction;
    public final List<TransactionAdditionalCost> additionalCosts;
    public final List<TransactionPoint> points;
    public final List<TransactionVoucher> vouchers;
    public final OnTransactionItemClickListener listener;
    public Context context;

    public interface OnTransactionItemClickListener {
    }

    /**
     * View types for cart item rows and for the single trailing totals row.
     */
    private static final int ITEM = 100;
    private static final int FOOTER = 101;

    /**
     * The POSCartItemListener is stored under the empty OnTransactionItemClickListener type, so it
     * must implement that interface; the click handlers cast it back.
     */
    public TransactionItemAdapter(TransactionAndItem transactionAndItem, POSCartItemListener listener) {
        this.items = transactionAndItem.getTransactionItem();
        this.transaction = transactionAndItem.getTransaction();
        this.additionalCosts = transactionAndItem.getTransactionAdditionalCosts();
        this.points = transactionAndItem.getTransactionPoints();
        this.vouchers = transactionAndItem.getTransactionVouchers();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With no item list there are no rows at all, so the footer is never requested.
        if (items == null) return 0;

        int itemCount = items.size();

        // The footer takes one extra slot after the items. For example, 3 items give 4 rows with
        // the footer at position 3, while an empty list gives 0 rows and no footer.
        if (items.size() > 0) {
            itemCount = itemCount + 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Because items fill positions 0 to size-1, the only position equal to the size is the
        // footer.
        if (position == items.size()) {
            return FOOTER;
        } else {
            return ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Context saved here is also used by the footer binding to inflate its breakdown rows.
        this.context = parent.getContext();
        switch (viewType) {
            case ITEM:
                View view = LayoutInflater.from(context).inflate(R.layout.pos_transaction_item, parent, false);
                return new ItemViewHolder(view, listener);
            // Every view type other than ITEM produces a footer holder.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.pos_transaction_item_footer, parent, false);
                return new FooterViewHolder(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case FOOTER:
                FooterViewHolder vh = (FooterViewHolder) holder;
                String subtotal = "Rp." + Util.DateUtils.formatLongAsRupiah(transaction.getSubTotal());
                vh.subtotalView.setText(subtotal);

                // The breakdown is hidden only when all three transaction totals are zero; the
                // voucher, point and cost lists themselves are not checked here.
                if (transaction.getTotalAdditionalCost() == 0
                        && transaction.getTotalPointDiscount() == 0
                        && transaction.getTotalVoucherDiscount() == 0) {
                    vh.additionalCostContainer.setVisibility(View.GONE);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View addCostView;
                    vh.additionalCostContainer.setVisibility(View.VISIBLE);

                    // Clearing first is required because the footer can be bound more than once,
                    // and without this the breakdown rows would pile up.
                    vh.additionalCostContainer.removeAllViews();
                    Log.d("POINTS", "" + this.points.size());
                    // Breakdown rows are added in a fixed order: vouchers, then points, then
                    // additional costs.
                    for (TransactionVoucher voucher : this.vouchers) {
                        addCostView = inflater.inflate(R.layout.pos_additional_cost, null, false);

                        TextView tvAdditionalCostLabel = addCostView.findViewById(R.id.tv_label);
                        TextView tvAdditionalCost = addCostView.findViewById(R.id.tv_additional_cost);

                        String text;
                        // When a voucher's discount equals its positive cap, the cap is added in
                        // parentheses after the name to show that the limit was reached.
                        if (voucher.getMaxAmount() != null && voucher.getMaxAmount() > 0 && voucher.getMaxAmount() == voucher.getTotalVoucherDiscount()) {
                            text = voucher.getName() + "(" + Util.DateUtils.formatLongAsRupiah(voucher.getMaxAmount()) + ")";
                        } else {
                            text = voucher.getName();
                        }

                        tvAdditionalCostLabel.setText(text);
                        // Voucher discounts are negated so they show as deductions. For example, a
                        // discount of 5000 is shown formatted from -5000.
                        tvAdditionalCost.setText(Util.DateUtils.formatLongAsRupiah(voucher.getTotalVoucherDiscount() * -1));

                        vh.additionalCostContainer.addView(addCostView);
                    }

                    for (TransactionPoint point : this.points) {
                        addCostView = inflater.inflate(R.layout.pos_additional_cost, null, false);

                        TextView tvAdditionalCostLabel = addCostView.findViewById(R.id.tv_label);
                        TextView tvAdditionalCost = addCostView.findViewById(R.id.tv_additional_cost);

                        String text;
                        // Unlike the voucher and cost checks, the point's cap is compared without
                        // a null check.
                        if (point.getMaxAmount() > 0 && point.getMaxAmount() == point.getTotalPointDiscount()) {
                            text = point.getName() + "(" + Util.DateUtils.formatLongAsRupiah(point.getMaxAmount()) + ")";
                        } else {
                            text = point.getName();
                        }

                        tvAdditionalCostLabel.setText(text);
                        tvAdditionalCost.setText(Util.DateUtils.formatLongAsRupiah(point.getTotalPointDiscount() * -1));

                        vh.additionalCostContainer.addView(addCostView);
                    }

                    for (TransactionAdditionalCost addCost : this.additionalCosts) {
                        addCostView = inflater.inflate(R.layout.pos_additional_cost, null, false);

                        TextView tvAdditionalCostLabel = addCostView.findViewById(R.id.tv_label);
                        TextView tvAdditionalCost = addCostView.findViewById(R.id.tv_additional_cost);

                        String text;
                        if (addCost.getMaxAmount() != null && addCost.getMaxAmount() > 0 && addCost.getMaxAmount() == addCost.getTotalAdditionalCost()) {
                            text = addCost.getNameOnReceipt() + "(" + Util.DateUtils.formatLongAsRupiah(addCost.getMaxAmount()) + ")";
                        } else {
                            text = addCost.getNameOnReceipt();
                        }

                        tvAdditionalCostLabel.setText(text);
                        // Additional costs are shown as positive amounts, because they add to the
                        // total rather than reduce it.
                        tvAdditionalCost.setText(Util.DateUtils.formatLongAsRupiah(addCost.getTotalAdditionalCost()));

                        vh.additionalCostContainer.addView(addCostView);
                    }
                }
                // The rounding row appears only when rounding is non-zero, whether positive or
                // negative.
                if (transaction.getRounding() != 0) {
                    vh.roundingContainer.setVisibility(View.VISIBLE);
                    String rounding = "Rp." + Util.DateUtils.formatLongAsRupiah(transaction.getRounding());
                    vh.roundingView.setText(rounding);
                } else {
                    vh.roundingContainer.setVisibility(View.GONE);
                }
                break;
            default:
                // Item positions map directly to list indexes, because the footer always comes
                // after the last item.
                TransactionItemAndRelation item = this.items.get(position);
                ItemViewHolder vhi = (ItemViewHolder) holder;
                String name = item.getName();
                vhi.nameView.setText(name);

                String quantity = "x" + Util.DateUtils.formatDoubleIndonesian(item.getQuantity());
                vhi.quantityView.setText(quantity);

                // The line price is the normal unit price times the quantity, rounded to a whole
                // number. For example, 2500 × 1.5 gives 3750.
                String price = "Rp." + Util.DateUtils.formatLongAsRupiah(Math.round(item.getNormalPrice() * item.getQuantity()));
                vhi.priceView.setText(price);

                // Discount type 0 hides the discount line; type 1 shows the discount as a plain
                // amount and type 2 as a percentage.
                if (item.getDiscountType() != 0) {
                    vhi.discountContainer.setVisibility(View.VISIBLE);
                    String discountLabel = null;
                    if (item.getDiscountType() == 1) {
                        discountLabel = "Diskon(" + Util.DateUtils.formatDoubleIndonesian(item.getDiscount()) + ")";
                    } else if (item.getDiscountType() == 2) {
                        discountLabel = "Diskon(" + Util.DateUtils.formatDoubleIndonesian(item.getDiscount()) + "%)";
                    }
                    // Unknown discount types leave the label and amount untouched
                    if (discountLabel != null) {
                        vhi.discountLabelView.setText(discountLabel);
                        // The total discount is multiplied by the quantity and negated. For
                        // example, a total discount of 500 with a quantity of 3 shows -1500.
                        double discountAmount = item.getTotalDiscount() * -1;
                        String totalDiscount = Util.DateUtils.formatDoubleIndonesian(discountAmount * item.getQuantity());
                        vhi.discountAmountView.setText(totalDiscount);
                    }
                } else {
                    vhi.discountContainer.setVisibility(View.GONE);
                }

                // Only items without a saved time can be deleted from the cart, so saved items
                // hide the button.
                if (item.getSavedAt() == null) {
                    vhi.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    vhi.deleteButton.setVisibility(View.GONE);
                }

                // Both null and empty notes hide the note view, so no blank line is shown.
                if (item.getNote() != null && !item.getNote().equals("")) {
                    vhi.noteView.setVisibility(View.VISIBLE);
                    String note = item.getNote() == null ? "" : item.getNote();
                    vhi.noteView.setText(note);
                } else {
                    vhi.noteView.setVisibility(View.GONE);
                }

                int salesTypeState;
                // A heading is shown on the first row and wherever the sales type id differs from
                // the row above, using a null-aware comparison. For example, ids A, A, B give
                // heading, none, heading.
                if (position == 0 || !Util.DateUtils.equalsNullable(items.get(position - 1).getSalesTypeId(), items.get(position).getSalesTypeId())) {
                    salesTypeState = 1;
                } else {
                    salesTypeState = 0;
                }

                switch (salesTypeState) {
                    case 0:
                        vhi.salesTypeView.setVisibility(View.GONE);
                        break;
                    case 1:
                        vhi.salesTypeView.setVisibility(View.VISIBLE);
                        String st = item.getSalesType() == null ? null : item.getSalesType().getName();
                        // Items with no sales type, or a sales type without a name, are grouped
                        // under a fixed fallback label.
                        st = st == null ? "Tanpa Jenis Penjualan" : st;
                        vhi.salesTypeView.setText(st);
                        break;
                }
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final TextView quantityView;
        public final TextView priceView;
        public final TextView noteView;
        public final TextView discountLabelView;
        public final View discountContainer;
        public final TextView discountAmountView;
        public final TextView salesTypeView;
        public final View deleteButton;
        public final OnTransactionItemClickListener listener;

        public ItemViewHolder(View view, OnTransactionItemClickListener listener) {
            super(view);
            this.listener = listener;

            salesTypeView = view.findViewById(R.id.sales_type);
            nameView = view.findViewById(R.id.name);
            quantityView = view.findViewById(R.id.quantity);
            priceView = view.findViewById(R.id.price);
            noteView = view.findViewById(R.id.note);
            discountLabelView = view.findViewById(R.id.discount_label);
            discountContainer = view.findViewById(R.id.discount_container);
            discountAmountView = view.findViewById(R.id.discount_amount);
            View container = view.findViewById(R.id.container);
            View coordinatorLayout = view.findViewById(R.id.coordinator_layout);
            deleteButton = view.findViewById(R.id.delete_button);
            // The delete button and the row container share one handler; the listener tells them
            // apart by the View it receives.
            deleteButton.setOnClickListener(this);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                // This cast works only because the constructor accepted a POSCartItemListener.
                int adapterPosition = getAdapterPosition();
                ((POSCartItemListener) listener).onItemAction(view, adapterPosition);
            }
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView subtotalView;
        public final TextView roundingView;
        public final LinearLayout additionalCostContainer;
        public final View roundingContainer;
        public final OnTransactionItemClickListener listener;

        public FooterViewHolder(View view, OnTransactionItemClickListener listener) {
            super(view);
            this.listener = listener;

            subtotalView = (TextView) view.findViewById(R.id.tv_subtotal);
            TextView additionalCostView = (TextView) view.findViewById(R.id.tv_additional_cost);
            roundingView = (TextView) view.findViewById(R.id.tv_rounding);
            // Breakdown rows inflated during binding are added into this LinearLayout.
            additionalCostContainer = (LinearLayout) view.findViewById(R.id.additional_cost_container);
            roundingContainer = view.findViewById(R.id.rounding_container);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                int adapterPosition = getAdapterPosition();
                ((POSCartItemListener) listener).onItemAction(view, adapterPosition);
            }
        }
    }
}
