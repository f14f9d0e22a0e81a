/*
 * Plain holder of one app's display data. image is a drawable resource id set straight into an
 * ImageView, and packageName builds the store page link.
 */
package unnamed;

/**
 * Another app shown in the app strip and the more-apps grid.
 */
public class AppItem {
    public int image;
    public String name;
    public String rating;
    public String price;
    public String packageName;

    public AppItem(int image, String name, String rating, String price, String packageName) {
        this.image = image;
        this.name = name;
        this.rating = rating;
        this.price = price;
        this.packageName = packageName;
    }
}
