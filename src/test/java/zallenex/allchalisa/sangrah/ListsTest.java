/*
 * Opens each list screen, clicks every button, checks that it starts the expected screen and that
 * the opened screen's title matches the button's text, then checks that Up finishes the list.
 * buttons and screens are matched by index, so both arrays must list targets in the same order.
 */
package zallenex.allchalisa.sangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Clicks each button in turn: it opens its screen, whose title is the button's word. Then Up
     * goes back.
     */
    private static void assertOpens(Class<? extends Activity> list, int[] buttons,
            Class<?>... screens) {
        // The opened screens create media players, so each needs a prepared 60000 ms track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity activity = Robolectric.setupActivity(list);
        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            button.performClick();
            // Pops the most recently queued start, so each click is checked against its own
            // intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Built from the started intent itself, so the screen sees what the list sent.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class),
                    started).setup().get();
            // Trim guards against whitespace around the title.
            assertEquals(button.getText().toString(), screen.getTitle().toString().trim());
        }
        // The home item goes through onSupportNavigateUp, which calls onBackPressed and so
        // finishes the list.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chalisaListOpensEachChalisa() {
        assertOpens(two.class, new int[] {R.id.buttonfour, R.id.buttonfive, R.id.buttonseven,
                R.id.buttoneight, R.id.buttonnine},
                four.class, five.class, seven.class, eight.class, nine.class);
    }

    @Test
    public void aartiListOpensEachAarti() {
        assertOpens(three.class, new int[] {R.id.buttonforteen, R.id.buttonseventeen,
                R.id.buttonnineteen},
                forteen.class, seventeen.class, nineteen.class);
    }
}
