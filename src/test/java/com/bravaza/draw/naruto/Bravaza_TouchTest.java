/*
 * Sends synthetic MotionEvents to the steps pager. Pinching outward zooms the first page, then a
 * short drag pans the image while the pager stays put. Pinching back restores the fitted scale,
 * and only then does a long drag flip the pager to step 2.
 */
package com.bravaza.draw.naruto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Bravaza_TouchTest {

	/**
	 * Each event is 20 ms after the last, so the gesture detector and pager see ordered times.
	 */
	private long time;

	/** Sends one event to the pager, with a pointer at each (x, y) pair. */
	private void touch(View pager, int action, float... xy) {
		// Values come in x, y pairs, one pair per pointer. A trailing odd value is ignored.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		time += 20;
		// Dispatching to the pager rather than the page lets the pager decide whether to
		// intercept.
		pager.dispatchTouchEvent(MotionEvent.obtain(0, time, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private void pinch(View pager, float fromSpan, float toSpan) {
		// Encodes pointer index 1 in the action. A span of 180 puts the fingers at x 70 and 250,
		// centred on 160.
		int second = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(pager, MotionEvent.ACTION_DOWN, 160 - fromSpan / 2, 150);
		touch(pager, second, 160 - fromSpan / 2, 150, 160 + fromSpan / 2, 150);
		// Four moves at quarter steps, e.g. 180 to 310 gives spans 212.5, 245, 277.5 and 310.
		for (float f = 0.25f; f <= 1; f += 0.25f) {
			float span = fromSpan + (toSpan - fromSpan) * f;
			touch(pager, MotionEvent.ACTION_MOVE, 160 - span / 2, 150, 160 + span / 2, 150);
		}
		// The second finger lifts first, so the page keeps tracking pointer 0.
		touch(pager, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				160 - toSpan / 2, 150, 160 + toSpan / 2, 150);
		touch(pager, MotionEvent.ACTION_UP, 160 - toSpan / 2, 150);
	}

	private void drag(View pager, float fromX, float toX) {
		touch(pager, MotionEvent.ACTION_DOWN, fromX, 150);
		for (float f = 0.25f; f <= 1; f += 0.25f) {
			touch(pager, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * f, 150);
		}
		touch(pager, MotionEvent.ACTION_UP, toX, 150);
		// Lets the pager finish settling before the caller checks its item.
		ShadowLooper.idleMainLooper();
	}

	private static float[] matrix(Bravaza_Touch page) {
		float[] v = new float[9];
		page.getImageMatrix().getValues(v);
		return v;
	}

	@Test
	public void pinchZoomsAndPansThePageWhileThePagerWaits() {
		Bravaza_Detail activity = Bravaza_DetailTest.open("Draw1");
		Bravaza_View pager = (Bravaza_View) activity.findViewById(R.id.view_pager);
		Bravaza_Touch page = (Bravaza_Touch) pager.getChildAt(0);
		// The matrix's x scale at the fitted size is the baseline the later pinches compare
		// against.
		float fitted = matrix(page)[Matrix.MSCALE_X];

		pinch(pager, 180, 310);
		float zoomed = matrix(page)[Matrix.MSCALE_X];
		// A 310/180 span ratio of about 1.72 stays under MAX_ZOOM, and the test asks only for more
		// than 10%.
		assertTrue(zoomed > 1.1f * fitted);
		assertTrue(page.canScrollHorizontally(1));

		float before = matrix(page)[Matrix.MTRANS_X];
		// A 30 px leftward drag pans the zoomed image, so the x translation drops and the pager
		// stays on item 0.
		drag(pager, 200, 170);
		assertTrue(matrix(page)[Matrix.MTRANS_X] < before);
		assertEquals(0, pager.getCurrentItem());

		pinch(pager, 310, 180);
		// Pinching back clamps the scale to the fitted size, within 0.01.
		assertEquals(fitted, matrix(page)[Matrix.MSCALE_X], 0.01f);
		assertTrue(!page.canScrollHorizontally(1) && !page.canScrollHorizontally(-1));

		drag(pager, 300, 20);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/3", Bravaza_DetailTest.label(activity));
	}
}
