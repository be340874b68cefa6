// Stand-in for the app-compat base activity that every screen extends, under the shrunk name the
// app was built against; that library can't be had under this name. It hands on to the platform
// Activity and its action bar.
package c.a.k;

import android.app.Activity;

public class h extends Activity {

    /** The action bar's two switches that the screens turn on. */
    public class a {
        /** Shows Up on the bar. */
        public void c(boolean showUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showUp);
        }

        /** Shows home on the bar. */
        public void d(boolean showHome) {
            getActionBar().setDisplayShowHomeEnabled(showHome);
        }
    }

    public a g() {
        return new a();
    }

    /** What Up calls; the screens override it. */
    public boolean h() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return h();
    }
}
