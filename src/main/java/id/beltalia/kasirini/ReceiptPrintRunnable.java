/*
 * Passes a receipt print form's choice to its listener after earlier work completes, and skips it
 * if the fragment has detached: index 0 calls onRangeSelected with the form mode and receipt type,
 * and any other index calls onItemSelected with the receipt type.
 */
package id.beltalia.kasirini;

public final class ReceiptPrintRunnable implements Runnable {
    public final SettingReceiptPrintFormFragment fragment;
    public final int index;

    public ReceiptPrintRunnable(SettingReceiptPrintFormFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                if( fragment.isAdded() ) {
                    fragment.listener.onRangeSelected(fragment.formMode, fragment.receiptType);
                }
                break;
            default:
                if( fragment.isAdded() ) {
                    fragment.listener.onItemSelected(fragment.receiptType);
                }
                break;
        }
    }
}
