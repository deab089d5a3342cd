package app.report;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.ActionRunnable2;
import Util.DateUtils;
import Util.RunnableTask;
import Util.UiActionRunnable;
import Util.UserSession;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.util.Log;

import app.fragment.violation.IndexedTask;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.b_2$a;

import f0.ChartUpdateRunnable;

import i6.TaskCompletionSource;

import id.beltalia.kasirini.AddIngredientStockDialogFragment;
import id.beltalia.kasirini.AddSupplierDialogFragment;
import id.beltalia.kasirini.AuthorizationConfirmationDialogFragment;
import id.beltalia.kasirini.AuthorizationDialogFragment;
import id.beltalia.kasirini.EmployeeRoleFormFragment;
import id.beltalia.kasirini.EmployeeRoleSaveTask;
import id.beltalia.kasirini.EndShiftDialogFragment;
import id.beltalia.kasirini.IngredientStockAddFragment;
import id.beltalia.kasirini.IngredientStockDetailFragment;
import id.beltalia.kasirini.IngredientStockFormFragment;
import id.beltalia.kasirini.IngredientStockOpnameFragment;
import id.beltalia.kasirini.IngredientStockUpdater;
import id.beltalia.kasirini.IngredientStockWasteFragment;
import id.beltalia.kasirini.ItemStockAddStockFragment;
import id.beltalia.kasirini.ItemStockOpnameStockFragment;
import id.beltalia.kasirini.ItemStockWastedStockFragment;
import id.beltalia.kasirini.LabelFormFragment;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.MultiListenerDispatcher;
import id.beltalia.kasirini.OptionFormFragment;
import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.POSCartInfoDialogFragment;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.option.ExistOptionItem;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;
import id.beltalia.kasirini.model.relation.ShiftEmployee;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import z7.g_2$a;

/**
 * Runs one of several small tasks, selected by {@code action}, on the given receiver and argument.
 */
public final class IndexedRunnable implements Runnable {
    public final int action;
    public final Object receiver;
    public final Object argument;

