/*
 * Writes one TransactionItem into transaction_item with the INSERT OR REPLACE SQL that c()
 * returns. e() casts the entity and walks its 43 values in the same order as the column list in
 * c(), so index n goes with the nth column and the nth placeholder. A null reference gets only its
 * index through o0, and a present value goes to S with the value and then the index. Dates are
 * turned into strings by Util.DateConverter.dateToString before that null test, and the two
 * booleans become 1 or 0 as a long.
 */
package app.report2;

import id.beltalia.kasirini.model.TransactionItem;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;

public final class TransactionItemInsertAdapter extends d_2 {
    public TransactionItemInsertAdapter(o_2 database) {
        super(database, 1);
    }

    /**
     * The cast has no check, so an entity of another type throws ClassCastException here. A null
     * entity gets through the cast and then fails on the first getter. Argument order differs by
     * call: S and j0 take the value first and the index second, while K takes the index first.
     * When adding a column, copy a neighbouring line of the same kind and move every later index
     * up by one, both here and in c().
     */
    @Override
    public final void e(f_2 statement, Object entity) {
        TransactionItem value = (TransactionItem) entity;
        if (value.getId() == null) {
            statement.o0(1);
        } else {
            statement.S(value.getId(), 1);
        }
        if (value.getTransactionId() == null) {
            statement.o0(2);
        } else {
            statement.S(value.getTransactionId(), 2);
        }
        if (value.getReceiptNumber() == null) {
            statement.o0(3);
        } else {
            statement.S(value.getReceiptNumber(), 3);
        }
        if (value.getSalesTypeId() == null) {
            statement.o0(4);
        } else {
            statement.S(value.getSalesTypeId(), 4);
        }
        if (value.getProductId() == null) {
            statement.o0(5);
        } else {
            statement.S(value.getProductId(), 5);
        }
        // stockType has no null branch and no o0 fallback; its getter result goes straight to K at
        // index 6, as the other K columns do.
        statement.K(6, value.getStockType());
        if (value.getProductVariantId() == null) {
            statement.o0(7);
        } else {
            statement.S(value.getProductVariantId(), 7);
        }
        if (value.getName() == null) {
            statement.o0(8);
        } else {
            statement.S(value.getName(), 8);
        }
        if (value.getWholesaleId() == null) {
            statement.o0(9);
        } else {
            statement.S(value.getWholesaleId(), 9);
        }
        // wholesaleAmount goes through j0 with the value before the index, as do discount at 18,
        // quantity at 21 and refundQuantity at 29.
        statement.j0(value.getWholesaleAmount(), 10);
        statement.K(11, value.getOptionPrice());
        statement.K(12, value.getNormalPrice());
        // cashierPrice is stored as 1 for true and 0 for false, cast to long. isSync at index 30
        // follows the same rule.
        statement.K(13, (long) (value.isCashierPrice() ? 1 : 0));
        statement.K(14, value.getPromoType());
        if (value.getPromoId() == null) {
            statement.o0(15);
        } else {
            statement.S(value.getPromoId(), 15);
        }
        if (value.getDiscountId() == null) {
            statement.o0(16);
        } else {
            statement.S(value.getDiscountId(), 16);
        }
        statement.K(17, value.getDiscountType());
        statement.j0(value.getDiscount(), 18);
        statement.K(19, value.getTotalDiscount());
        statement.K(20, value.getPrice());
        statement.j0(value.getQuantity(), 21);
        statement.K(22, value.getTotalPrice());
        statement.K(23, value.getSharingRevenue());
        if (value.getNote() == null) {
            statement.o0(24);
        } else {
            statement.S(value.getNote(), 24);
        }
        statement.K(25, value.getStockStatus());
        if (value.getStockReference() == null) {
            statement.o0(26);
        } else {
            statement.S(value.getStockReference(), 26);
        }
        statement.K(27, value.getPurchasePrice());
        statement.K(28, value.getTotalProfit());
        statement.j0(value.getRefundQuantity(), 29);
        statement.K(30, (long) (value.isSync() ? 1 : 0));
        statement.K(31, value.getHasBeenCalculated());
        // The null test checks the converted string, not the raw date. Each date column from here
        // to deletedAt at 43 follows this convert-then-test pattern.
        String canceledAt = Util.DateConverter.dateToString(value.getCanceledAt());
        if (canceledAt == null) {
            statement.o0(32);
        } else {
            statement.S(canceledAt, 32);
        }
        statement.K(33, value.getReasonType());
        if (value.getReason() == null) {
            statement.o0(34);
        } else {
            statement.S(value.getReason(), 34);
        }
        String savedAt = Util.DateConverter.dateToString(value.getSavedAt());
        if (savedAt == null) {
            statement.o0(35);
        } else {
            statement.S(savedAt, 35);
        }
        String processedAt = Util.DateConverter.dateToString(value.getProcessedAt());
        if (processedAt == null) {
            statement.o0(36);
        } else {
            statement.S(processedAt, 36);
        }
        String createdAt = Util.DateConverter.dateToString(value.getCreatedAt());
        if (createdAt == null) {
            statement.o0(37);
        } else {
            statement.S(createdAt, 37);
        }
        String updatedAt = Util.DateConverter.dateToString(value.getUpdatedAt());
        if (updatedAt == null) {
            statement.o0(38);
        } else {
            statement.S(updatedAt, 38);
        }
        // The four audit columns, creatableId, creatableType, updatableId and updatableType at 39
        // to 42, are read through getters and null-tested one by one, just before deletedAt closes
        // the list.
        if (value.getCreatableId() == null) {
            statement.o0(39);
        } else {
            statement.S(value.getCreatableId(), 39);
        }
        if (value.getCreatableType() == null) {
            statement.o0(40);
        } else {
            statement.S(value.getCreatableType(), 40);
        }
        if (value.getUpdatableId() == null) {
            statement.o0(41);
        } else {
            statement.S(value.getUpdatableId(), 41);
        }
        if (value.getUpdatableType() == null) {
            statement.o0(42);
        } else {
            statement.S(value.getUpdatableType(), 42);
        }
        String deletedAt = Util.DateConverter.dateToString(value.getDeletedAt());
        if (deletedAt == null) {
            statement.o0(43);
        } else {
            statement.S(deletedAt, 43);
        }
    }

    /**
     * The backquoted column list and the 43 placeholders must stay in step with the indices in
     * e(). Under SQLite's INSERT OR REPLACE, a row that clashes on a unique or primary key is
     * deleted and the new row is inserted, instead of the insert failing.
     */
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `transaction_item` (`id`,`transactionId`,`receiptNumber`,`salesTypeId`,`productId`,`stockType`,`productVariantId`,`name`,`wholesaleId`,`wholesaleAmount`,`optionPrice`,`normalPrice`,`cashierPrice`,`promoType`,`promoId`,`discountId`,`discountType`,`discount`,`totalDiscount`,`price`,`quantity`,`totalPrice`,`sharingRevenue`,`note`,`stockStatus`,`stockReference`,`purchasePrice`,`totalProfit`,`refundQuantity`,`isSync`,`hasBeenCalculated`,`canceledAt`,`reasonType`,`reason`,`savedAt`,`processedAt`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
