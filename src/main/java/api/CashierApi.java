/*
 * Declares the cashier-side endpoints as a Retrofit service interface, grouped by request style.
 * It covers form posts built from string maps, GET calls with query maps or single query values,
 * and path-templated attendance and schedule calls. There is also a multipart logo upload and a
 * long run of sync calls, each of which POSTs one typed request object to a path ending in /all.
 * Every method returns an unstarted Call<ServerResponse>, so nothing reaches the network until the
 * caller executes or enqueues it. Every endpoint's response is parsed into the same ServerResponse
 * type. An implementation comes from Retrofit.create, which turns each annotation into a request
 * against the configured base URL.
 */
package api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncRequest.AccessRightServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.BluetoothPrinterServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.CompositionServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.CustomerGroupServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.CustomerServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.DiscountServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.EmployeeRoleServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.EmployeeServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.EndShiftDifferenceServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.FavouriteProductServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockAddServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockOpnameServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockUsageServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockWasteServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockAddServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockOpnameServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockUsageServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockWasteServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.OutletSettingServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PaymentMethodServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PointCollectServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PointCustomServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PointItemServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PointRewardServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ProductCategoryServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ProductServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ProductableDetailServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ProductableSalestypeServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ReceiptPrintItemServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ReceiptServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.RefundedTransactionItemServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.RefundedTransactionServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.SalesTypeServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ServerSyncTimeRequest;
import id.beltalia.kasirini.Object.SyncRequest.ShiftCashFlowServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ShiftServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.SupplierServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TaxAdditionalCostServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionAdditionalCostServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionItemServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionPaymentMethodServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionPointServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionVoucherServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.UnitServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.VoucherServerSyncRequest;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleRequest;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CashierApi {
  @GET("cashier/blog_latest")
  Call<ServerResponse> getLatestBlog();

  /**
   * Shares its path with submitOutletAttendance below, and only the HTTP method differs: this GET
   * sends no parameters, while the POST sends form fields.
   */
  @GET("cashier/outlet_attendance")
  Call<ServerResponse> getOutletAttendance();

  @FormUrlEncoded
  @POST("cashier/outlet_attendance")
  Call<ServerResponse> submitOutletAttendance(@FieldMap Map<String, String> map);

  @GET("cashier/attendance")
  Call<ServerResponse> getAttendances(@QueryMap Map<String, String> map);

  @GET("cashier/attendance/employee")
  Call<ServerResponse> getEmployeeAttendance(@QueryMap Map<String, String> map);

  @GET("cashier/attendance/absence")
  Call<ServerResponse> getAbsences(@QueryMap Map<String, String> map);

  /**
   * Same path as getAttendances above, but the map goes out as form fields in a POST body rather
   * than as a query string.
   */
  @FormUrlEncoded
  @POST("cashier/attendance")
  Call<ServerResponse> submitAttendance(@FieldMap Map<String, String> map);

  /**
   * encoded = true inserts the id into the path exactly as given, without percent-encoding. The
   * caller must pass a value that is already valid in a URL path, because a '/' inside it would
   * add a path segment.
   */
  @GET("cashier/attendance/{attendanceId}")
  Call<ServerResponse> getAttendance(@Path(encoded = true, value = "attendanceId") String str);

  /**
   * Schedules use one resource layout: POST and GET on cashier/schedule, and PUT, DELETE and GET
   * on cashier/schedule/{scheduleId}. Create and update send the same body type through the
   * converter.
   */
  @POST("cashier/schedule")
  Call<ServerResponse> createSchedule(@Body AttendanceScheduleRequest attendanceScheduleRequest);

  @GET("cashier/schedule")
  Call<ServerResponse> getSchedules();

  /**
   * The id picks the schedule through the unencoded path segment, and the body carries the values
   * to store. Both must be supplied for the request to be built.
   */
  @PUT("cashier/schedule/{scheduleId}")
  Call<ServerResponse> updateSchedule(@Path(encoded = true, value = "scheduleId") String str, @Body AttendanceScheduleRequest attendanceScheduleRequest);

  @DELETE("cashier/schedule/{scheduleId}")
  Call<ServerResponse> deleteSchedule(@Path(encoded = true, value = "scheduleId") String str);

  @GET("cashier/schedule/{scheduleId}")
  Call<ServerResponse> getSchedule(@Path(encoded = true, value = "scheduleId") String str);

  /**
   * The int is converted with String.valueOf, so type 2 is sent as type=2. A null employee_id
   * makes Retrofit leave that query parameter out instead of sending an empty one.
   */
  @GET("cashier/schedule/recommendation")
  Call<ServerResponse> getScheduleRecommendation(@Query("employee_id") String str, @Query("type") int i);

  /**
   * Same query pattern as the recommendation call, with sort_type in place of type.
   */
  @GET("cashier/schedule/employee")
  Call<ServerResponse> getEmployeeSchedule(@Query("employee_id") String str, @Query("sort_type") int i);

  /**
   * POST with no body parameter, so Retrofit sends an empty request body, because a POST must
   * carry one.
   */
  @POST("cashier/app/version")
  Call<ServerResponse> getAppVersion();

  /**
   * Also a body-less POST. It selects no outlet itself; any selection comes from how the HTTP
   * client is set up.
   */
  @POST("cashier/outlet/detail")
  Call<ServerResponse> getOutletDetail();

  /**
   * Outlet edits go as form fields from a string map, unlike the sync calls below that send typed
   * objects.
   */
  @FormUrlEncoded
  @POST("cashier/outlet/edit")
  Call<ServerResponse> editOutlet(@FieldMap Map<String, String> map);

  @POST("cashier/subscription/detail")
  Call<ServerResponse> getSubscriptionDetail();

  /**
   * Form post. A null key or value in the map makes Retrofit throw before anything is sent.
   */
  @FormUrlEncoded
  @POST("cashier/subscription/renew/cash")
  Call<ServerResponse> renewSubscriptionWithCash(@FieldMap Map<String, String> map);

  /**
   * First of the sync calls, which share one pattern: POST cashier/<entity>/all with an
   * entity-specific request object as the body. Adding a synced table means adding a method here
   * together with its own request class.
   */
  @POST("cashier/unit/all")
  Call<ServerResponse> syncUnits(@Body UnitServerSyncRequest unitServerSyncRequest);

  @POST("cashier/accessRight/all")
  Call<ServerResponse> syncAccessRights(@Body AccessRightServerSyncRequest accessRightServerSyncRequest);

  @POST("cashier/shift/all")
  Call<ServerResponse> syncShifts(@Body ShiftServerSyncRequest shiftServerSyncRequest);

  @POST("cashier/shiftCashFlow/all")
  Call<ServerResponse> syncShiftCashFlows(@Body ShiftCashFlowServerSyncRequest shiftCashFlowServerSyncRequest);

  /**
   * Demo outlet calls: a GET for readiness, then POSTs to create, log in and log out. None takes
   * parameters, and no order between them is enforced at this layer.
   */
  @GET("cashier/outlet/demo/ready")
  Call<ServerResponse> isDemoOutletReady();

  @POST("cashier/outlet/demo")
  Call<ServerResponse> createDemoOutlet();

  @POST("cashier/outlet/demo/login")
  Call<ServerResponse> loginDemoOutlet();

  @POST("cashier/outlet/demo/logout")
  Call<ServerResponse> logoutDemoOutlet();

  @POST("cashier/outletSetting/all")
  Call<ServerResponse> syncOutletSettings(@Body OutletSettingServerSyncRequest outletSettingServerSyncRequest);

  /**
   * The List<MultipartBody.Part> parameter has no name because each Part already carries its own
   * headers, which Retrofit requires for that type. The three RequestBody arguments become parts
   * named outlet_logo, last_update and different_time, and each keeps its own media type.
   */
  @Multipart
  @POST("cashier/outletLogo/all")
  Call<ServerResponse> uploadOutletLogo(@Part List<MultipartBody.Part> list, @Part("outlet_logo") RequestBody outletLogo, @Part("last_update") RequestBody lastUpdate, @Part("different_time") RequestBody differentTime);

  /**
   * Product data is split over separate endpoints for products, sales-type links and details. No
   * dependency between these calls is expressed here, so any ordering is up to the caller.
   */
  @POST("cashier/product/all")
  Call<ServerResponse> syncProducts(@Body ProductServerSyncRequest productServerSyncRequest);

  @POST("cashier/productableSalestype/all")
  Call<ServerResponse> syncProductableSalestypes(@Body ProductableSalestypeServerSyncRequest productableSalestypeServerSyncRequest);

  @POST("cashier/productableDetail/all")
  Call<ServerResponse> syncProductableDetails(@Body ProductableDetailServerSyncRequest productableDetailServerSyncRequest);

  /**
   * Ingredient stock, and item stock below it, each have a base table plus usage, waste, add and
   * opname records, and every one of these syncs through its own endpoint and request type.
   */
  @POST("cashier/ingredientStock/all")
  Call<ServerResponse> syncIngredientStocks(@Body IngredientStockServerSyncRequest ingredientStockServerSyncRequest);

  @POST("cashier/ingredientStockUsage/all")
  Call<ServerResponse> syncIngredientStockUsages(@Body IngredientStockUsageServerSyncRequest ingredientStockUsageServerSyncRequest);

  @POST("cashier/ingredientStockWaste/all")
  Call<ServerResponse> syncIngredientStockWastes(@Body IngredientStockWasteServerSyncRequest ingredientStockWasteServerSyncRequest);

  @POST("cashier/ingredientStockAdd/all")
  Call<ServerResponse> syncIngredientStockAdds(@Body IngredientStockAddServerSyncRequest ingredientStockAddServerSyncRequest);

  @POST("cashier/ingredientStockOpname/all")
  Call<ServerResponse> syncIngredientStockOpnames(@Body IngredientStockOpnameServerSyncRequest ingredientStockOpnameServerSyncRequest);

  @POST("cashier/itemStock/all")
  Call<ServerResponse> syncItemStocks(@Body ItemStockServerSyncRequest itemStockServerSyncRequest);

  @POST("cashier/itemStockUsage/all")
  Call<ServerResponse> syncItemStockUsages(@Body ItemStockUsageServerSyncRequest itemStockUsageServerSyncRequest);

  @POST("cashier/itemStockWaste/all")
  Call<ServerResponse> syncItemStockWastes(@Body ItemStockWasteServerSyncRequest itemStockWasteServerSyncRequest);

  @POST("cashier/itemStockAdd/all")
  Call<ServerResponse> syncItemStockAdds(@Body ItemStockAddServerSyncRequest itemStockAddServerSyncRequest);

  @POST("cashier/itemStockOpname/all")
  Call<ServerResponse> syncItemStockOpnames(@Body ItemStockOpnameServerSyncRequest itemStockOpnameServerSyncRequest);

  /**
   * Compositions and suppliers sync independently of the stock tables above, each with its own
   * request object.
   */
  @POST("cashier/composition/all")
  Call<ServerResponse> syncCompositions(@Body CompositionServerSyncRequest compositionServerSyncRequest);

  @POST("cashier/supplier/all")
  Call<ServerResponse> syncSuppliers(@Body SupplierServerSyncRequest supplierServerSyncRequest);

  /**
   * Receipt layout, printed receipt items and Bluetooth printers each sync through a separate
   * endpoint.
   */
  @POST("cashier/receipt/all")
  Call<ServerResponse> syncReceipts(@Body ReceiptServerSyncRequest receiptServerSyncRequest);

  @POST("cashier/receiptPrintItem/all")
  Call<ServerResponse> syncReceiptPrintItems(@Body ReceiptPrintItemServerSyncRequest receiptPrintItemServerSyncRequest);

  @POST("cashier/bluetoothPrinter/all")
  Call<ServerResponse> syncBluetoothPrinters(@Body BluetoothPrinterServerSyncRequest bluetoothPrinterServerSyncRequest);

  @POST("cashier/paymentMethod/all")
  Call<ServerResponse> syncPaymentMethods(@Body PaymentMethodServerSyncRequest paymentMethodServerSyncRequest);

  /**
   * Transactions and their child records (items, payment methods, refunds, points, vouchers,
   * additional costs) sync through separate calls that reference nothing in each other here.
   * Keeping parents and children consistent across these requests rests with the caller.
   */
  @POST("cashier/transaction/all")
  Call<ServerResponse> syncTransactions(@Body TransactionServerSyncRequest transactionServerSyncRequest);

  @POST("cashier/refundedTransaction/all")
  Call<ServerResponse> syncRefundedTransactions(@Body RefundedTransactionServerSyncRequest refundedTransactionServerSyncRequest);

  @POST("cashier/refundedTransactionItem/all")
  Call<ServerResponse> syncRefundedTransactionItems(@Body RefundedTransactionItemServerSyncRequest refundedTransactionItemServerSyncRequest);

  @POST("cashier/transactionItem/all")
  Call<ServerResponse> syncTransactionItems(@Body TransactionItemServerSyncRequest transactionItemServerSyncRequest);

  @POST("cashier/transactionPaymentMethod/all")
  Call<ServerResponse> syncTransactionPaymentMethods(@Body TransactionPaymentMethodServerSyncRequest transactionPaymentMethodServerSyncRequest);

  /**
   * Customer, customer group and loyalty-point tables follow the same one-endpoint-per-table sync
   * pattern.
   */
  @POST("cashier/customer/all")
  Call<ServerResponse> syncCustomers(@Body CustomerServerSyncRequest customerServerSyncRequest);

  @POST("cashier/customerGroup/all")
  Call<ServerResponse> syncCustomerGroups(@Body CustomerGroupServerSyncRequest customerGroupServerSyncRequest);

  @POST("cashier/pointCollect/all")
  Call<ServerResponse> syncPointCollects(@Body PointCollectServerSyncRequest pointCollectServerSyncRequest);

  @POST("cashier/transactionPoint/all")
  Call<ServerResponse> syncTransactionPoints(@Body TransactionPointServerSyncRequest transactionPointServerSyncRequest);

  @POST("cashier/pointReward/all")
  Call<ServerResponse> syncPointRewards(@Body PointRewardServerSyncRequest pointRewardServerSyncRequest);

  @POST("cashier/pointCustom/all")
  Call<ServerResponse> syncPointCustoms(@Body PointCustomServerSyncRequest pointCustomServerSyncRequest);

  @POST("cashier/pointItem/all")
  Call<ServerResponse> syncPointItems(@Body PointItemServerSyncRequest pointItemServerSyncRequest);

  /**
   * Employees and their roles sync separately from access rights, which have their own endpoint
   * near the top.
   */
  @POST("cashier/employee/all")
  Call<ServerResponse> syncEmployees(@Body EmployeeServerSyncRequest employeeServerSyncRequest);

  @POST("cashier/employeeRole/all")
  Call<ServerResponse> syncEmployeeRoles(@Body EmployeeRoleServerSyncRequest employeeRoleServerSyncRequest);

  @POST("cashier/favouriteProduct/all")
  Call<ServerResponse> syncFavouriteProducts(@Body FavouriteProductServerSyncRequest favouriteProductServerSyncRequest);

  @POST("cashier/salesType/all")
  Call<ServerResponse> syncSalesTypes(@Body SalesTypeServerSyncRequest salesTypeServerSyncRequest);

  @POST("cashier/productCategory/all")
  Call<ServerResponse> syncProductCategories(@Body ProductCategoryServerSyncRequest productCategoryServerSyncRequest);

  @POST("cashier/discount/all")
  Call<ServerResponse> syncDiscounts(@Body DiscountServerSyncRequest discountServerSyncRequest);

  @POST("cashier/voucher/all")
  Call<ServerResponse> syncVouchers(@Body VoucherServerSyncRequest voucherServerSyncRequest);

  /**
   * Redeem and use are form posts driven by a string map, separate from the bulk voucher sync just
   * above.
   */
  @FormUrlEncoded
  @POST("cashier/voucher/redeem")
  Call<ServerResponse> redeemVoucher(@FieldMap Map<String, String> map);

  @FormUrlEncoded
  @POST("cashier/voucher/use")
  Call<ServerResponse> useVoucher(@FieldMap Map<String, String> map);

  @POST("cashier/transactionVoucher/all")
  Call<ServerResponse> syncTransactionVouchers(@Body TransactionVoucherServerSyncRequest transactionVoucherServerSyncRequest);

  @POST("cashier/taxAdditionalCost/all")
  Call<ServerResponse> syncTaxAdditionalCosts(@Body TaxAdditionalCostServerSyncRequest taxAdditionalCostServerSyncRequest);

  @POST("cashier/transactionAdditionalCost/all")
  Call<ServerResponse> syncTransactionAdditionalCosts(@Body TransactionAdditionalCostServerSyncRequest transactionAdditionalCostServerSyncRequest);

  @POST("cashier/endShiftDifference/all")
  Call<ServerResponse> syncEndShiftDifferences(@Body EndShiftDifferenceServerSyncRequest endShiftDifferenceServerSyncRequest);

  /**
   * Transfer and retrieve are the only transaction calls here that send form fields instead of a
   * sync object.
   */
  @FormUrlEncoded
  @POST("cashier/transaction/transfer")
  Call<ServerResponse> transferTransaction(@FieldMap Map<String, String> map);

  @FormUrlEncoded
  @POST("cashier/transaction/retrieve")
  Call<ServerResponse> retrieveTransaction(@FieldMap Map<String, String> map);

  /**
   * Its body is a ServerSyncTimeRequest rather than an entity-specific sync object, unlike every
   * other call posting under a sync-style path.
   */
  @POST("cashier/sync/tables")
  Call<ServerResponse> syncTables(@Body ServerSyncTimeRequest serverSyncTimeRequest);

  /**
   * Plain GET with no parameters. The server time arrives inside the shared ServerResponse.
   */
  @GET("cashier/serverTime")
  Call<ServerResponse> getServerTime();

  /**
   * POST without a body parameter, so Retrofit sends an empty request body.
   */
  @POST("cashier/calculateProfit")
  Call<ServerResponse> calculateProfit();

  @FormUrlEncoded
  @POST("cashier/sync/store_push_token")
  Call<ServerResponse> storePushToken(@FieldMap Map<String, String> map);
}
