// Stand-in for the push client's notification-part check, under the shrunk name the app was built
// against: a plain push service stand-in, not the real client.
package d.b.b.i;

import android.os.Bundle;

public class e {

    static final String PREFIX = "notification.";

    /** Whether the data carries a notification part: a key that starts with the prefix. */
    public static boolean a(Bundle data) {
        for (String key : data.keySet()) {
            if (key.startsWith(PREFIX)) {
                return true;
            }
        }
        return false;
    }
}
