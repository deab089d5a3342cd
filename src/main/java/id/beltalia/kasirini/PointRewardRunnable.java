package id.beltalia.kasirini;

import Util.DateUtils;

/**
 * Fills the point reward form (kind 0) or notifies the fragment's
 * listener (any other kind), if the fragment is still added.
 */
public final class PointRewardRunnable implements Runnable {

    public final int kind;

    // <editor-fold defaultstate="collapsed" desc="Reference to the enclosing instance">
    public final PointRewardFormFragment fragment;

    // </editor-fold>
    public PointRewardRunnable(PointRewardFormFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Both branches do nothing once the fragment is detached, so a runnable posted late
        // touches no views.
        switch (kind) {
            case 0: {
                PointRewardFormFragment fragment = this.fragment;
                if (fragment.isAdded()) {
                    fragment.etName.setText(fragment.reward.getName());
                    // Points and max discount use the rupiah long format. The discount amount uses
                    // the English decimal format.
                    fragment.etPoint.setText(DateUtils.formatLongAsRupiah(fragment.reward.getPointExchange()));
                    fragment.etAmount.setText(DateUtils.formatDoubleEnglish(fragment.reward.getDiscountAmount()));
                    fragment.etMaxDiscount.setText(DateUtils.formatLongAsRupiah(fragment.reward.getDiscountMaxAmount()));
                    // The reward must be loaded before kind 0 runs, because every field is read
                    // from it without a null check.
                    fragment.cbAllowMultiple.setChecked(fragment.reward.isAllowMultiple());
                    int discountType = fragment.reward.getDiscountType();
                    // Type 2 selects the percentage button, anything else the rupiah button
                    int check = discountType != 1 && discountType == 2 ? R.id.bt_percentage : R.id.bt_rp;
                    fragment.toggleType.check(check);
                }
                break;
            }
            default: {
                PointRewardFormFragment fragment_1 = this.fragment;
                if (fragment_1.isAdded()) {
                    // The listener must be set whenever the fragment is added, because it is
                    // called without a null check.
                    fragment_1.listener.onComplete();
                }
                break;
            }
        }
    }
}
