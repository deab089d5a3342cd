/*
 * Shows main-page banners as images loaded with Glide and tracks which banner was last tapped.
 * Each image URL gets a query stamp built from the current local date. The stamp stays the same
 * for a whole day, so Glide's cache serves a banner repeatedly within a day and fetches it afresh
 * once the date changes. A tap stores the position, calls the listener and redraws every row. The
 * context Glide needs is captured in onCreateViewHolder, so binding relies on that call having
 * happened first.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.MainPageBanner;
import id.beltalia.kasirini.R;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;


public final class MainPageBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned from the parent in onCreateViewHolder. Glide.with is handed this field during
     * binding.
     */
    public Context context;
    public final List<MainPageBanner> banners;
    public final MainPageBannerClickListener listener;
    /**
     * Written by the holders on each tap. Binding here does not read it.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public MainPageBannerAdapter(ArrayList<MainPageBanner> banners, MainPageBannerClickListener listener) {
        this.banners = banners;
        this.listener = listener;
    }

    public final class MainPageBannerViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final ImageView imageView;
        public final MainPageBannerClickListener listener;

        public MainPageBannerViewHolder(View itemView, MainPageBannerClickListener listener) {
            super(itemView);
            this.listener = listener;
            imageView = itemView.findViewById(R.id.image);

            final View containerView = itemView.findViewById(R.id.container);
            containerView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Assigned before the NO_POSITION check, so a tap during removal resets the selection
            // without notifying the listener.
            selectedPosition = getAdapterPosition();
            if (selectedPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, getAdapterPosition());
                notifyDataSetChanged();
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Util.CommonUtils.inflateView(parent, R.layout.main_page_banner_item, parent, false);
        context = parent.getContext();
        return new MainPageBannerViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        MainPageBannerViewHolder holder = (MainPageBannerViewHolder) abstractViewHolder;
        final MainPageBanner banner = banners.get(position);


        // The stamp is "?t=" followed by the eight-digit year, month and day in the device's time
        // zone. It changes the request URL once a day, and Glide caches by URL.
        String cacheBuster = "?t=";
        OffsetDateTime now = OffsetDateTime.now();
        // Converting to the system zone means the date rolls over at local midnight rather than
        // UTC midnight.
        String currentTimeStamp = now == null ? null
                : now.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        cacheBuster += currentTimeStamp;
        Log.d("CACHEBUSTER", cacheBuster);

        // Glide ties the request to the captured context. DiskCacheStrategy.ALL keeps both the
        // source and the decoded image on disk. Passing Integer.MIN_VALUE for both dimensions is
        // Glide's SIZE_ORIGINAL, so the image is decoded at full size in ARGB_8888 and
        // fit-centered. The banner's default image is shown while loading and also when the load
        // fails.
        com.bumptech.glide.Glide.with(context)
                .load(banner.getUrl() + cacheBuster)
                .apply(new com.bumptech.glide.request.RequestOptions().fitCenter()
                        .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .placeholder(banner.getDefaultImage())
                .error(banner.getDefaultImage())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }

    @Override
    public final int getItemCount() {
        return banners.size();
    }

    public interface MainPageBannerClickListener {
        void onItemClick(View view, int position);
    }
}
