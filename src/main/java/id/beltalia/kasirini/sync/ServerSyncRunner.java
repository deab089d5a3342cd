/*
 * Uploads one batch of local rows for a single table to the server and hands the answer to a
 * per-table reply object. run() picks the table from syncType, loads that table's
 * ServerSyncHistory row by a fixed key and fetches a batch of rows from the table's DAO, passing
 * it 10. Without a history row the listener gets onComplete; with an empty batch and no full sync
 * it gets onTableSynced. Otherwise the last server update time and the rows form a request whose
 * call is enqueued, and the reply receives the same listener, history row, rows and flags. All
 * database reads run on whichever thread calls run().
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.DateUtils;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncRequest.EmployeeRoleServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.EmployeeServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.FavouriteProductServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockUsageServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockOpnameServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PointItemServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ProductableDetailServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.RefundedTransactionServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.SupplierServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionAdditionalCostServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionItemServerSyncRequest;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// Runs the upload step of one table's server sync; syncType selects the table.
public final class ServerSyncRunner implements Runnable {
  /**
   * Chooses the branch in run(): 0 EmployeeRole, 1 TransactionItem, 2 Employee, 3
   * FavouriteProduct, 4 Supplier, 5 IngredientStock, 6 IngredientStockUsage, 7 ItemStockOpname, 8
   * PointItem, 9 TransactionAdditionalCost, 10 RefundedTransaction, 11 OutletLogo. Any other
   * value, negative ones included, lands in the default branch and syncs ProductableDetail.
   */
  public final int syncType;

  /**
   * Holds the OutletLogoSyncCallback when the OutletLogo constructor is used, so that type must be
   * assignable to NetworkChangeReceiver.SyncCallback.
   */
  public final NetworkChangeReceiver.SyncCallback callback;

  public final AppDatabase database;

  /**
   * Told onComplete when the table has no history row and onTableSynced when nothing needs
   * sending; in every other case it is only passed on to the reply object.
   */
  public final SyncManager.SyncCallback syncListener;

  /**
   * When true a request is sent even for an empty batch; when false an empty batch ends the
   * table's step without any network call. It is also passed to the reply.
   */
  public final boolean fullSync;

  /**
   * Each branch calls one of its sync methods, or uploadOutletLogo for type 11, and enqueues the
   * returned call.
   */
  public final CashierApi apiService;

  /**
   * Handed to every reply object; the OutletLogo branch also uses it to resolve where logo files
   * are stored.
   */
  public final Context context;

  public final CoordinatorLayout parentLayout;

  /**
   * Only forwarded to the reply object of the chosen branch.
   */
  public final boolean showErrors;

  /**
   * Forwarded to the reply object. The history key and the name given to onTableSynced are
   * literals in each branch, so this value does not choose the table.
   */
  public final String syncName;

  /**
   * General constructor: the table comes from syncType alone. Nothing is checked here, so a null
   * database, listener or apiService only shows up as an exception inside run() when that branch
   * uses it.
   */
  public ServerSyncRunner(NetworkChangeReceiver.SyncCallback callback, AppDatabase database,
      SyncManager.SyncCallback syncListener, boolean fullSync, CashierApi apiService,
      Context context, CoordinatorLayout parentLayout, boolean showErrors, String syncName,
      int syncType) {
    this.syncType = syncType;
    this.callback = callback;
    this.database = database;
    this.syncListener = syncListener;
    this.fullSync = fullSync;
    this.apiService = apiService;
    this.context = context;
    this.parentLayout = parentLayout;
    this.showErrors = showErrors;
    this.syncName = syncName;
  }

  /**
   * Builds a runner fixed to the OutletLogo branch, with type 11 and the name "OutletLogo". Its
   * parameter list puts context before apiService, the reverse of the general constructor.
   */
  public ServerSyncRunner(OutletLogoSyncCallback callback, AppDatabase database,
      SyncManager.SyncCallback syncListener, boolean fullSync, Context context,
      CashierApi apiService, CoordinatorLayout parentLayout, boolean showErrors) {
    this.syncType = 11;
    this.callback = callback;
    this.database = database;
    this.syncListener = syncListener;
    this.fullSync = fullSync;
    this.context = context;
    this.apiService = apiService;
    this.parentLayout = parentLayout;
    this.showErrors = showErrors;
    this.syncName = "OutletLogo";
  }

  @Override
  public final void run() {
    // Every branch follows the same steps. They differ only in the history key, the DAO query, the
    // request and reply types, the API method and the flag given to onTableSynced, and types 1 and
    // 10 also set SyncManager.forceSync. Type 11 builds a multipart upload instead of a request
    // object.
    switch(syncType) {
      case 0:
          SyncManager.SyncCallback syncListener = this.syncListener;
          boolean fullSync = this.fullSync;
          Context context = this.context;
          CoordinatorLayout parentLayout = this.parentLayout;
          boolean showErrors = this.showErrors;
          String syncName = this.syncName;

          // The history row is looked up by the literal key "EmployeeRole"; when it is missing,
          // onComplete is called instead of onTableSynced and no rows are read or sent.
          ServerSyncHistory serverSyncHistory =
                  database.getServerSyncHistoryDao().getByKey("EmployeeRole");

          if (serverSyncHistory == null) {
            syncListener.onComplete();
          } else {
            // The DAO gets the value 10; this same list object becomes the request payload and is
            // later given to the reply.
            List dataList = database.getEmployeeRoleDao().findByLimit(10);

            // Example: fullSync false and an empty list gives onTableSynced("EmployeeRole", true)
            // and no call; fullSync true with an empty list still sends a request with no rows.
            if (!fullSync && dataList.size() == 0) {
              syncListener.onTableSynced("EmployeeRole", true);
            } else {
              String formattedLastServerUpdate = DateUtils.formatDateTimeDb(
                      serverSyncHistory.getLastServerUpdate());

              // A null formatted time is sent as an empty string, never as null; every branch does
              // the same.
              if (formattedLastServerUpdate == null) {
                formattedLastServerUpdate = "";
              }

              // The request pairs the formatted time with the rows, while the reply receives the
              // original history object rather than the string.
              EmployeeRoleServerSyncRequest request = new EmployeeRoleServerSyncRequest(
                      formattedLastServerUpdate, dataList);

              // enqueue returns at once, so run() finishes before the server answers; the reply
              // object is given this history row and this list.
              apiService.syncEmployeeRoles(request).enqueue(new EmployeeRoleSyncReply(context,
                      parentLayout, syncListener, serverSyncHistory, dataList, showErrors,
                      fullSync, syncName));
            }
          }
          break;
      case 1:
          SyncManager.SyncCallback syncListener0 = this.syncListener;
          boolean fullSync0 = this.fullSync;
          Context context0 = this.context;
          CoordinatorLayout parentLayout0 = this.parentLayout;
          boolean showErrors0 = this.showErrors;
          String syncName0 = this.syncName;

          // Same steps as type 0, with the key "TransactionItem" and the DAO's getUnsyncedLimited
          // query.
          ServerSyncHistory serverSyncHistory0 =
                  database.getServerSyncHistoryDao().getByKey("TransactionItem");

          if (serverSyncHistory0 == null) {
            syncListener0.onComplete();
          } else {
            List dataList0 = database.getTransactionItemDao().getUnsyncedLimited(10);

            if (!fullSync0 && dataList0.size() == 0) {
              // An empty TransactionItem batch reports false as the second argument, where
              // EmployeeRole reports true.
              syncListener0.onTableSynced("TransactionItem", false);
            } else {
              // SyncManager.forceSync is a shared static flag, set here only when rows are really
              // sent. A full sync with an empty list leaves it unchanged, and nothing in this
              // class sets it back to false.
              if (dataList0.size() > 0) {
                SyncManager.forceSync = true;
              }

              String formattedLastServerUpdate0 = DateUtils.formatDateTimeDb(
                      serverSyncHistory0.getLastServerUpdate());

              if (formattedLastServerUpdate0 == null) {
                formattedLastServerUpdate0 = "";
              }

              TransactionItemServerSyncRequest request0 = new TransactionItemServerSyncRequest(
                      formattedLastServerUpdate0, dataList0);

              apiService.syncTransactionItems(request0).enqueue(new TransactionItemSyncReply(context0,
                      parentLayout0, syncListener0, serverSyncHistory0, dataList0, showErrors0,
                      fullSync0, syncName0));
            }
          }
          break;
      case 2:
          SyncManager.SyncCallback syncListener2 = this.syncListener;
          boolean fullSync2 = this.fullSync;
          Context context2 = this.context;
          CoordinatorLayout parentLayout2 = this.parentLayout;
          boolean showErrors2 = this.showErrors;
          String syncName2 = this.syncName;

          ServerSyncHistory serverSyncHistory2 =
                  database.getServerSyncHistoryDao().getByKey("Employee");

          if (serverSyncHistory2 == null) {
            syncListener2.onComplete();
          } else {
            // Same steps for the key "Employee"; the batch comes from getAllByStatus, which also
            // receives 10.
            List dataList2 = database.getEmployeeDao().getAllByStatus(10);

            if (!fullSync2 && dataList2.size() == 0) {
              // Reports true for an empty batch, like EmployeeRole.
              syncListener2.onTableSynced("Employee", true);
            } else {
              String formattedLastServerUpdate2 = DateUtils.formatDateTimeDb(
                      serverSyncHistory2.getLastServerUpdate());

              if (formattedLastServerUpdate2 == null) {
                formattedLastServerUpdate2 = "";
              }

              EmployeeServerSyncRequest request2 = new EmployeeServerSyncRequest(
                      formattedLastServerUpdate2, dataList2);

              apiService.syncEmployees(request2).enqueue(new EmployeeSyncReply(context2,
                      parentLayout2, syncListener2, serverSyncHistory2, dataList2, showErrors2,
                      fullSync2, syncName2));
            }
          }
          break;
      case 3:
          SyncManager.SyncCallback syncListener3 = this.syncListener;
          boolean fullSync3 = this.fullSync;
          Context context3 = this.context;
          CoordinatorLayout parentLayout3 = this.parentLayout;
          boolean showErrors3 = this.showErrors;
          String syncName3 = this.syncName;

          ServerSyncHistory serverSyncHistory3 =
                  database.getServerSyncHistoryDao().getByKey("FavouriteProduct");

          if (serverSyncHistory3 == null) {
            syncListener3.onComplete();
          } else {
            // FavouriteProduct: the batch comes from queryFavouritesByLimit, and an empty batch
            // reports true.
            List dataList3 = database.getFavouriteProductDao().queryFavouritesByLimit(10);

            if (!fullSync3 && dataList3.size() == 0) {
              syncListener3.onTableSynced("FavouriteProduct", true);
            } else {
              String formattedLastServerUpdate3 = DateUtils.formatDateTimeDb(
                      serverSyncHistory3.getLastServerUpdate());

              if (formattedLastServerUpdate3 == null) {
                formattedLastServerUpdate3 = "";
              }

              FavouriteProductServerSyncRequest request3 =
                      new FavouriteProductServerSyncRequest(formattedLastServerUpdate3,
                              dataList3);

              apiService.syncFavouriteProducts(request3).enqueue(new FavouriteProductSyncReply(context3,
                      parentLayout3, syncListener3, serverSyncHistory3, dataList3, showErrors3,
                      fullSync3, syncName3));
            }
          }
          break;
      case 4:
          SyncManager.SyncCallback syncListener4 = this.syncListener;
          boolean fullSync4 = this.fullSync;
          Context context4 = this.context;
          CoordinatorLayout parentLayout4 = this.parentLayout;
          boolean showErrors4 = this.showErrors;
          String syncName4 = this.syncName;

          ServerSyncHistory serverSyncHistory4 =
                  database.getServerSyncHistoryDao().getByKey("Supplier");

          if (serverSyncHistory4 == null) {
            syncListener4.onComplete();
          } else {
            // Supplier: the batch comes from findAll with 10, and an empty batch reports true.
            List dataList4 = database.getSupplierDao().findAll(10);

            if (!fullSync4 && dataList4.size() == 0) {
              syncListener4.onTableSynced("Supplier", true);
            } else {
              String formattedLastServerUpdate4 = DateUtils.formatDateTimeDb(
                      serverSyncHistory4.getLastServerUpdate());

              if (formattedLastServerUpdate4 == null) {
                formattedLastServerUpdate4 = "";
              }

              SupplierServerSyncRequest request4 = new SupplierServerSyncRequest(
                      formattedLastServerUpdate4, dataList4);
              apiService.syncSuppliers(request4).enqueue(new SupplierSyncReply(context4,
                      parentLayout4, syncListener4, serverSyncHistory4, dataList4, showErrors4,
                      fullSync4, syncName4));
            }
          }
          break;
      case 5:
          SyncManager.SyncCallback syncListener5 = this.syncListener;
          boolean fullSync5 = this.fullSync;
          Context context5 = this.context;
          CoordinatorLayout parentLayout5 = this.parentLayout;
          boolean showErrors5 = this.showErrors;
          String syncName5 = this.syncName;

          ServerSyncHistory serverSyncHistory5 =
                  database.getServerSyncHistoryDao().getByKey("IngredientStock");

          if (serverSyncHistory5 == null) {
            syncListener5.onComplete();
          } else {
            // IngredientStock: the batch comes from getPaged, and an empty batch reports false.
            List dataList5 = database.getIngredientStockDao().getPaged(10);

            if (!fullSync5 && dataList5.size() == 0) {
              syncListener5.onTableSynced("IngredientStock", false);
            } else {
              String formattedLastServerUpdate5 = DateUtils.formatDateTimeDb(
                      serverSyncHistory5.getLastServerUpdate());

              if (formattedLastServerUpdate5 == null) {
                formattedLastServerUpdate5 = "";
              }

              IngredientStockServerSyncRequest request5 =
                      new IngredientStockServerSyncRequest(formattedLastServerUpdate5,
                              dataList5);

              apiService.syncIngredientStocks(request5).enqueue(new IngredientStockSyncReply(context5,
                      parentLayout5, syncListener5, serverSyncHistory5, dataList5, showErrors5,
                      fullSync5, syncName5));
            }
          }
          break;
      case 6:
          SyncManager.SyncCallback syncListener6 = this.syncListener;
          boolean fullSync6 = this.fullSync;
          Context context6 = this.context;
          CoordinatorLayout parentLayout6 = this.parentLayout;
          boolean showErrors6 = this.showErrors;
          String syncName6 = this.syncName;

          ServerSyncHistory serverSyncHistory6 =
                  database.getServerSyncHistoryDao().getByKey("IngredientStockUsage");

          if (serverSyncHistory6 == null) {
            syncListener6.onComplete();
          } else {
            // IngredientStockUsage: the batch comes from getUnsyncedUsages, and an empty batch
            // reports false.
            List dataList6 = database.getIngredientStockUsageDao().getUnsyncedUsages(10);

            if (!fullSync6 && dataList6.size() == 0) {
              syncListener6.onTableSynced("IngredientStockUsage", false);
            } else {
              String formattedLastServerUpdate6 = DateUtils.formatDateTimeDb(
                      serverSyncHistory6.getLastServerUpdate());

              if (formattedLastServerUpdate6 == null) {
                formattedLastServerUpdate6 = "";
              }

              IngredientStockUsageServerSyncRequest request6 =
                      new IngredientStockUsageServerSyncRequest(formattedLastServerUpdate6,
                              dataList6);

              apiService.syncIngredientStockUsages(request6).enqueue(new IngredientStockUsageSyncReply(
                      context6, parentLayout6, syncListener6, serverSyncHistory6, dataList6,
                      showErrors6, fullSync6, syncName6));
            }
          }
          break;
      case 7:
          SyncManager.SyncCallback syncListener7 = this.syncListener;
          boolean fullSync7 = this.fullSync;
          Context context7 = this.context;
          CoordinatorLayout parentLayout7 = this.parentLayout;
          boolean showErrors7 = this.showErrors;
          String syncName7 = this.syncName;

          ServerSyncHistory serverSyncHistory7 =
                  database.getServerSyncHistoryDao().getByKey("ItemStockOpname");

          if (serverSyncHistory7 == null) {
            syncListener7.onComplete();
          } else {
            // ItemStockOpname: the batch comes from getRecent, and an empty batch reports false.
            List dataList7 = database.getItemStockOpnameDao().getRecent(10);

            if (!fullSync7 && dataList7.size() == 0) {
              syncListener7.onTableSynced("ItemStockOpname", false);
            } else {
              String formattedLastServerUpdate7 = DateUtils.formatDateTimeDb(
                      serverSyncHistory7.getLastServerUpdate());

              if (formattedLastServerUpdate7 == null) {
                formattedLastServerUpdate7 = "";
              }

              ItemStockOpnameServerSyncRequest request7 = new ItemStockOpnameServerSyncRequest(
                      formattedLastServerUpdate7, dataList7);

              apiService.syncItemStockOpnames(request7).enqueue(new ItemStockOpnameSyncReply(context7,
                      parentLayout7, syncListener7, serverSyncHistory7, dataList7, showErrors7,
                      fullSync7, syncName7));
            }
          }
          break;
      case 8:
          SyncManager.SyncCallback syncListener8 = this.syncListener;
          boolean fullSync8 = this.fullSync;
          Context context8 = this.context;
          CoordinatorLayout parentLayout8 = this.parentLayout;
          boolean showErrors8 = this.showErrors;
          String syncName8 = this.syncName;

          ServerSyncHistory serverSyncHistory8 =
                  database.getServerSyncHistoryDao().getByKey("PointItem");

          if (serverSyncHistory8 == null) {
            syncListener8.onComplete();
          } else {
            // PointItem: the batch comes from findUnsynced, and an empty batch reports true.
            List dataList8 = database.getPointItemDao().findUnsynced(10);

            if (!fullSync8 && dataList8.size() == 0) {
              syncListener8.onTableSynced("PointItem", true);
            } else {
              String formattedLastServerUpdate8 = DateUtils.formatDateTimeDb(
                      serverSyncHistory8.getLastServerUpdate());

              if (formattedLastServerUpdate8 == null) {
                formattedLastServerUpdate8 = "";
              }

              PointItemServerSyncRequest request8 = new PointItemServerSyncRequest(
                      formattedLastServerUpdate8, dataList8);

              apiService.syncPointItems(request8).enqueue(new PointItemSyncReply(context8,
                      parentLayout8, syncListener8, serverSyncHistory8, dataList8, showErrors8,
                      fullSync8, syncName8));
            }
          }
          break;
      case 9:
          SyncManager.SyncCallback syncListener9 = this.syncListener;
          boolean fullSync9 = this.fullSync;
          Context context9 = this.context;
          CoordinatorLayout parentLayout9 = this.parentLayout;
          boolean showErrors9 = this.showErrors;
          String syncName9 = this.syncName;

          ServerSyncHistory serverSyncHistory9 =
                  database.getServerSyncHistoryDao().getByKey("TransactionAdditionalCost");

          if (serverSyncHistory9 == null) {
            syncListener9.onComplete();
          } else {
            // TransactionAdditionalCost: the batch comes from the cost DAO's findUnsynced, and an
            // empty batch reports true.
            List dataList9 = database.getTransactionAdditionalCostDao().findUnsynced(10);

            if (!fullSync9 && dataList9.size() == 0) {
              syncListener9.onTableSynced("TransactionAdditionalCost", true);
            } else {
              String formattedLastServerUpdate9 = DateUtils.formatDateTimeDb(
                      serverSyncHistory9.getLastServerUpdate());

              if (formattedLastServerUpdate9 == null) {
                formattedLastServerUpdate9 = "";
              }

              TransactionAdditionalCostServerSyncRequest request9 =
                      new TransactionAdditionalCostServerSyncRequest(formattedLastServerUpdate9,
                              dataList9);

              apiService.syncTransactionAdditionalCosts(request9).enqueue(new TransactionAdditionalCostSyncReply(
                      context9, parentLayout9, syncListener9, serverSyncHistory9, dataList9,
                      showErrors9, fullSync9, syncName9));
            }
          }
          break;
      case 10:
          SyncManager.SyncCallback syncListener10 = this.syncListener;
          boolean fullSync10 = this.fullSync;
          Context context10 = this.context;
          CoordinatorLayout parentLayout10 = this.parentLayout;
          boolean showErrors10 = this.showErrors;
          String syncName10 = this.syncName;

          ServerSyncHistory serverSyncHistory10 =
                  database.getServerSyncHistoryDao().getByKey("RefundedTransaction");

          if (serverSyncHistory10 == null) {
            syncListener10.onComplete();
          } else {
            // RefundedTransaction: the batch comes from findItemsPage, and an empty batch reports
            // true.
            List dataList10 = database.getRefundedTransactionDao().findItemsPage(10);

            if (!fullSync10 && dataList10.size() == 0) {
              syncListener10.onTableSynced("RefundedTransaction", true);
            } else {
              // As with TransactionItem, forceSync is raised only when refunded rows are actually
              // being sent.
              if (dataList10.size() > 0) {
                SyncManager.forceSync = true;
              }

              String formattedLastServerUpdate10 = DateUtils.formatDateTimeDb(
                      serverSyncHistory10.getLastServerUpdate());

              if (formattedLastServerUpdate10 == null) {
                formattedLastServerUpdate10 = "";
              }

              RefundedTransactionServerSyncRequest request10 =
                      new RefundedTransactionServerSyncRequest(formattedLastServerUpdate10,
                              dataList10);

              apiService.syncRefundedTransactions(request10).enqueue(new RefundedTransactionSyncReply(
                      context10, parentLayout10, syncListener10, serverSyncHistory10,
                      dataList10, showErrors10, fullSync10, syncName10));
            }
          }
          break;
      // Reached through either constructor: the OutletLogo one fixes type 11, and the general one
      // can pass 11 as well.
      case 11:
          SyncManager.SyncCallback syncListener11 = this.syncListener;
          boolean fullSync11 = this.fullSync;
          Context context11 = this.context;
          CoordinatorLayout parentLayout11 = this.parentLayout;
          boolean showErrors11 = this.showErrors;
          String syncName11 = this.syncName;

          ServerSyncHistory serverSyncHistory11 =
                  database.getServerSyncHistoryDao().getByKey("OutletLogo");

          if (serverSyncHistory11 == null) {
            syncListener11.onComplete();
          } else {
            // Logo rows come from getByOutlet, which also receives 10; an empty list without full
            // sync reports true.
            List dataList11 = database.getOutletLogoDao().getByOutlet(10);

            if (!fullSync11 && dataList11.size() == 0) {
              syncListener11.onTableSynced("OutletLogo", true);
            } else {
              // Unlike the other branches, this upload is multipart. It holds one file part per
              // logo that has a filename, plus bodies for the rows, the last server update and the
              // server time offset.
              ArrayList<MultipartBody.Part> parts = new ArrayList<>();

              for (int i = 0; i < dataList11.size(); ++i) {
                OutletLogo entry = (OutletLogo) dataList11.get(i);

                // A row without a filename adds no file part but still goes into the JSON rows
                // body, so the two counts can differ. For example, three rows with one lacking a
                // filename give two parts and three JSON rows.
                if (entry.getFilename() != null) {
                  // The path comes from OutletLogo.getLogoLocation with the stored filename. The
                  // file is read only when OkHttp writes the request body, so a missing file does
                  // not fail at this point.
                  File entry2 = new File(OutletLogo.getLogoLocation(
                          context11, entry.getFilename()));

                  // MediaType.get throws IllegalArgumentException for text it cannot parse; the
                  // catch then leaves mediaType null, and the part is created without a content
                  // type.
                  MediaType mediaType = null;

                  try {
                    mediaType = MediaType.get("image/*");
                  } catch (IllegalArgumentException ignored) {
                  }

                  RequestBody requestBody = RequestBody.create(mediaType, entry2);
                  String filename = entry2.getName();
                  // Every part uses the form field "photos[]" and the file's own name on disk.
                  parts.add(MultipartBody.Part.createFormData("photos[]", filename,
                          requestBody));
                }
              }

              // The complete row list, including rows without a filename, is turned into JSON with
              // the Gson set up by DateUtils.
              RequestBody logosBody = SyncManager.createRequestBody(
                      DateUtils.createGson().toJson(dataList11));

              String formattedLastServerUpdate11 = DateUtils.formatDateTimeDb(
                      serverSyncHistory11.getLastServerUpdate());

              if (formattedLastServerUpdate11 == null) {
                formattedLastServerUpdate11 = "";
              }

              // The time goes through the same null-to-empty step as in the other branches before
              // becoming a body.
              RequestBody lastServerUpdateBody =
                      SyncManager.createRequestBody(formattedLastServerUpdate11);

              // ApiHelper.serverTimeOffset is sent as its decimal text form.
              RequestBody serverTimeOffsetBody =
                      SyncManager.createRequestBody(String.valueOf(ApiHelper.serverTimeOffset));

              // The rows list given to OutletLogoSyncReply is the same one serialised above.
              apiService.uploadOutletLogo(parts, logosBody, lastServerUpdateBody,
                      serverTimeOffsetBody).enqueue(new OutletLogoSyncReply(context11,
                      parentLayout11, syncListener11, serverSyncHistory11, dataList11,
                      showErrors11, fullSync11, syncName11));
            }
          }
          break;
      // Handles every syncType outside 0 to 11, so an unknown type syncs ProductableDetail rather
      // than doing nothing.
      default:
          SyncManager.SyncCallback syncListener12 = this.syncListener;
          boolean fullSync12 = this.fullSync;
          Context context12 = this.context;
          CoordinatorLayout parentLayout12 = this.parentLayout;
          boolean showErrors12 = this.showErrors;
          String syncName12 = this.syncName;

          ServerSyncHistory serverSyncHistory12 =
                  database.getServerSyncHistoryDao().getByKey("ProductableDetail");

          if (serverSyncHistory12 == null) {
            syncListener12.onComplete();
          } else {
            // The ProductableDetail batch comes from the product DAO's listDeleted query, not from
            // a DAO of its own.
            List dataList12 = database.getProductDao().listDeleted(10);
            // Debug log of the batch size followed directly by the list's text, then the fullSync
            // flag, both under the tag CHECKPRODUCTABLE.
            Log.d("CHECKPRODUCTABLE", dataList12.size() + dataList12.toString());
            Log.d("CHECKPRODUCTABLE", fullSync12 + "");

            if (!fullSync12 && dataList12.size() == 0) {
              // An empty ProductableDetail batch reports false.
              syncListener12.onTableSynced("ProductableDetail", false);
            } else {
              String formattedLastServerUpdate12 = DateUtils.formatDateTimeDb(
                      serverSyncHistory12.getLastServerUpdate());

              if (formattedLastServerUpdate12 == null) {
                formattedLastServerUpdate12 = "";
              }

              ProductableDetailServerSyncRequest request12 =
                      new ProductableDetailServerSyncRequest(formattedLastServerUpdate12,
                              dataList12);

              apiService.syncProductableDetails(request12).enqueue(new ProductableDetailSyncReply(context12,
                      parentLayout12, syncListener12, serverSyncHistory12, dataList12,
                      showErrors12, fullSync12, syncName12));
            }
          }
          break;
    }
  }
}
