/*
 * Resolves the package's launcher intent the way a launcher would and requires it to name menu. It
 * then starts that activity with the same intent and checks that it stays open with Dost as its
 * first button.
 */
package com.gd.asikveyselturkuleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher intent of the package opens menu, as a launcher would. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensMenu() throws Exception {
		// setPackage limits resolution to this app, so activities of other installed packages
		// cannot answer.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.gd.asikveyselturkuleri");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launch, 0);
		assertEquals(menu.class.getName(), info.activityInfo.name);

		Activity started = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		assertFalse(started.isFinishing());
		Button first = started.findViewById(R.id.btnDost);
		// Prints the title and the first label to standard output for reading in the test log; no
		// assertion depends on it.
		System.out.println("Started " + started.getTitle() + ": first song " + first.getText());
		assertEquals("Dost", first.getText().toString());
	}
}