    /**
     * The receiver and argument types must match what the chosen action casts them to. Otherwise
     * run throws ClassCastException.
     */
    public IndexedRunnable(Object receiver, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only action 8 sets imagePath, and only after the image file has been written.
        String imagePath = null;
        // Only action 14 uses this total. It is declared outside the switch and starts at zero.
        long totalBySystem = 0;
        int action = this.action;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (action) {
            // The call after the task is in a finally block. It runs even when the task throws,
            // and the exception still propagates.
            case 0:
                androidx.appcompat.app.h_2.a executor = (androidx.appcompat.app.h_2.a) target;
                Runnable runnable = (Runnable) arg;
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            case 1:
                ((f0.f_2.f_3) target).d((Typeface) arg);
                return;
            case 2:
                String label = (String) target;
                c1.l_2 violation = (c1.l_2) arg;
                // The violation is logged with the fragment label before it is rethrown. The label
                // is recorded even though the throw ends this thread.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + label, violation);
                throw violation;
            case 5:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) arg;
                // Passing false tells the job scheduler this job does not need to be rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 6:
                Runnable runnable2 = (Runnable) arg;
                z7.g_2.b_2 callback = (z7.g_2.b_2) target;
                // Exceptions from the task are caught and handed to the callback, not thrown on
                // the executing thread.
                try {
                    runnable2.run();
                    z7.g_2 future = ((g_2$a) callback).this$0;
                    Object nullValue = t.a.g;
                    // Completes the future only if no value was set yet.
                    if (t.a.f.b(future, null, nullValue)) {
                        t.a.l(future);
                    }
                } catch (Exception e) {
                    ((g_2$a) callback).a(e);
                }
                return;
            case 7:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;
                // Exceptions from the lookup are caught and handed to the completion source, so
                // the waiting side hears back on failure too.
                try {
                    taskCompletionSource.b(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.a(e);
                    return;
                }
            case 8:
                b_2$a scanCallback = (b_2$a) target;
                ha.b_2 barcodeResult = (ha.b_2) arg;
                com.journeyapps.barcodescanner.b_2 captureManager = scanCallback.this$0;
                boolean returnImage = captureManager.d;
                Activity activity = captureManager.a;
                // Optionally stores the scanned frame as a JPEG in the cache directory.
                if (returnImage) {
                    ha.p_2 sourceData = barcodeResult.b;
                    ha.k_2 imageData = sourceData.a;
                    // The JPEG covers the whole frame, from the origin to the frame width and
                    // height.
                    Rect rect = new Rect(0, 0, imageData.b, imageData.c);
                    YuvImage yuvImage = new YuvImage(imageData.a, sourceData.b, imageData.b, imageData.c, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The frame is compressed at JPEG quality 90, then decoded back into a bitmap.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each dimension, so a 1920x1080 frame decodes to
                    // 960x540. This quarters the pixel count.
                    options.inSampleSize = 2;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    int rotation = sourceData.c;
                    // The bitmap is rotated only when the source reports a non-zero rotation.
                    // Otherwise the decoded bitmap is used as is.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                    }
                    try {
                        // The file is created in the activity's cache directory with a generated
                        // unique name.
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = createTempFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // The action and extra keys follow the ZXing scan-result intent contract, so
                // callers read the result under these names.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", barcodeResult.a.a);
                i9.l_2 rawResult = barcodeResult.a;
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.d.toString());
                byte[] rawBytes = rawResult.b;
                // Raw bytes are added only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<i9.m_2, Object> map = rawResult.e;
                if (map != null) {
                    i9.m_2 extensionKey = i9.m_2.UPC_EAN_EXTENSION;
                    if (map.containsKey(extensionKey)) {
                        // These metadata extras are added only for keys present in the result map.
                        // A null map skips all of them.
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(extensionKey).toString());
                    }
                    Number number = (Number) map.get(i9.m_2.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) map.get(i9.m_2.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable iterable = (Iterable) map.get(i9.m_2.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Byte segments are numbered from zero, as SCAN_RESULT_BYTE_SEGMENTS_0,
                        // SCAN_RESULT_BYTE_SEGMENTS_1, and so on, in iteration order.
                        int segmentIndex = 0;
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, (byte[]) it.next());
                            segmentIndex++;
                        }
                    }
                }
                // The image path is added last, and only when the temporary file was written.
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                activity.setResult(-1, intent);
                captureManager.a();
                return;
            case 9:
                AddIngredientStockDialogFragment addIngredientStockDialogFragment = (AddIngredientStockDialogFragment) target;
                AppDatabase appDatabase = (AppDatabase) arg;
                // When the unit table is empty, the fragment falls back to its default unit.
                if ((addIngredientStockDialogFragment.unit = appDatabase.getUnitDao().getFirst()) == null) {
                    addIngredientStockDialogFragment.setDefaultUnit();
                }
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(7, addIngredientStockDialogFragment));
                return;
            case 10:
                AddSupplierDialogFragment addSupplierDialogFragment = (AddSupplierDialogFragment) target;
                AppDatabase appDatabase2 = (AppDatabase) arg;
                // The count skips the supplier's own id, so only other suppliers with the same
                // code are counted.
                int sameCodeCount = appDatabase2.getSupplierDao().countByCode(addSupplierDialogFragment.supplier.getSupplierCode(), addSupplierDialogFragment.supplier.getId());
                // The supplier is inserted only when no other supplier has its code. The count
                // goes on to the UI step either way.
                if (sameCodeCount == 0) {
                    appDatabase2.getSupplierDao().insert(addSupplierDialogFragment.supplier);
                }
                AppExecutors.getInstance().mainThread.execute(new ChartUpdateRunnable(sameCodeCount, 3, addSupplierDialogFragment));
                return;
            case 11:
                AuthorizationConfirmationDialogFragment authorizationConfirmationDialogFragment = (AuthorizationConfirmationDialogFragment) target;
                AppDatabase appDatabase3 = (AppDatabase) arg;
                Employee employee = appDatabase3.getEmployeeDao().getById(authorizationConfirmationDialogFragment.employeeId);
                authorizationConfirmationDialogFragment.employee = employee;
                // If the employee id has no row, a toast is shown and no UI step is queued.
                if (employee == null) {
                    DateUtils.showToast(authorizationConfirmationDialogFragment.context, "Terjadi kesalahan otorisasi, pegawai tidak ditemukan");
                    return;
                } else {
                    AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(11, authorizationConfirmationDialogFragment));
                    return;
                }
            case 12:
                AuthorizationDialogFragment authorizationDialogFragment = (AuthorizationDialogFragment) target;
                AppDatabase appDatabase4 = (AppDatabase) arg;
                ArrayList allEmployees = appDatabase4.getEmployeeDao().getAll();
                ArrayList employees = authorizationDialogFragment.employees;
                // The list is cleared first, so running this again does not duplicate entries.
                employees.clear();
                // Placeholder entry shown first in the picker.
                EmployeeAndRole employeeAndRole = new EmployeeAndRole();
                employeeAndRole.setEmployee(new Employee("Pilih"));
                // The placeholder takes index 0, so real employees start at index 1 in the picker.
                employees.add(employeeAndRole);
                employees.addAll(allEmployees);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(12, authorizationDialogFragment));
                return;
            case 13:
                EmployeeRoleFormFragment employeeRoleFormFragment = (EmployeeRoleFormFragment) target;
                AppDatabase appDatabase17 = (AppDatabase) arg;
                appDatabase17.o(new EmployeeRoleSaveTask(employeeRoleFormFragment, appDatabase17, 0));
                return;
            case 14:
                EndShiftDialogFragment endShiftDialogFragment = (EndShiftDialogFragment) target;
                AppDatabase appDatabase5 = (AppDatabase) arg;
                Shift shift = appDatabase5.getShiftEmployeeDao().getShift(endShiftDialogFragment.shiftId);
                long totalCashOut = 0;
                long totalRefunded = 0;
                long totalSalesIncome = 0;
                long totalCashIn = 0;
                long totalEndMoney = 0;
                int index = 0;
                // Records the difference per payment method and sums the totals for the shift.
                while (index < endShiftDialogFragment.incomeLabels.size()) {
                    PaymentMethod paymentMethod = (PaymentMethod) endShiftDialogFragment.incomeLabels.get(index);
                    long cashIn = appDatabase5.getCashFlowDao().sumCashIn(endShiftDialogFragment.shiftId, paymentMethod.getId());
                    long cashOut = appDatabase5.getCashFlowDao().sumCashOut(endShiftDialogFragment.shiftId, paymentMethod.getId());
                    long refunded = appDatabase5.getCashFlowDao().sumRefunded(endShiftDialogFragment.shiftId, paymentMethod.getId());
                    long salesIncome = appDatabase5.getShiftEmployeeDao().sumSalesIncome(endShiftDialogFragment.shiftId, paymentMethod.getId());
                    // Start money is counted once, on the null-id method. The shift total
                    // therefore includes it exactly once.
                    long startMoney = paymentMethod.getId() == null ? shift.getStartMoney() : 0L;
                    long systemMoney = (((startMoney + cashIn) - cashOut) - refunded) + salesIncome;
                    long longValue = ((Long) endShiftDialogFragment.incomeValues.get(index)).longValue();
                    EndShiftDifference difference = new EndShiftDifference();
                    difference.setShiftId(endShiftDialogFragment.shiftId);
                    difference.setPaymentMethodId(paymentMethod.getId());
                    difference.setStartMoney(startMoney);
                    difference.setSalesIncome(salesIncome);
                    difference.setCashIn(cashIn);
                    difference.setCashOut(cashOut);
                    difference.setRefunded(refunded);
                    difference.setSystemMoney(systemMoney);
                    difference.setEndMoney(longValue);
                    difference.setOriginalEndMoney(longValue);
                    // A positive difference means more was counted than the system expects. A
                    // negative one means less was counted.
                    difference.setEndMoneyDifference(longValue - systemMoney);
                    difference.setCreatedAt(DateUtils.nowWib());
                    difference.setCreatableId(UserSession.getActiveEmployee(endShiftDialogFragment.context));
                    difference.setCreatableType("App\\Employee");
                    difference.setUpdatedAt(DateUtils.nowWib());
                    difference.setUpdatableId(UserSession.getActiveEmployee(endShiftDialogFragment.context));
                    difference.setUpdatableType("App\\Employee");
                    difference.setSync(false);
                    appDatabase5.getShiftEmployeeDao().insertEndShiftDifference(difference);
                    totalCashIn += cashIn;
                    totalRefunded += refunded;
                    totalSalesIncome += salesIncome;
                    totalBySystem += systemMoney;
                    totalEndMoney += longValue;
                    index++;
                    totalCashOut += cashOut;
                }
                shift.setCashIn(totalCashIn);
                shift.setCashOut(totalCashOut);
                shift.setRefunded(totalRefunded);
                shift.setSalesIncome(totalSalesIncome);
                shift.setTotalBySystem(totalBySystem);
                shift.setEndMoney(totalEndMoney);
                shift.setOriginalEndMoney(totalEndMoney);
                // The shift difference uses the summed totals, so it equals the sum of the
                // per-method differences inserted above.
                shift.setEndMoneyDifference(totalEndMoney - totalBySystem);
                shift.setUpdatedAt(DateUtils.nowWib());
                shift.setUpdatableId(UserSession.getActiveEmployee(endShiftDialogFragment.context));
                shift.setUpdatableType("App\\Employee");
                shift.setSync(false);
                // The end time is set with the other totals, so the shift is closed in the same
                // update that stores them.
                shift.setShiftEndAt(DateUtils.nowWib());
                shift.setShiftEndNote(DateUtils.getTrimmedTextOrEmpty(endShiftDialogFragment.etNote));
                appDatabase5.getShiftEmployeeDao().updateShift(shift);
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(12, endShiftDialogFragment));
                return;
            case 15:
                IngredientStockAddFragment ingredientStockAddFragment = (IngredientStockAddFragment) target;
                AppDatabase appDatabase18 = (AppDatabase) arg;
                ingredientStockAddFragment.stockAndUnit = appDatabase18.getIngredientStockDao().getById(ingredientStockAddFragment.itemId);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(20, ingredientStockAddFragment));
                return;
            case 16:
                IngredientStockDetailFragment ingredientStockDetailFragment = (IngredientStockDetailFragment) target;
                AppDatabase appDatabase6 = (AppDatabase) arg;
                ingredientStockDetailFragment.stockAndUnit = appDatabase6.getIngredientStockDao().getById(ingredientStockDetailFragment.itemId);
                // The summed quantity up to now is shown as a non-negative magnitude.
                double abs = Math.abs(appDatabase6.getIngredientStockDao().sumQuantityUntil(ingredientStockDetailFragment.itemId, DateUtils.nowWib()));
                AppExecutors.getInstance().mainThread.execute(new IngredientStockUpdater(ingredientStockDetailFragment, abs));
                return;
            case 17:
                IngredientStockFormFragment ingredientStockFormFragment = (IngredientStockFormFragment) target;
                AppDatabase appDatabase7 = (AppDatabase) arg;
                // When the unit table is empty, the fragment falls back to its default unit.
                if ((ingredientStockFormFragment.unit = appDatabase7.getUnitDao().getFirst()) == null) {
                    ingredientStockFormFragment.initDefaultUnit();
                }
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(21, ingredientStockFormFragment));
                return;
            case 18:
                IngredientStockOpnameFragment ingredientStockOpnameFragment = (IngredientStockOpnameFragment) target;
                AppDatabase appDatabase8 = (AppDatabase) arg;
                // The stock row is updated before the opname record is inserted, and the UI step
                // is queued only after both writes.
                appDatabase8.getIngredientStockDao().update(ingredientStockOpnameFragment.ingredientStock);
                appDatabase8.getIngredientStockOpnameDao().insert(ingredientStockOpnameFragment.opname);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(22, ingredientStockOpnameFragment));
                return;
            case 19:
                IngredientStockWasteFragment ingredientStockWasteFragment = (IngredientStockWasteFragment) target;
                AppDatabase appDatabase9 = (AppDatabase) arg;
                // The stock row is updated before the waste record is inserted, and the UI step is
                // queued only after both writes.
                appDatabase9.getIngredientStockDao().update(ingredientStockWasteFragment.ingredientStock);
                appDatabase9.getIngredientStockWasteDao().insert(ingredientStockWasteFragment.waste);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(23, ingredientStockWasteFragment));
                return;
            case 20:
                ItemStockAddStockFragment itemStockAddStockFragment = (ItemStockAddStockFragment) target;
                AppDatabase appDatabase10 = (AppDatabase) arg;
                appDatabase10.o(new IndexedTask(itemStockAddStockFragment, 16, appDatabase10));
                return;
            case 21:
                ItemStockOpnameStockFragment itemStockOpnameStockFragment = (ItemStockOpnameStockFragment) target;
                AppDatabase appDatabase11 = (AppDatabase) arg;
                // The stock row is updated before the opname record is inserted, and the UI step
                // is queued only after both writes.
                appDatabase11.getItemStockDao().update(itemStockOpnameStockFragment.itemStockAndUnit);
                appDatabase11.getItemStockOpnameDao().insert(itemStockOpnameStockFragment.itemStockOpname);
                AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(15, itemStockOpnameStockFragment));
                return;
            case 22:
                ItemStockWastedStockFragment itemStockWastedStockFragment = (ItemStockWastedStockFragment) target;
                AppDatabase appDatabase12 = (AppDatabase) arg;
                itemStockWastedStockFragment.itemStock = appDatabase12.getItemStockDao().getById(itemStockWastedStockFragment.itemStockId);
                AppExecutors.getInstance().mainThread.execute(new RunnableTask(15, itemStockWastedStockFragment));
                return;
            case 23:
                LabelFormFragment labelFormFragment = (LabelFormFragment) target;
                List list = (List) arg;
                // This step runs later on the main thread, when the fragment may already be
                // detached. Views are touched only while it is added.
                if (labelFormFragment.isAdded()) {
                    labelFormFragment.etName.setText(labelFormFragment.labelWithItems.getName());
                    // The adapter is notified after clearing and again after refilling, so it
                    // never sees a stale item count.
                    labelFormFragment.items.clear();
                    labelFormFragment.itemAdapter.notifyDataSetChanged();
                    labelFormFragment.items.addAll(list);
                    labelFormFragment.itemAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 24:
                LabelFormFragment labelFormFragment2 = (LabelFormFragment) target;
                AppDatabase appDatabase13 = (AppDatabase) arg;
                appDatabase13.getLabelDao().updateLabel(labelFormFragment2.labelId, DateUtils.nowWib(), UserSession.getActiveEmployee(labelFormFragment2.context));
                appDatabase13.getLabelDao().updateLabelItems(labelFormFragment2.labelId, DateUtils.nowWib(), UserSession.getActiveEmployee(labelFormFragment2.context));
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(26, labelFormFragment2));
                return;
            case 25:
                MainActivity mainActivity = (MainActivity) target;
                AppDatabase appDatabase14 = (AppDatabase) arg;
                // The active shift is looked up by the cashier serial, and the result is handed to
                // the activity on the UI thread.
                ShiftEmployee shiftEmployee = appDatabase14.getShiftEmployeeDao().getActiveShiftEmployee(UserSession.getCashierSerial(mainActivity.getApplicationContext()));
                mainActivity.outlet = appDatabase14.getOutletDao().getOutlet();
                mainActivity.runOnUiThread(new ActionRunnable2(mainActivity, 22, shiftEmployee));
                return;
            case 26:
                OptionFormFragment optionFormFragment = (OptionFormFragment) target;
                AppDatabase appDatabase15 = (AppDatabase) arg;
                // The loaded option is stored on the fragment before the UI step is posted. That
                // step, action 27, reads it from there.
                List<ExistOptionItem> optionItems = (optionFormFragment.optionWithItems = appDatabase15.getOptionDao().getWithItems(optionFormFragment.optionId)).getOptionItem();
                optionFormFragment.option = optionFormFragment.optionWithItems;
                // The item list goes to action 27 on the main thread, which fills the form.
                AppExecutors.getInstance().mainThread.execute(new IndexedRunnable(optionFormFragment, 27, optionItems));
                return;
            case 27:
                OptionFormFragment optionFormFragment2 = (OptionFormFragment) target;
                List list2 = (List) arg;
                // This step runs later on the main thread, when the fragment may already be
                // detached. Views are touched only while it is added.
                if (optionFormFragment2.isAdded()) {
                    optionFormFragment2.etName.setText(optionFormFragment2.optionWithItems.getName());
                    optionFormFragment2.switchRequired.setChecked(optionFormFragment2.optionWithItems.isRequired());
                    optionFormFragment2.switchMultiChoose.setChecked(optionFormFragment2.optionWithItems.isMultiChoose());
                    optionFormFragment2.etMinChoose.setText(optionFormFragment2.optionWithItems.getMinChoose());
                    optionFormFragment2.etMaxChoose.setText(optionFormFragment2.optionWithItems.getMaxChoose());
                    optionFormFragment2.etMinItem.setText(optionFormFragment2.optionWithItems.getMinItem());
                    optionFormFragment2.etMaxItem.setText(optionFormFragment2.optionWithItems.getMaxItem());
                    optionFormFragment2.items.clear();
                    optionFormFragment2.adapter.notifyDataSetChanged();
                    optionFormFragment2.items.addAll(list2);
                    optionFormFragment2.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 28:
                POSActivity posActivity = (POSActivity) target;
                String salesTypeId = (String) arg;
                // Nothing matched the scanned code. A toast is shown, and the wrong-input sound
                // plays if it is enabled.
                if (posActivity.selectedProduct == null && posActivity.selectedVariant == null) {
                    DateUtils.showToast(posActivity.getApplicationContext(), "Tidak ditemukan");
                    if (posActivity.barcodeSound.isBarcodeWrongInputSound()) {
                        posActivity.soundPlayer.play(posActivity.barcodeSound.getBarcodeWrongInputVolume(), true);
                    }
                } else {
                    if (posActivity.barcodeSound.isBarcodeInputSound()) {
                        posActivity.soundPlayer.play(posActivity.barcodeSound.getBarcodeInputVolume(), false);
                    }
                    TransactionItem transactionItem = new TransactionItem();
                    transactionItem.setCreatedAt(DateUtils.nowWib());
                    transactionItem.setCreatableId(UserSession.getActiveEmployee(posActivity.getApplicationContext()));
                    transactionItem.setCreatableType("App\\Employee");
                    transactionItem.setUpdatedAt(DateUtils.nowWib());
                    transactionItem.setUpdatableId(UserSession.getActiveEmployee(posActivity.getApplicationContext()));
                    transactionItem.setUpdatableType("App\\Employee");
                    transactionItem.setSalesTypeId(salesTypeId);
                    transactionItem.setSync(false);
                    // The quantity is fixed at 1 with no discount, so the total price equals the
                    // unit price.
                    transactionItem.setQuantity(1.0d);
                    long price;
                    // The variant branch also needs the current product, for the combined name.
                    // Without it the item is built from the selected product.
                    if (posActivity.selectedVariant != null && posActivity.currentProduct != null) {
                        transactionItem.setName(posActivity.currentProduct.getName() + " - " + posActivity.selectedVariant.getName());
                        transactionItem.setProductId(posActivity.selectedVariant.getProductId());
                        transactionItem.setProductVariantId(posActivity.selectedVariant.getId());
                        // A sales-type price overrides the base product price when one is set.
                        // Without one, the selected product's price is used.
                        if (posActivity.selectedVariant.getProductableSalesType() == null) {
                            price = posActivity.selectedProduct.getPrice();
                        } else {
                            price = posActivity.selectedVariant.getProductableSalesType().getPriceAfter();
                        }
                    } else {
                        transactionItem.setName(posActivity.selectedProduct.getName());
                        transactionItem.setProductId(posActivity.selectedProduct.getId());
                        transactionItem.setStockType(posActivity.selectedProduct.getStockMethod());
                        // With no product detail, the purchase price is stored as 0.
                        if (posActivity.selectedProduct.getProductableDetail() == null) {
                            transactionItem.setPurchasePrice(0L);
                        } else {
                            transactionItem.setPurchasePrice(posActivity.selectedProduct.getProductableDetail().getPurchasePrice());
                        }
                        if (posActivity.selectedProduct.getProductableSalesType() == null) {
                            price = posActivity.selectedProduct.getPrice();
                        } else {
                            price = posActivity.selectedProduct.getProductableSalesType().getPriceAfter();
                        }
                    }
                    transactionItem.setNormalPrice(price);
                    transactionItem.setPrice(transactionItem.getNormalPrice());
                    transactionItem.setDiscountType(0);
                    transactionItem.setDiscount(0.0d);
                    transactionItem.setTotalDiscount(0L);
                    // The total is rounded to a whole amount. At quantity 1 it equals the price.
                    transactionItem.setTotalPrice(Math.round(transactionItem.getQuantity() * transactionItem.getPrice()));
                    Transaction.insertItemToCart(posActivity, transactionItem, new MultiListenerDispatcher(11, posActivity));
                }
                // The selection is cleared on both paths, so the next scan starts with nothing
                // selected.
                posActivity.selectedProduct = null;
                posActivity.selectedVariant = null;
                posActivity.currentProduct = null;
                return;
            // Any action not handled above lands here, so an unknown action must come with this
            // receiver and argument type.
            default:
                POSCartInfoDialogFragment posCartInfoDialogFragment = (POSCartInfoDialogFragment) target;
                AppDatabase appDatabase16 = (AppDatabase) arg;
                // The customer is cleared in memory before the transaction is saved, so the saved
                // row has no customer.
                posCartInfoDialogFragment.transaction.setCustomerId(null);
                appDatabase16.getTransactionItemDao().updateTransaction(posCartInfoDialogFragment.transaction);
                AppExecutors.getInstance().mainThread.execute(new Util.DispatchRunnable(29, posCartInfoDialogFragment));
                return;
        }
    }

    /**
     * This constructor is for action 6: the task runs first, then the callback hears the outcome.
     */
    public IndexedRunnable(Runnable task, z7.g_2.b_2 callback) {
        this.action = 6;
        this.argument = task;
        this.receiver = callback;
    }
}
