/*
 * Runs the same playback checks against every audio screen; each parameter row gives the screen
 * class and the IDs of its play, restart and pause buttons and its seek bar. Every MediaPlayer
 * gets a 60000 ms track, and the main looper's simulated clock drives the seek bar updates, so
 * progress is checked in exact milliseconds. The tests also check that leaving and restarting
 * release players and leave no task pending.
 */
package zallenex.allchalisa.sangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.SeekBar;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * The fake track length; each seek bar's maximum must equal it.
     */
    private static final int TRACK_MS = 60000;

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Row order must match the constructor: class, play, restart, pause, seek bar.
        return Arrays.asList(new Object[][] {
                {four.class, R.id.button30, R.id.button130, R.id.button140, R.id.seekBar40},
                {five.class, R.id.button510, R.id.button520, R.id.button530, R.id.seekBar50},
                {seven.class, R.id.button700, R.id.button710, R.id.button720, R.id.seekBar70},
                {eight.class, R.id.button800, R.id.button810, R.id.button820, R.id.seekBar80},
                {nine.class, R.id.button900, R.id.button910, R.id.button920, R.id.seekBar90},
                {forteen.class, R.id.button1400, R.id.button1410, R.id.button1420, R.id.seekBar140},
                {seventeen.class, R.id.button1700, R.id.button1710, R.id.button1720,
                        R.id.seekBar170},
                {nineteen.class, R.id.button1900, R.id.button1910, R.id.button1920,
                        R.id.seekBar190},
        });
    }

    private final Class<? extends Activity> screen;
    private final int play;
    private final int restart;
    private final int pause;
    private final int seekBar;

    public PlaybackTest(Class<? extends Activity> screen, int play, int restart, int pause,
            int seekBar) {
        this.screen = screen;
        this.play = play;
        this.restart = restart;
        this.pause = pause;
        this.seekBar = seekBar;
    }

    /**
     * Advances the main looper's clock, running only tasks due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // eight names its player "player", the others "mediaPlayer".
    private static MediaPlayer player(Activity activity) throws Exception {
        // getFields returns public fields only, so the player field must be public; the first
        // MediaPlayer-typed field wins.
        for (Field field : activity.getClass().getFields()) {
            if (field.getType() == MediaPlayer.class) {
                return (MediaPlayer) field.get(activity);
            }
        }
        throw new AssertionError("no player");
    }

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
    }

    @Test
    public void playsPausesSeeksRestartsAndGoesBack() {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        SeekBar bar = activity.findViewById(seekBar);
        // Set from the prepared track's 60000 ms duration.
        assertEquals(TRACK_MS, bar.getMax());

        activity.findViewById(play).performClick();
        idle(3000);
        // After 3000 ms of play the bar shows 3000, so progress follows the player position.
        assertEquals(3000, bar.getProgress());

        activity.findViewById(pause).performClick();
        idle(2000);
        // Paused for 2000 ms, the bar still reads 3000: nothing advances while paused.
        assertEquals(3000, bar.getProgress());

        // Acts as a user drag (fromUser true) to 10000; idle(0) runs what the drag posted before
        // play resumes.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 10000, true);
        idle(0);
        activity.findViewById(play).performClick();
        idle(1000);
        // 10000 from the seek plus 1000 of play gives 11000.
        assertEquals(11000, bar.getProgress());

        activity.findViewById(restart).performClick();
        idle(1000);
        // Restart begins from zero, so one second gives 1000.
        assertEquals(1000, bar.getProgress());
        idle(TRACK_MS);
        // A further full track length passes and the bar still reads 1000.
        assertEquals(1000, bar.getProgress());

        // Pausing the activity keeps the bar at 1000.
        controller.pause();
        idle(2000);
        assertEquals(1000, bar.getProgress());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforePlayLeavesThePlayerReady() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        // With EMULATE, a player left unprepared by the lifecycle steps would fail to play, so the
        // final check proves it stays ready.
        shadowOf(player(activity)).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        // Player is re-read after the cycle because the field may hold a new instance.
        controller.pause().stop().restart().resume();
        activity.findViewById(play).performClick();
        assertTrue(player(activity).isPlaying());
    }

    @Test
    public void restartAndLeavingReleaseThePlayersAndPendingTasks() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        activity.findViewById(play).performClick();
        activity.findViewById(pause).performClick();
        MediaPlayer paused = player(activity);
        activity.findViewById(restart).performClick();
        // Restart releases the paused player it replaces.
        assertEquals(State.END, shadowOf(paused).getState());

        controller.pause().stop().destroy();
        // Destroy releases whichever player is current.
        assertEquals(State.END, shadowOf(player(activity)).getState());
        // A second lets the view's own short tasks run; the ad task would still be minutes away.
        idle(1000);
        // ZERO means no task is left on the main looper, so destroy also cancelled the ad task.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
