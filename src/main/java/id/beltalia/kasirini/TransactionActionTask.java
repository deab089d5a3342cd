/*
 * Runs one of two database actions for the cart's current transaction, chosen by kind. Kind 0
 * deletes the transaction with its items and details, then posts a cart refresh to the main
 * thread. Any other value loads the transaction with relations, builds its receipt view, turns it
 * into a bitmap and shares the image. Both read the transaction id from cartFragment.cart when
 * run, not when constructed.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.graphics.Bitmap;

import app.report2.TransactionDao;
import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

import java.util.ArrayList;
import java.util.List;

public final class TransactionActionTask implements Runnable {
	public final int kind;
	public final POSCartListFragment cartFragment;
	public final AppDatabase database;

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				int i = POSCartListFragment.DEFAULT_VALUE;
				// Delete the transaction and its related rows, then refresh the cart on the main thread
				TransactionDao transactionDao = database.transactionDao();
				TransactionAndItem transactionAndItem = cartFragment.cart;
				transactionDao.deleteTransactionItems(transactionAndItem.getTransaction().getId());
				database.transactionDao().deleteTransaction(transactionAndItem.getTransaction().getId());
				database.transactionDetailDao().deleteByTransactionId(transactionAndItem.getTransaction().getId());
				// The refresh is posted only after all three deletes return, so the cart reloads
				// after the rows are gone.
				AppExecutors.getInstance().mainThread.execute(new PosCartTask(cartFragment, 1));
				break;
			default:
				int j = POSCartListFragment.DEFAULT_VALUE;
				// Render the receipt of the current transaction and print it
				TransactionAndRelation relation = database.transactionDao().getWithRelations(cartFragment.cart.getTransaction().getId());
				// A transaction that is no longer found ends the task without sharing anything.
				if (relation != null) {
					ShiftEmployee employee = database.shiftDao().getShiftEmployeeByShift(relation.getShiftId());
					// The shift's employee name is used when present; otherwise the creator's
					// employee record is used, and if that is also missing getFullName throws.
					relation.setShiftName((employee == null ? database.employeeDao().getById(relation.getCreatableId())
							: employee.getEmployee()).getFullName());
					ArrayList items = database.transactionDao().getTransactionItems(relation.getId());
					List printItems = database.receiptPrintDao().getReceiptPrintItems(UserSession.getCashierSerial(cartFragment.context), -2);
					Receipt receipt;
					// With no stored print setting for this cashier, a type 1 receipt built from
					// default SettingReceipt values is used instead.
					if (printItems.size() > 0) {
						receipt = ((ReceiptPrintItemWithRelation) printItems.get(0)).getReceipt();
					} else {
						receipt = new Receipt();
						SettingReceipt settingReceipt = new SettingReceipt();
						receipt.setType(1);
						receipt.setReceiptDesign(settingReceipt.toReceipt());
					}
					Bitmap bitmap = DateUtils.viewToBitmap(cartFragment.printerHelper.buildReceiptView(cartFragment.context, receipt, relation, items));
					DateUtils.shareImage(cartFragment.context, bitmap);
				}
				break;
		}
	}

	public TransactionActionTask(POSCartListFragment cartFragment, AppDatabase database, int i) {
		this.kind = i;
		this.cartFragment = cartFragment;
		this.database = database;
	}
}
