/*
 * Pairs a banner URL with an int default image, both set by the only constructor and replaceable
 * later.
 */
package id.beltalia.kasirini.Object;

public class MainPageBanner {
    private int defaultImage;
    private String url;

    /**
     * URL comes first, image second, the reverse of the field order.
     */
    public MainPageBanner(String bannerUrl, int defaultImg) {
        this.url = bannerUrl;
        this.defaultImage = defaultImg;
    }

    public int getDefaultImage() {
        return this.defaultImage;
    }

    public String getUrl() {
        return this.url;
    }

    public void setDefaultImage(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
