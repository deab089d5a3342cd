/*
 * Declares ninety report query methods, report1 to report90, none with a default body, so any
 * concrete implementing class must supply all of them. Every method takes the OffsetDateTime pair
 * dateFirst and dateLast. Most return a raw ArrayList, whose element type is not in the signature,
 * so callers must cast each element. The methods repeat a few parameter shapes. Because
 * neighbouring String parameters share one type, passing companyId, id, paymentMethodId or status
 * in the wrong slot still compiles.
 */
package app.report2;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public interface PaymentMethodReportDao {
  /**
   * This is the only method that takes companyId, paymentMethodId and status ahead of the dates.
   * The similar shape used by report13 starts with id instead.
   */
  ArrayList report1(String companyId, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  /**
   * This seven-argument shape is shared with report6, 8, 10, 14, 16, 20, 24, 80, 82, 88 and 90. It
   * takes a leading int i, then companyId, query, paymentMethodId and status, then the dates. With
   * four Strings in a row, the compiler does not catch a swapped pair.
   */
  ArrayList report2(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  /**
   * Takes both paymentMethodId and oppositePaymentMethodId before the dates; report15 has the same
   * shape. Both are Strings, so swapping them compiles.
   */
  ArrayList report3(String companyId, String paymentMethodId,
      String oppositePaymentMethodId, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  /**
   * Returns one ProductType, not a list. The id comes first and companyId comes last, after the
   * dates. Report12, 18, 22, 84 and 86 use the same order with other return types.
   */
  ProductType report4(String id, OffsetDateTime dateFirst, OffsetDateTime dateLast,
      String companyId);

  /**
   * This paging shape is shared with report17, 25, 27, 34, 35, 36, 38, 40, 44, 52 and 81. limit
   * comes before the dates and offset after them, so the two ints are split by the date pair. Both
   * are int, so passing them in swapped positions compiles.
   */
  ArrayList report5(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report6(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  /**
   * This shape is shared with report11, 21, 26, 30, 42, 46, 54, 73, 79, 83 and 85. It takes
   * companyId, an int isFavored, the dates, and an int categories last.
   */
  ArrayList report7(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  ArrayList report8(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  /**
   * Returns an int rather than a list. Report23, 31 and 48 share the same shape of companyId,
   * status, dateFirst and dateLast, and also return int.
   */
  int report9(String companyId, String status, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report10(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report11(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  /**
   * Returns a single SummaryTotalAndRefundData. Report22, 84 and 86 share both this return type
   * and the order with id first and companyId last.
   */
  SummaryTotalAndRefundData report12(String id, OffsetDateTime dateFirst, OffsetDateTime dateLast,
      String companyId);

  /**
   * This shape is shared with report19, 28, 29, 32, 33, 37, 50, 71, 75, 77, 87 and 89. It takes
   * id, paymentMethodId and status, then the dates.
   */
  ArrayList report13(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report14(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report15(String companyId, String paymentMethodId,
      String oppositePaymentMethodId, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report16(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report17(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  /**
   * This is the only method that returns long. Its parameters follow report4's order, with id
   * first and companyId after the dates.
   */
  long report18(String id, OffsetDateTime dateFirst, OffsetDateTime dateLast,
      String companyId);

  ArrayList report19(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report20(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report21(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  SummaryTotalAndRefundData report22(String id, OffsetDateTime dateFirst, OffsetDateTime dateLast,
      String companyId);

  int report23(String companyId, String status, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report24(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report25(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report26(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  ArrayList report27(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report28(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report29(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report30(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  int report31(String companyId, String status, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report32(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report33(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report34(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report35(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report36(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report37(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report38(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  /**
   * This is the shortest shape: id, paymentMethodId and the dates. Every odd-numbered method from
   * report41 to report69 uses it too.
   */
  ArrayList report39(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report40(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report41(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report42(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  ArrayList report43(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report44(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report45(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report46(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  ArrayList report47(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  /**
   * Last of the four methods that return int, all with report9's shape.
   */
  int report48(String companyId, String status, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report49(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report50(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report51(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report52(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report53(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report54(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  ArrayList report55(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  /**
   * Like report55, but with an int limit last and no offset. Every even-numbered method from
   * report58 to report78 shares this shape. Compare report5's shape, where limit comes before the
   * dates.
   */
  ArrayList report56(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report57(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report58(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report59(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report60(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report61(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report62(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report63(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report64(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report65(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report66(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report67(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report68(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report69(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast);

  ArrayList report70(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report71(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report72(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report73(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  ArrayList report74(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report75(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report76(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report77(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report78(String id, String paymentMethodId, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int limit);

  ArrayList report79(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  ArrayList report80(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report81(String id, String paymentMethodId, int limit,
      OffsetDateTime dateFirst, OffsetDateTime dateLast, int offset);

  ArrayList report82(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  /**
   * Declared ahead of report83, just as report86 is declared ahead of report85. The order of
   * declarations in an interface has no effect on callers or implementers.
   */
  SummaryTotalAndRefundData report84(String id, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, String companyId);

  ArrayList report83(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  SummaryTotalAndRefundData report86(String id, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, String companyId);

  ArrayList report85(String companyId, int isFavored, OffsetDateTime dateFirst,
      OffsetDateTime dateLast, int categories);

  ArrayList report87(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report88(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);

  ArrayList report89(String id, String paymentMethodId, String status,
      OffsetDateTime dateFirst, OffsetDateTime dateLast);

  /**
   * The last of the twelve methods that share report2's seven-argument shape.
   */
  ArrayList report90(int i, String companyId, String query, String paymentMethodId,
      String status, OffsetDateTime dateFirst, OffsetDateTime dateLast);
}
