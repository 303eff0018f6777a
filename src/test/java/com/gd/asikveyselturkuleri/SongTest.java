/*
 * Drives each of the ten song screens through playing, pausing and leaving. setUp gives
 * Robolectric's player a fixed length and keeps the shadow of the player created last in a field,
 * which the tests read right after opening a screen. The time checks move the main looper forward
 * by set amounts. The exit checks cover the menu, previous and next buttons and the back key, and
 * check the player state after each.
 */
package com.gd.asikveyselturkuleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The song screens bir … on, each with its own track, in their ring. */
@RunWith(RobolectricTestRunner.class)
public class SongTest {
	/**
	 * Index i of RING and of TRACKS belong together: the screen at i must load the raw track at i.
	 */
	private static final Class<?>[] RING = {
			bir.class, iki.class, uc.class, dort.class, bes.class,
			alti.class, yedi.class, sekiz.class, dokuz.class, on.class};
	private static final int[] TRACKS = {
			R.raw.dost, R.raw.beni, R.raw.gel, R.raw.on, R.raw.inci,
			R.raw.katip, R.raw.seni, R.raw.sen, R.raw.soz, R.raw.ince};

	private ShadowMediaPlayer player;

	@Before
	public void setUp() {
		// The host's part: Robolectric decodes no audio, so every track gets a length here.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(245900, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
	}

	private ActivityController<? extends Activity> open(int screen) {
		return Robolectric.buildActivity(RING[screen].asSubclass(Activity.class)).setup();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void assertOnlyEnabled(Activity screen, int enabled, int disabled) {
		assertTrue(screen.findViewById(enabled).isEnabled());
		assertFalse(screen.findViewById(disabled).isEnabled());
	}

	@Test
	public void baslatPlaysShowsTimesAndDurdurPauses() {
		for (int i = 0; i < RING.length; i++) {
			ActivityController<? extends Activity> controller = open(i);
			Activity screen = controller.get();
			assertOnlyEnabled(screen, R.id.btnBaslat, R.id.btnDurdur);
			// 65850 ms shows as 1 dk, 5 sn: its 65 whole seconds split into one minute and five
			// seconds, and the milliseconds are dropped.
			player.setCurrentPosition(65850);

			assertTrue(screen.findViewById(R.id.btnBaslat).performClick());
			assertEquals(State.STARTED, player.getState());
			// The length of 245900 ms from setUp reads as 4 dk, 5 sn, because 245 seconds are 4
			// minutes and 5 seconds.
			assertEquals("4 dk, 5 sn", text(screen, R.id.txtSarkiSuresi));
			assertEquals("1 dk, 5 sn", text(screen, R.id.txtBaslatmaZamani));
			assertOnlyEnabled(screen, R.id.btnDurdur, R.id.btnBaslat);
			// While the player is started, letting 250 ms pass moves the position to 66100 ms, so
			// the shown time ticks to 1 dk, 6 sn.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			assertEquals(RING[i].getName(), "1 dk, 6 sn", text(screen, R.id.txtBaslatmaZamani));

			screen.findViewById(R.id.btnDurdur).performClick();
			assertEquals(State.PAUSED, player.getState());
			assertOnlyEnabled(screen, R.id.btnBaslat, R.id.btnDurdur);
			// While the player is paused, the label must not move, so it still shows 1 dk, 6 sn
			// after 150 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
			assertEquals("1 dk, 6 sn", text(screen, R.id.txtBaslatmaZamani));

			screen.findViewById(R.id.btnBaslat).performClick();
			assertEquals(State.STARTED, player.getState());
			assertEquals("1 dk, 6 sn", text(screen, R.id.txtBaslatmaZamani));
			assertOnlyEnabled(screen, R.id.btnDurdur, R.id.btnBaslat);
			// Destroying the screen ends its refresh; a shown screen would lay out on each tick.
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void menuGeriAndIleriStopLeadOnInTheRingAndRelease() {
		for (int i = 0; i < RING.length; i++) {
			Object[][] buttons = {
					{R.id.btnMenu, menu.class},
					{R.id.btngeri, RING[(i + RING.length - 1) % RING.length]},
					{R.id.btnileri, RING[(i + 1) % RING.length]}};
			for (Object[] button : buttons) {
				// Every button gets a new screen and player, because the click finishes the
				// screen.
				ActivityController<? extends Activity> controller = open(i);
				Activity screen = controller.get();
				assertEquals(RING[i].getName(), TRACKS[i], player.getSourceResId());
				screen.findViewById(R.id.btnBaslat).performClick();

				assertTrue(screen.findViewById((Integer) button[0]).performClick());
				assertEquals(((Class<?>) button[1]).getName(),
						shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
				assertEquals(State.STOPPED, player.getState());
				assertTrue(screen.isFinishing());

				controller.pause().stop().destroy();
				// Destroying the screen must release the player. After idling, no task may stay
				// scheduled on the main looper, which shows that the time refresh has ended.
				assertEquals(State.END, player.getState());
				shadowOf(Looper.getMainLooper()).idle();
				assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
			}
		}
	}

	@Test
	public void backStopsAndClosesOtherKeysDoNot() {
		for (int i = 0; i < RING.length; i++) {
			Activity screen = open(i).get();
			screen.findViewById(R.id.btnBaslat).performClick();

			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
			assertEquals(State.STARTED, player.getState());

			// Back already stops the player on key down; the screen only has to be finishing after
			// the matching key up.
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(RING[i].getName(), State.STOPPED, player.getState());
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(screen.isFinishing());
		}
	}
}
