/*
 * Groups one Transaction with its line items, payment methods, additional costs, points, vouchers
 * and a shift name. Every list field and the transaction start out non-null, so an object made by
 * the no-arg constructor only has shiftName null. The fields are package-private, which lets
 * TransactionAndItem$$Parcelable read and assign them directly.
 */
package id.beltalia.kasirini.model.relation;

import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;

import java.util.ArrayList;
import java.util.List;

public class TransactionAndItem {
  /**
   * Defaults to a new Transaction, but the constructors and setTransaction can replace it with
   * null.
   */
  Transaction transaction=new Transaction();
  List<TransactionItemAndRelation> transactionItem=new ArrayList<TransactionItemAndRelation>();
  List<TransactionPaymentMethod> transactionPaymentMethods = new ArrayList<>();
  List<TransactionAdditionalCost> transactionAdditionalCosts = new ArrayList<>();
  List<TransactionPoint> transactionPoints = new ArrayList<>();
  List<TransactionVoucher> transactionVouchers = new ArrayList<>();
  /**
   * The only field left null by default.
   */
  String shiftName;
  /**
   * Used by the parcel reader, which then overwrites every field.
   */
  public TransactionAndItem(){

  }

  /**
   * Only the transaction and items are replaced; the other lists keep their empty defaults, and a
   * null argument is stored as null.
   */
  public TransactionAndItem(Transaction transaction, List<TransactionItemAndRelation> transactionItem){
    this.transaction = transaction;
    this.transactionItem = transactionItem;
  }
  public TransactionAndItem(Transaction transaction, List<TransactionItemAndRelation> transactionItem,String shiftName){
    this.transaction = transaction;
    this.shiftName = shiftName;
    this.transactionItem = transactionItem;
  }

  /**
   * The points, vouchers and additional costs keep their empty defaults.
   */
  public TransactionAndItem(Transaction transaction, List<TransactionItemAndRelation> transactionItem, List<TransactionPaymentMethod> transactionPaymentMethods) {
    this.transaction = transaction;
    this.transactionItem = transactionItem;
    this.transactionPaymentMethods = transactionPaymentMethods;
  }
  public String getShiftName() {
    return shiftName;
  }

  public Transaction getTransaction() {
    return transaction;
  }

  public List<TransactionAdditionalCost> getTransactionAdditionalCosts() {
    return transactionAdditionalCosts;
  }

  /**
   * Returns the stored list itself, so changes made by the caller show up in this object.
   */
  public List<TransactionItemAndRelation> getTransactionItem() {
    return transactionItem;
  }

  public List<TransactionPaymentMethod> getTransactionPaymentMethods() {
    return transactionPaymentMethods;
  }

  public List<TransactionPoint> getTransactionPoints() {
    return transactionPoints;
  }

  public List<TransactionVoucher> getTransactionVouchers() {
    return transactionVouchers;
  }

  public void setShiftName(String shiftName) {
    this.shiftName = shiftName;
  }

  public void setTransaction(Transaction transaction) {
    this.transaction = transaction;
  }

  public void setTransactionAdditionalCosts(List<TransactionAdditionalCost> transactionAdditionalCosts) {
    this.transactionAdditionalCosts = transactionAdditionalCosts;
  }

  /**
   * Stores the given reference rather than a copy; a null here is written to a parcel as count -1
   * and read back as null.
   */
  public void setTransactionItem(List<TransactionItemAndRelation> transactionItem) {
    this.transactionItem = transactionItem;
  }

  public void setTransactionPaymentMethods(List<TransactionPaymentMethod> transactionPaymentMethods) {
    this.transactionPaymentMethods = transactionPaymentMethods;
  }

  public void setTransactionPoints(List<TransactionPoint> transactionPoints) {
    this.transactionPoints = transactionPoints;
  }

  public void setTransactionVouchers(List<TransactionVoucher> transactionVouchers) {
    this.transactionVouchers = transactionVouchers;
  }
}
