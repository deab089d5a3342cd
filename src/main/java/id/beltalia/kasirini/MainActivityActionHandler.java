/*
 * Routes several main-screen events back into MainActivity: the learning-mode banner tap, blog
 * card taps, the result of a launched screen, and a menu navigation whose target depends on the
 * mode given at construction. The handler keeps no state of its own beyond that mode. Every action
 * reads or calls members of the activity.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import Util.DateUtils;
import Util.AuthManager;
import id.beltalia.kasirini.Object.blog.LatestBlog;
import id.beltalia.kasirini.adapter.BlogBannerAdapter;

public final class MainActivityActionHandler implements BlogBannerAdapter.OnBlogClickListener, ActivityResultCallback, AuthManager.MenuListener, tutorial.ViewClickListener {

    public final int mode;
    public final MainActivity activity;

    // mode picks the screen opened by onNavigate
    public MainActivityActionHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

@Override
    public final void onViewClick(View v) {
        int i = MainActivity.DEFAULT_FLAG;

        MainActivity activity = this.activity;
        activity.getClass();
        if(v.getId() == activity.binding.learningModeBanner.getId()){
            // The learning-mode offer shows only for an outlet that has no expiry and is under
            // five minutes old. For an outlet created at 10:00 and tapped at 10:03, 10:05 is after
            // now and the dialog opens; tapped at 10:06, it does not.
            boolean showCompleteData = activity.outlet.getExpiredAt() == null && activity.outlet.getCreatedAt().plusMinutes(5).isAfter(DateUtils.nowWib());
            if(showCompleteData) {
                // Declining uses a no-op listener, so only accepting changes anything.
                DateUtils.showDialogWithButtons(activity, "Apakah kamu baru pertama kali menggunakan Kasirini? Jika iya, maka kamu bisa masuk ke mode belajar untuk mencoba-coba fitur Kasirini, datamu akan dihapus setelah selesai belajar", "Masuk Mode Belajar", "Tidak Perlu", new LearningModeDialogListener(activity), new NoOpDialogClickListener(), true);
            }
        }
    }
    /** A blog card of the home screen: opens the post (BlogTagFragment.BLOG_URL + slug) in the browser. */
    public final void goToBlogDetailPage(View view, int position) {
        // position indexes activity.latestBlogs directly, so the adapter must show that same list
        // in the same order.
        LatestBlog blog = activity.latestBlogs.get(position);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BlogTagFragment.BLOG_URL + blog.getSlug())));
    }

@Override
    public final void onActivityResult(Object result) {
        int i = MainActivity.DEFAULT_FLAG;

        MainActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        activity.getClass();
        Intent resultData;
        // A result without data does nothing.
        if((resultData = activityResult.getData()) != null) {
            String command = resultData.getStringExtra("COMMAND");
            // Only the "RESET_DATA" command logs the employee out; a null or any other command is
            // ignored.
            if(command != null && command.equals("RESET_DATA")){
                activity.logoutEmployee();
            }
        }
    }

@Override
    public final void onNavigate(String id, boolean showCategory) {

        MainActivity activity = this.activity;

        // Mode 2 opens settings, mode 4 the product screen, and any other value the shift screen.
        switch (this.mode) {
            case 2: {

        int i = MainActivity.DEFAULT_FLAG;


                activity.getClass();
                Intent intent = new Intent(activity.getApplicationContext(), SettingActivity.class);
                // Settings is launched through resultLauncher rather than startActivity, so the
                // data it returns can come back as a result.
                activity.resultLauncher.launch(intent);
                break;
            }
            case 4: {

        int i = MainActivity.DEFAULT_FLAG;


                activity.getClass();
                activity.startActivity(new Intent(activity.getApplicationContext(), ProductActivity.class));
                break;
            }
            default: {

        int i = MainActivity.DEFAULT_FLAG;


                activity.getClass();
                activity.startActivity(new Intent(activity.getApplicationContext(), ShiftActivity.class));
                break;
            }
        }
    }
}
