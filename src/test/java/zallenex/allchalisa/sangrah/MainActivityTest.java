/*
 * Drives the home screen: its two sound buttons, the banner, and the buttons that leave it. Each
 * test starts from a fresh MainActivity built in setUp, and the bell and shankh players are read
 * directly from its public fields.
 */
package zallenex.allchalisa.sangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity home;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        home = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Pops the next started intent and returns its target class name.
     */
    private String nextStarted() {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void soundsToggleOneAtATime() {
        // Trace: bell on; shankh on stops bell; shankh again pauses it; shankh again resumes; bell
        // on stops shankh. Only one sound plays at a time.
        home.findViewById(R.id.ivbell).performClick();
        assertTrue(home.bellPlayer.isPlaying());
        home.findViewById(R.id.ivshankh).performClick();
        assertTrue(home.shankhPlayer.isPlaying());
        assertFalse(home.bellPlayer.isPlaying());
        home.findViewById(R.id.ivshankh).performClick();
        assertFalse(home.shankhPlayer.isPlaying());
        home.findViewById(R.id.ivshankh).performClick();
        assertTrue(home.shankhPlayer.isPlaying());
        home.findViewById(R.id.ivbell).performClick();
        assertTrue(home.bellPlayer.isPlaying());
        assertFalse(home.shankhPlayer.isPlaying());
    }

    @Test
    public void leaveButtonsStopTheSoundsAndOpenTheirTarget() {
        assertTrue(((LinearLayout) home.findViewById(R.id.banner_containermain)).getChildAt(0)
                instanceof AdView);

        // As on a device, a stopped player can't start again until it is prepared.
        home.findViewById(R.id.ivbell).performClick();
        MediaPlayer bell = home.bellPlayer;
        // EMULATE makes calls in a wrong state behave as on a device instead of being silently
        // ignored, so a released player really cannot play again.
        shadowOf(bell).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        home.findViewById(R.id.button70).performClick();
        // END means the player was released before the list opened.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(bell).getState());
        assertEquals(two.class.getName(), nextStarted());
        home.findViewById(R.id.ivbell).performClick();
        // Playing again after release proves home built a new player rather than reusing the
        // released one.
        assertTrue(home.bellPlayer.isPlaying());

        home.findViewById(R.id.ivshankh).performClick();
        MediaPlayer shankh = home.shankhPlayer;
        shadowOf(shankh).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        home.findViewById(R.id.button80).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(shankh).getState());
        assertEquals(three.class.getName(), nextStarted());
        home.findViewById(R.id.ivshankh).performClick();
        assertTrue(home.shankhPlayer.isPlaying());

        home.findViewById(R.id.buttonshare).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser and carried as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text ends with the app's store query for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=zallenex.allchalisa.sangrah"));

        home.findViewById(R.id.buttonmoreapps).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // More apps opens the store's developer page by its URL.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
    }
}
