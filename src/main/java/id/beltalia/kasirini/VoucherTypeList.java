package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * Starts with exactly one entry, "Voucher".
 */
public final class VoucherTypeList extends ArrayList<String> {

    public VoucherTypeList() {
        add("Voucher");
    }
}
