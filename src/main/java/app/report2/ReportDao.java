/*
 * Declares one report query, filtered by outlet, customer, date range and status.
 */
package app.report2;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public interface ReportDao {
  ArrayList getTransactionReport(int outletId,
      int customerId, OffsetDateTime startDate, OffsetDateTime endDate, int status);
}
