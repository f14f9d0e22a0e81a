/*
 * Mutable picture record. liked is kept as a string and tested against "true", so any other value,
 * null included, counts as not liked.
 */
package unnamed;

/**
 * A picture: its file name, whether it is liked ("true" or "false"), and its category title.
 */
public class ImageItem {
    public String name;
    public String liked;
    public String category;

    public ImageItem(String name, String liked, String category) {
        this.name = name;
        this.liked = liked;
        this.category = category;
    }
}
