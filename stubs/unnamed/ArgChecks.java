// Stand-in for the ad SDK (not served here): argument checks.
package unnamed;

public class ArgChecks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
