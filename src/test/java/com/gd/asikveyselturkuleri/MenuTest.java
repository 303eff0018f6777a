/*
 * Checks every menu button against a table of its label and the song screen it opens. Each row
 * opens a new menu, clicks the button, reads the next started activity from the Robolectric shadow
 * and requires the menu to be finishing.
 */
package com.gd.asikveyselturkuleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each menu button opens its own song screen and finishes the menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void eachButtonOpensItsSongAndFinishesTheMenu() {
		// Each row holds a button id, its expected label and the screen class the click must
		// start.
		Object[][] table = {
				{R.id.btnDost, "Dost", bir.class}, {R.id.btnBeni, "Beni", iki.class},
				{R.id.btnGel, "Gel", uc.class}, {R.id.btnOn, "On", dort.class},
				{R.id.btnNci, "İnci", bes.class}, {R.id.btnKatip, "Katip", alti.class},
				{R.id.btnSeni, "Seni", yedi.class}, {R.id.btnSen, "Sen", sekiz.class},
				{R.id.btnSoz, "Söz", dokuz.class}, {R.id.btnUzun, "Uzun", on.class}};
		for (Object[] row : table) {
			// Each row needs a new menu, because every click finishes the screen it came from.
			menu screen = Robolectric.buildActivity(menu.class).setup().get();
			Button button = screen.findViewById((Integer) row[0]);
			assertEquals(row[1], button.getText().toString());
			assertTrue(button.performClick());
			assertEquals(((Class<?>) row[2]).getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(row[1] + " finishes the menu", screen.isFinishing());
		}
	}
}
