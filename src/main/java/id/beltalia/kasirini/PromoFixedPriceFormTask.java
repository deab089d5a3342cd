/*
 * Runs one of two UI actions for the fixed-price promo form, chosen by mode. Mode 0 copies the
 * loaded promo into the form fields, and any other mode tells the fragment's listener that the
 * form was deleted. Both paths do nothing if the fragment is no longer added.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

public final class PromoFixedPriceFormTask implements Runnable {
    public final int mode;
    public final PromoFixedPriceFormFragment fragment;

    public PromoFixedPriceFormTask(PromoFixedPriceFormFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        //noinspection EnhancedSwitchMigration
        switch (mode) {
            case 0: {
                if (fragment.isAdded()) {
                    fragment.etName.setText(fragment.promo.getName());
                    fragment.etNameOnReceipt.setText(fragment.promo.getNameOnReceipt());
                    // Product and variant are copied onto the fragment first, so the fragment
                    // holds the promo's product and variant by the time updateProductName is
                    // called.
                    fragment.product = fragment.promo.getProduct();
                    fragment.productVariant = fragment.promo.getProductVariant();

                    fragment.updateProductName();

                    fragment.etPrice.setText(DateUtils.formatLongAsRupiah(Long.valueOf(fragment.promo.getPrice())));
                    // Each date and time is stored in its fragment field first and then formatted
                    // from that field, so the shown text and the stored value share one source.
                    // Dates are formatted with true and times with false.
                    fragment.startDate = fragment.promo.getStartDate();
                    fragment.etStartDate.setText(DateUtils.formatDateOnly(fragment.startDate, true));
                    fragment.endDate = fragment.promo.getEndDate();
                    fragment.etEndDate.setText(DateUtils.formatDateOnly(fragment.endDate, true));
                    fragment.switchIsAllDay.setChecked(fragment.promo.isAllDay());
                    fragment.startTime = fragment.promo.getStartTime();
                    fragment.etStartTime.setText(DateUtils.formatTime(fragment.startTime, false));
                    fragment.endTime = fragment.promo.getEndTime();
                    fragment.etEndTime.setText(DateUtils.formatTime(fragment.endTime, false));
                    fragment.switchIsEveryday.setChecked(fragment.promo.isEveryday());
                    fragment.cbMonday.setChecked(fragment.promo.isValidMonday());
                    fragment.cbTuesday.setChecked(fragment.promo.isValidTuesday());
                    fragment.cbWednesday.setChecked(fragment.promo.isValidWednesday());
                    fragment.cbThursday.setChecked(fragment.promo.isValidThursday());
                    fragment.cbFriday.setChecked(fragment.promo.isValidFriday());
                    fragment.cbSaturday.setChecked(fragment.promo.isValidSaturday());
                    fragment.cbSunday.setChecked(fragment.promo.isValidSunday());
                }
                return;
            }
        }

        // Reached for every mode other than 0.
        if (fragment.isAdded()) {
            fragment.listener.onFormDeleted();
        }
    }
}
