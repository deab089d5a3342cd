/*
 * Shows a horizontal-style list of blog banners with a title, an estimated reading time and a
 * feature image loaded through Glide. onCreateViewHolder stores the parent's Context, and
 * onBindViewHolder later uses it for the image requests, so binding depends on a holder having
 * been created first. The click listener is stored under the empty OnBlogClickListener type. A tap
 * casts it back to MainActivityActionHandler to open the blog detail page for that position.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import id.beltalia.kasirini.MainActivityActionHandler;
import id.beltalia.kasirini.Object.blog.LatestBlog;
import id.beltalia.kasirini.R;
import Util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class BlogBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<LatestBlog> blogs;
    /**
     * Stored as OnBlogClickListener but set from a MainActivityActionHandler, which must therefore
     * implement this interface; onClick casts it back.
     */
    public final OnBlogClickListener listener;
    /**
     * Set in onCreateViewHolder and used by Glide in onBindViewHolder; null until the first holder
     * is created.
     */
    public Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        BlogBannerViewHolder holder = (BlogBannerViewHolder) holders;
        LatestBlog blog = blogs.get(position);

        String title = blog.getTitle();

        holder.titleText.setText(title);

        // Builds the label from the read time in minutes, for example 5 gives "Baca 5 menit".
        String readTime = "Baca " + blog.getReadTime() + " menit";

        holder.readTimeText.setText(readTime);

        // First request: the "*****" token in the feature image URL is replaced with "300", with a
        // light grey placeholder while loading.
        RequestBuilder imageRequest = (RequestBuilder) Glide.with(context).load(blog.getFeatureImageUrl().replace("*****", "300")).placeholder(R.color.light_grey);

        // If the first load fails, Glide runs a second request with the token replaced by "900";
        // if that fails too, the light grey color is shown, and the whole chain is drawn into the
        // row's image view.
        imageRequest.error((RequestBuilder) ((RequestBuilder) Glide.with(context).load(blog.getFeatureImageUrl().replace("*****", "900")).placeholder(R.color.light_grey)).error(R.color.light_grey)).into(holder.imageView);
    }

    /**
     * The constructor's MainActivityActionHandler is assigned to an OnBlogClickListener field, so
     * that handler type must implement the interface for this to compile.
     */
    public BlogBannerAdapter(ArrayList<LatestBlog> context, MainActivityActionHandler calls) {
        this.blogs = context;
        listener = calls;
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = CommonUtils.inflateView(parent, R.layout.blog_main_page_banner_item, parent, false);
        context = parent.getContext();
        return new BlogBannerViewHolder(v, listener);
    }

    /**
     * Has no methods; it only serves as the stored listener type.
     */
    public interface OnBlogClickListener {
    }

    public final class BlogBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView;
        public final TextView titleText;
        public final TextView readTimeText;
        public final OnBlogClickListener listener;

        public BlogBannerViewHolder(@NonNull View itemView, OnBlogClickListener listener) {
            super(itemView);
            this.listener = listener;

            imageView = itemView.findViewById(R.id.image);
            titleText = itemView.findViewById(R.id.title);
            readTimeText = itemView.findViewById(R.id.read_time);

            View containerView = itemView.findViewById(R.id.container);
            // Only the container view inside the row takes taps.
            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks that come while the row has no adapter position are ignored.
            int position = getAdapterPosition();

            if (position != RecyclerView.NO_POSITION) {
                ((MainActivityActionHandler) listener).goToBlogDetailPage(view, getAdapterPosition());
                // Every row is redrawn after the detail page is asked for.
                notifyDataSetChanged();
            }
        }
    }
}
