/*
 * Holds one blog entry as Gson reads it from JSON. id, slug and title bind to keys of the same
 * name, while the annotated fields take featured_image_url and read_time, so renaming those two
 * Java fields leaves the mapping intact.
 */
package id.beltalia.kasirini.Object.blog;

import com.google.gson.annotations.SerializedName;

public class LatestBlog {
    String id;
    @SerializedName("featured_image_url")
    String featureImageUrl;
    String slug;
    String title;
    @SerializedName("read_time")
    int readTime;

    public String getFeatureImageUrl() {
        return featureImageUrl;
    }

    public void setFeatureImageUrl(String featureImageUrl) {
        this.featureImageUrl = featureImageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReadTime() {
        return readTime;
    }

    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
