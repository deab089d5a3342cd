/*
 * Applies work to CustomerGroupFormFragment when run. Type 0 copies the customer group's name and
 * note into the edit fields, and any other type tells the listener that an item of kind
 * CustomerGroup was saved.
 */
package id.beltalia.kasirini;

public final class CustomerGroupUpdateRunnable implements Runnable {
    public final int type;
    public final CustomerGroupFormFragment fragment;

    public CustomerGroupUpdateRunnable(CustomerGroupFormFragment customerGroupFormFragment, int i) {
        this.type = i;
        this.fragment = customerGroupFormFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        CustomerGroupFormFragment customerGroupFormFragment = this.fragment;
        switch (i) {
            case 0:
                // Skipped once the fragment is no longer added, so its views and listener aren't
                // touched after it detaches.
                if (customerGroupFormFragment.isAdded()) {
                    customerGroupFormFragment.etName.setText(customerGroupFormFragment.customerGroup.getName());
                    customerGroupFormFragment.etNote.setText(customerGroupFormFragment.customerGroup.getNote());
                    return;
                }
                return;
            default:
                if (customerGroupFormFragment.isAdded()) {
                    customerGroupFormFragment.listener.onItemSaved("CustomerGroup");
                    return;
                }
                return;
        }
    }
}
