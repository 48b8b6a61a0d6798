/*
 * Opens the steps screen for one folder and drives its prev and next buttons, checking both the
 * pager's current item and the step label. Prev on the first step and next on the last step leave
 * both unchanged rather than wrapping round.
 */
package com.bravaza.draw.naruto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Bravaza_DetailTest {

	/**
	 * Shared with the other tests. setup() takes the activity through create, start and resume, so
	 * the pager has laid out its first page.
	 */
	static Bravaza_Detail open(String folder) {
		Intent intent = new Intent().putExtra("Folder", folder);
		return Robolectric.buildActivity(Bravaza_Detail.class, intent).setup().get();
	}

	static String label(Bravaza_Detail activity) {
		return ((TextView) activity.findViewById(R.id.textView_stepsize)).getText().toString();
	}

	private static void click(Bravaza_Detail activity, int button) {
		activity.findViewById(button).performClick();
		// Runs the work the click posted to the main looper, so the asserts see the page the click
		// settled on.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void stepsFollowNextAndBackAndStopAtBothEnds() {
		Bravaza_Detail activity = open("Draw1");
		Bravaza_View pager = (Bravaza_View) activity.findViewById(R.id.view_pager);
		assertNotNull(((Bravaza_Touch) pager.getChildAt(0)).getDrawable());
		assertTrue(pager.getHeight() > 0);
		assertEquals("Step:1/3", label(activity));

		// On the first step, prev keeps item 0 and leaves the label at step 1.
		click(activity, R.id.prev_image);
		assertEquals(0, pager.getCurrentItem());
		assertEquals("Step:1/3", label(activity));

		click(activity, R.id.next_image);
		click(activity, R.id.next_image);
		assertEquals("Step:3/3", label(activity));
		// A third next on the last of three steps keeps index 2.
		click(activity, R.id.next_image);
		assertEquals(2, pager.getCurrentItem());
		assertEquals("Step:3/3", label(activity));

		click(activity, R.id.prev_image);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/3", label(activity));
	}
}
