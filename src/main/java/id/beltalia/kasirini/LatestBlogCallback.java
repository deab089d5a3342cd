/*
 * Handles the answer to the latest-blog request that MainActivity.onCreate starts. An accepted,
 * non-null body is parsed by Gson into LatestBlog items. These replace the contents of the
 * activity's latestBlogs, and then blogAdapter is notified. A failed call changes nothing.
 */
package id.beltalia.kasirini;

import Util.ApiHelper;
import Util.DateUtils;

import android.util.Log;

import androidx.annotation.NonNull;

import id.beltalia.kasirini.Object.ServerResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LatestBlogCallback implements Callback {
   public final MainActivity activity;

   public LatestBlogCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
   }

   @Override
   public final void onResponse(@NonNull Call call, @NonNull Response response) {
      // The list is changed only when ApiHelper.isResponseSuccessful accepts the response. That
      // helper also receives the context and the activity's coordinator layout.
      if (ApiHelper.isResponseSuccessful(this.activity.getApplicationContext(), this.activity.binding.coordinatorLayout, response, true)) {
         Object body = response.body();
         if (body != null) {
            ServerResponse serverResponse = (ServerResponse) body;
            // getAsJsonArray throws when getData is not a JSON array, so the data must be an
            // array.
            List latestBlog = (List) DateUtils.createGson().fromJson(serverResponse.getData().getAsJsonArray(), new LatestBlogListTypeToken().getType());
            ArrayList latestBlogs = this.activity.latestBlogs;
            latestBlogs.clear();
            latestBlogs.addAll(latestBlog);
            this.activity.blogAdapter.notifyDataSetChanged();
            Log.d("BLOG", this.activity.blogAdapter.getItemCount() + "RESULT");
         }

      }
   }
}
