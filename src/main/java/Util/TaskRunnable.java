/*
 * Performs one of three jobs selected by kind, for handing to an executor. Kind 0 downgrades an
 * expired plan, loads the current employee's role access list from the database, and posts a kind
 * 1 task to the main thread. Kind 1 compares two access lists under an all-or-any rule and reports
 * the result to a callback. Any other kind, set to 3 by the promo constructor, loads one page of
 * promos matching a query and posts it to the fragment on the main thread.
 */
package Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.FragmentUiTask;
import id.beltalia.kasirini.PromoCustomListFragment;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.Outlet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Runs one of several tasks, chosen by kind.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int count;

    /**
     * Argument order differs from field order: obj goes to third, obj2 to first and obj3 to
     * second, which for kind 0 means database, callback and the caller's access list.
     */
    public TaskRunnable(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.kind = i2;
        this.third = obj;
        this.first = obj2;
        this.count = i;
        this.second = obj3;
    }

    public TaskRunnable(AuthManager.AuthCallback callback, List privileges, int mode, List requiredAccess) {
        this.kind = 1;
        this.first = callback;
        this.second = privileges;
        this.count = mode;
        this.third = requiredAccess;
    }

    public TaskRunnable(PromoCustomListFragment fragment, AppDatabase db, String query, int page) {
        this.kind = 3;
        this.first = fragment;
        this.third = db;
        this.second = query;
        this.count = page;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppDatabase db = (AppDatabase) this.third;
                AuthManager.AuthCallback callback = (AuthManager.AuthCallback) this.first;
                List<String> privilegeAccess = (List<String>) this.second;
                int check = this.count;
                List<String> requiredAccess = null;

                // With no current employee nothing is posted, so the callback never receives a
                // result.
                if (AuthManager.currentEmployee == null){
                    Log.d("TRACEBUG","ACTIVE EMPLOYEE NULL");
                }else{
                    Outlet outlet = db.getOutletDao().getOutlet();
                    // An expired plan 2 subscription falls back to plan 1
                    if(outlet.getPlan() == 2 && outlet.getSubscriptionActiveUntil().isBefore(DateUtils.nowWib())){
                        outlet.setPlan(1);
                        db.getOutletDao().insert(outlet);
                    }
                    EmployeeRole role = db.getEmployeeRoleDao().getById(AuthManager.currentEmployee.getEmployeeRoleId());

                    requiredAccess = DateUtils.createGson().fromJson(role.getEmployeeAccess(), new TypeToken<List<String>>(){}.getType());
                    Log.d("TRACEBUG","AFTER GET");

                    // The role's access list is passed as privileges and the caller's list as
                    // requiredAccess, so kind 1 checks each of the caller's entries against what
                    // the role grants.
                    AppExecutors.getInstance().mainThread.execute(new TaskRunnable(callback, requiredAccess, check, privilegeAccess));
                }
                break;
            }
            case 1: {
                AuthManager.AuthCallback callbackMain = (AuthManager.AuthCallback) this.first;
                List<String> privileges = (List<String>) this.second;
                List<String> requiredAccess = (List<String>) this.third;
                int mode = this.count;
                Log.d("TRACEBUG","MAIN");
                // A null callback or privileges list skips the callback entirely, and any mode
                // other than 100 or 200 reports false. With an empty required list, mode 100
                // reports true and mode 200 false; required [a, b] against granted [a] gives false
                // under 100 and true under 200.
                if (callbackMain != null && privileges != null) {
                    boolean accessAllowed = false;
                    // 100: every required access must be granted; 200: any one is enough
                    if (mode == 100) {
                        accessAllowed = true;
                        for (String access : requiredAccess) {
                            if (!privileges.contains(access)) {
                                accessAllowed = false;
                                break;
                            }
                        }
                    } else if (mode == 200) {
                        for (String access : requiredAccess) {
                            if (privileges.contains(access)) {
                                accessAllowed = true;
                                break;
                            }
                        }
                    }
                    Log.d("TRACEBUG","MAIN RESULT");
                    callbackMain.onResult(accessAllowed);
                }
                break;
            }
            default: {
                PromoCustomListFragment fragment = (PromoCustomListFragment) this.first;
                AppDatabase db = (AppDatabase) this.third;
                String query = (String) this.second;
                // Pages are 30 rows, so page 2 starts at offset 60.
                int offset = this.count * 30;

                ArrayList itemList;
                // Status 1 selects findValidAt and any other status findValidAtDay; both receive
                // the query between % signs.
                if(fragment.status == 1){
                    itemList = db.getPromoFixedPriceDao().findValidAt(DateUtils.nowWib(),
                            StaticHelpers.joinStrings("%", query, "%"), offset);
                }else{
                    itemList = db.getPromoFixedPriceDao().findValidAtDay(DateUtils.nowWib(),
                            StaticHelpers.joinStrings("%", query, "%"), offset);
                }

                AppExecutors.getInstance().mainThread.execute( new FragmentUiTask(fragment, itemList, 16));
                // The flag is set on this thread right after the page is posted, not inside the
                // posted UI task.
                fragment.canLoadMore = true;
            break;
            }
        }
    }
}
