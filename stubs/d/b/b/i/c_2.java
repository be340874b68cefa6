// Stand-in for the push client's message, under the shrunk name the app was built against: a
// plain push service stand-in, not the real client.
package d.b.b.i;

import android.os.Bundle;

public class c_2 {

    /** The message's data. */
    public Bundle b;
    /** Its notification part, once read. */
    public a_2 c;

    public c_2(Bundle data) {
        b = data;
    }

    /** A notification part, read from the data's "notification." keys. */
    public static class a_2 {
        /** The body. */
        public final String a;

        public a_2(Bundle data, Object unused) {
            a = data.getString(e.PREFIX + "body");
        }
    }
}
