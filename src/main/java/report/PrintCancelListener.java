package report;

import android.database.Cursor;

import app.db.core.Database;
import app.db.core.SqlQuery;
import app.report2.PaymentMethodReportDao;
import app.transcode.ResourceTranscoder;
import logging.Logger2;
import logging.ReportAxisSource;
import db.DbUtil;
import chart.ChartDataSource;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import events.ChangeListener;
import datasource.ReportDataSource;

/**
 * The logging and listener members of an object that also backs report and chart interfaces; its
 * report queries stand in app.report.PrintCancelListener. Each method casts the shared database
 * field to the type it needs.
 */
public final class PrintCancelListener implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
    /**
     * This must hold an object of the type each called method casts it to: Logger2 for logError
     * and Set for removeListener. Any other type makes that call throw ClassCastException.
     */
    public Object database;

    /**
     * Forwards every argument unchanged to the Logger2 held in the database field.
     */
    @Override
    public final void logError(String tag, int level, Throwable throwable, byte[] metadata, Map<String, Object> meta) {
        ((Logger2) database).log(tag, level, throwable, metadata, meta);
    }

    /**
     * Synchronized on this object. It removes the listener from the Set held in the database
     * field.
     */
    public final synchronized void removeListener(ChangeListener listener) {
        ((Set) database).remove(listener);
    }
}
