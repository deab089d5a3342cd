package menu;

import id.beltalia.kasirini.R;

/**
 * A tile of the home screen grid. The ids are the ones stored in the MAIN_MENU outlet setting
 * (MainMenuSetting); 0 is the "more" tile that is always shown last.
 */
public enum MenuType {
    MORE(0, "Lainnya", R.drawable.ic_option),
    TRANSACTION_HISTORY(100, "Riwayat Penjualan", R.drawable.ic_transaction_history),
    REPORT(200, "Laporan", R.drawable.ic_report),
    PRODUCT(300, "Produk", R.drawable.ic_product),
    STOCK(400, "Stok", R.drawable.ic_item_stock),
    PAYMENT_METHOD(500, "Metode Pembayaran", R.drawable.ic_payment_method),
    CUSTOMER(600, "Pelanggan", R.drawable.ic_customer),
    SHIFT(700, "Shift", R.drawable.ic_shift),
    EMPLOYEE(800, "Pegawai", R.drawable.ic_employee),
    ATTENDANCE(900, "Absensi", R.drawable.ic_time),
    ORDER_ONLY(1000, "Order Only", R.drawable.ic_cashier);

    public final int id;
    public final Object title;
    public final int icon;

    MenuType(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    /** The tile with this id, or null for an id that is not a grid tile (90001, 90002, unknown). */
    public static MenuType fromId(int id) {
        for (MenuType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
