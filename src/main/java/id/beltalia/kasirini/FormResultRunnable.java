/*
 * Delivers the result of earlier work to one of several screens, with kind choosing the screen and
 * arg carrying the result. For the form kinds 0 to 3 and 7, arg counts existing matches: above
 * zero shows a duplicate toast, and zero or less saves through the fragment's listener or a
 * fragment result. Kinds 4 to 6 hand arg to a static update on a report fragment. Any other kind
 * clears the shift cash-flow form and leaves it.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;
import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;

import Util.DateUtils;
import org.parceler.Parcels;

public final class FormResultRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final int arg;

  /**
   * The arguments come in the order arg, kind, target; target is cast by kind when the action
   * runs, so it must be of the class that branch expects.
   */
  public FormResultRunnable(int arg, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        AddUnitDialogFragment fragment = (AddUnitDialogFragment) target;
        if (fragment.isAdded()) {
          // For example, arg 1 means a matching unit exists, so the dialog stays open; arg 0 sends
          // the unit back to the parent.
          if (arg > 0) {
            DateUtils.showToast(fragment.context, "Satuan sudah ada");
          } else {
            Bundle bundle = new Bundle();
            // The unit is wrapped with Parceler under the key UNIT and sent under the request key
            // AddUnitDialogFragment, which the parent's result listener must use; dismiss comes
            // after, so the result is set before the dialog closes.
            bundle.putParcelable("UNIT", Parcels.wrap(fragment.unit));
            fragment.getParentFragmentManager().setFragmentResult("AddUnitDialogFragment", bundle);
            fragment.dismiss();
          }
        }
        break;
      }
      case 1: {
        CustomerGroupFormFragment fragment = (CustomerGroupFormFragment) target;
        if (fragment.isAdded()) {
          if (arg > 0) {
            DateUtils.showToast(fragment.context, "Grup pelanggan sudah ada");
          } else {
            fragment.listener.onOptionSelected(fragment.mode);
          }
        }
        break;
      }
      case 2: {
        EmployeeFormFragment fragment = (EmployeeFormFragment) target;
        if (fragment.isAdded()) {
          if (arg > 0) {
            DateUtils.showToast(fragment.context, "Pegawai sudah ada");
          } else {
            fragment.listener.onSaved(fragment.mode);
          }
        }
        break;
      }
      case 3: {
        EmployeeRoleFormFragment fragment = (EmployeeRoleFormFragment) target;
        if (fragment.isAdded()) {
          if (arg > 0) {
            DateUtils.showToast(fragment.context, "Jabatan sudah ada");
          } else {
            fragment.listener.onSaved(fragment.mode);
          }
        }
        break;
      }
      case 4:
        // Kinds 4 to 6 make no isAdded check here, unlike the form kinds.
        ReportMonthlyCategoryGraphFragment.updateSummary((ReportMonthlyCategoryGraphFragment) target, arg);
        break;
      case 5:
        ReportWeeklyCategoryGraphFragment.updateSummary((ReportWeeklyCategoryGraphFragment) target, arg);
        break;
      case 6:
        ReportMonthlySalesTypeGraphFragment.refreshChart((ReportMonthlySalesTypeGraphFragment) target, arg);
        break;
      case 7: {
        SalesTypeFormFragment fragment = (SalesTypeFormFragment) target;
        if (fragment.isAdded()) {
          if (arg > 0) {
            DateUtils.showToast(fragment.context, "Jenis penjualan sudah ada");
          } else {
            fragment.listener.onSaveResult(fragment.mode);
          }
        }
        break;
      }
      default: {
        // This branch makes no isAdded check; it clears the stored cash flow and both inputs
        // before leaving the form.
        ShiftActivity activity = (ShiftActivity) target;
        ShiftCashFlowForm form = activity.cashFlowForm;
        form.cashFlow = null;
        form.etAmount.setText("");
        form.etNote.setText("");
        // arg 1 shows the cash-in toast, arg 2 the cash-out toast and any other value shows none;
        // the back stack is popped in every case.
        if (arg == 1) {
          DateUtils.showToast(activity.getApplicationContext(), "Kas masuk berhasil disimpan");
        } else if (arg == 2) {
          DateUtils.showToast(activity.getApplicationContext(), "Kas keluar berhasil disimpan");
        }
        // popBackStackImmediate pops at once instead of scheduling it, so the form has left the
        // screen by the time run returns.
        activity.getSupportFragmentManager().popBackStackImmediate();
        break;
      }
    }
  }
}
