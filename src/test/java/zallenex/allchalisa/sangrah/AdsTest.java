/*
 * Checks screen four's ads with the ad stubs: the banner's place, the exact moment the
 * interstitial task shows its ad, and the cases where nothing must be displayed (screen gone, ad
 * null or unloaded, failed loads). A display is detected only through the "four" log line, and the
 * static loadError is reset after each test so a failing load cannot leak into the next one.
 */
package zallenex.allchalisa.sangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import app.ads.interstitial.ShowFourAdTask;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The interstitial task fires this many ms after creation; tests idle one ms short, then one
     * more, to pin the exact moment.
     */
    private static final long FOUR_DELAY_MS = 541000;

    @Before
    public void setUp() {
        // Every MediaPlayer gets a 60000 ms track with no preparation delay, so screen four's
        // player can be set up under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() {
        AudienceNetworkAds.loadError = null;
    }

    private static void idle(long ms) {
        // Runs main looper tasks that fall due within ms of simulated time; later tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean displayed() {
        return ShadowLog.getLogsForTag("four").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed."));
    }

    @Test
    public void bannerSitsInItsContainerAndInterstitialShowsAfterTheDelay() {
        // create() alone, as the later lifecycle steps move the clock past the load.
        four screen = Robolectric.buildActivity(four.class).create().get();
        assertTrue(((LinearLayout) screen.findViewById(R.id.banner_container4)).getChildAt(0)
                instanceof AdView);
        // At 540999 ms nothing has shown; the extra 1 ms reaches 541000 and the task runs.
        idle(FOUR_DELAY_MS - 1);
        assertFalse(displayed());
        idle(1);
        assertTrue(displayed());
    }

    @Test
    public void interstitialIsNotShownOnceTheScreenIsGone() {
        ActivityController<four> controller = Robolectric.buildActivity(four.class).setup();
        controller.pause().stop().destroy();
        idle(FOUR_DELAY_MS);
        assertFalse(displayed());
    }

    @Test
    public void taskSkipsAMissingOrUnloadedAd() {
        four screen = Robolectric.buildActivity(four.class).setup().get();
        // A null ad and then a new, never-loaded ad must both be skipped without a display.
        screen.interstitialAd = null;
        new ShowFourAdTask(screen).run();
        screen.interstitialAd = new InterstitialAd(screen, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        new ShowFourAdTask(screen).run();
        assertFalse(displayed());
    }

    @Test
    public void failedLoadsShowTheBannerErrorAndPostNoInterstitial() {
        AudienceNetworkAds.loadError = "No fill";
        Robolectric.setupActivity(four.class);
        // The banner's error listener toasts "Error: " followed by the load message.
        assertEquals("Error: No fill", ShadowToast.getTextOfLatestToast());
        idle(FOUR_DELAY_MS);
        assertFalse(displayed());
    }
}
