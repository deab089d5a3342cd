/*
 * Acts on the voucher form fragment after voucher work completes, and only while the fragment is
 * attached. Index 0 copies each field of the fragment's loaded voucher into the form's text
 * fields, switches and day checkboxes. It also stores the start and end dates and times on the
 * fragment, so later edits start from them. Any other index tells the listener that the voucher
 * was saved.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

public final class VoucherFormRunnable implements Runnable {
  public final VoucherFormFragment fragment;
  public final int index;

  public VoucherFormRunnable(VoucherFormFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    switch (index) {
      case 0:
        if(fragment.isAdded()) {
          fragment.etName.setText(fragment.voucher.getName());
          fragment.etNameOnReceipt.setText(fragment.voucher.getNameOnReceipt());
          fragment.etCode.setText(fragment.voucher.getCode());
          fragment.etDescription.setText(fragment.voucher.getDescription());
          fragment.etMaxRedeem.setText(String.valueOf(fragment.voucher.getMaxRedeem()));
          fragment.switchAllowMultiVoucher.setChecked(fragment.voucher.isAllowMultiVoucher());
          fragment.etAmount.setText(DateUtils.formatDoubleEnglish(fragment.voucher.getAmount()));
          // A null maximum amount leaves the field empty rather than showing zero.
          fragment.etMax.setText(fragment.voucher.getMaxAmount() == null ? ""
              : DateUtils.formatLongAsRupiah(fragment.voucher.getMaxAmount()));
          fragment.switchForever.setChecked(fragment.voucher.isForever());
          // The dates and times are stored on the fragment as well as shown, so the displayed text
          // and the stored values start out the same.
          fragment.startDate = fragment.voucher.getStartDate();
          fragment.etStartDate.setText(DateUtils.formatDateOnly(fragment.startDate, true));
          fragment.endDate = fragment.voucher.getEndDate();
          fragment.etEndDate.setText(DateUtils.formatDateOnly(fragment.endDate, true));
          fragment.switchIsAllDay.setChecked(fragment.voucher.isAllDay());
          fragment.startTime = fragment.voucher.getStartTime();
          fragment.etStartTime.setText(DateUtils.formatTime(fragment.startTime, false));
          fragment.endTime = fragment.voucher.getEndTime();
          fragment.etEndTime.setText(DateUtils.formatTime(fragment.endTime, false));
          fragment.switchIsEveryday.setChecked(fragment.voucher.isEveryday());
          fragment.cbMonday.setChecked(fragment.voucher.isValidMonday());
          fragment.cbTuesday.setChecked(fragment.voucher.isValidTuesday());
          fragment.cbWednesday.setChecked(fragment.voucher.isValidWednesday());
          fragment.cbThursday.setChecked(fragment.voucher.isValidThursday());
          fragment.cbFriday.setChecked(fragment.voucher.isValidFriday());
          fragment.cbSaturday.setChecked(fragment.voucher.isValidSaturday());
          fragment.cbSunday.setChecked(fragment.voucher.isValidSunday());
          int buttonId;
          // Type 2 selects the percentage button; type 1 and any unknown type select the Rupiah
          // button, because default shares the body of case 1.
          switch (fragment.voucher.getType()) {
            default:
            case 1:
              buttonId = R.id.bt_rp;
              break;
            case 2:
              buttonId = R.id.bt_percentage;
              break;
          }
          fragment.toggleType.check(buttonId);
        }
        break;
      default:
        if(fragment.isAdded()) {
          fragment.listener.onSaved();
        }
        break;
    }
  }
}
