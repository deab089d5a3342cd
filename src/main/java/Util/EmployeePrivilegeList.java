/*
 * Fixed list of employee privileges, each pairing an access code with an Indonesian display label,
 * filled in the constructor. AuthManager holds one shared instance as PRIVILEGES.
 */
package Util;

import id.beltalia.kasirini.model.EmployeePrivilege;

import java.util.ArrayList;

public final class EmployeePrivilegeList extends ArrayList<EmployeePrivilege> {
    /**
     * Insertion order is kept and is not code order: 0390 comes before 0330, and 0035 sits near
     * the end, so anything that needs sorted codes must sort them itself.
     */
    public EmployeePrivilegeList() {
        add(new EmployeePrivilege("0030", "Menu Mode Kasir"));
        add(new EmployeePrivilege("0045", "Melihat Pendapatan Belum Direkap"));
        add(new EmployeePrivilege("0060", "Menu Riwayat Penjualan"));

        add(new EmployeePrivilege("0150", "Menu Laporan"));

        add(new EmployeePrivilege("0390", "Menu Produk"));
        add(new EmployeePrivilege("0330", "Menu Kategori Produk"));
        add(new EmployeePrivilege("0360", "Menu Jenis Penjualan"));
        add(new EmployeePrivilege("0210", "Menu Stok Item"));
        add(new EmployeePrivilege("0240", "Menu Stok Bahan"));
        add(new EmployeePrivilege("0180", "Menu Supplier"));
        add(new EmployeePrivilege("0300", "Menu Satuan"));

        add(new EmployeePrivilege("0090", "Menu Metode Pembayaran"));

        add(new EmployeePrivilege("0510", "Menu Pelanggan"));
        add(new EmployeePrivilege("0480", "Menu Grup Pelanggan"));

        add(new EmployeePrivilege("0660", "Menu Shift"));
        add(new EmployeePrivilege("0690", "Menu Pegawai"));
        add(new EmployeePrivilege("0720", "Menu Jabatan"));
        add(new EmployeePrivilege("0735", "Menu Absensi"));

        add(new EmployeePrivilege("0035", "Menu Order Only"));

        // These codes are seven characters long and start with 0750, while those above have four.
        // Because codes are strings, their leading zeros survive.
        add(new EmployeePrivilege("0750015", "Menu Mode Belajar"));
        add(new EmployeePrivilege("0750030", "Menu Pengaturan Outlet"));
        add(new EmployeePrivilege("0750060", "Menu Pengaturan Penomoran"));
        add(new EmployeePrivilege("0750090", "Menu Pengaturan Desain Nota"));
        add(new EmployeePrivilege("0750120", "Menu Pengaturan Cetak Nota"));
        add(new EmployeePrivilege("0750150", "Menu Pengaturan Pembulatan"));
        add(new EmployeePrivilege("0750180", "Menu Pengaturan Printer"));
        add(new EmployeePrivilege("0750210", "Menu Pengaturan Jadwal Absensi"));
        add(new EmployeePrivilege("0750240", "Reset Data Kasirini"));
        add(new EmployeePrivilege("0750270", "Menu Pengaturan Suara Barcode"));
        add(new EmployeePrivilege("0750300", "Keluar Outlet"));
    }
}
