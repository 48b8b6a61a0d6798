package com.bravaza.draw.naruto;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * One step image page of Bravaza_Detail: a pinch zooms the image between its fitted size and
 * MAX_ZOOM, and a drag pans it while zoomed, never past its edges.
 */
public class Bravaza_Touch extends ImageView {

	private static final float MAX_ZOOM = 4f;
	private final Matrix zoom = new Matrix();
	private final ScaleGestureDetector pinch;
	private float scale = 1f, lastX, lastY;

	public Bravaza_Touch(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float target = Math.max(1f, Math.min(MAX_ZOOM, scale * detector.getScaleFactor()));
				zoom.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
				scale = target;
				move(0, 0);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A pinch belongs to the image, not to the pager around it.
		if (event.getPointerCount() > 1) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		pinch.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !pinch.isInProgress() && scale > 1f) {
			move(event.getX() - lastX, event.getY() - lastY);
		}
		// When the first finger lifts, the one left down is at index 1 of that event.
		int pointer = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		lastX = event.getX(pointer);
		lastY = event.getY(pointer);
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		RectF shown = shown();
		return direction < 0 ? Math.round(shown.left) < 0 : Math.round(shown.right) > getWidth();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		move(0, 0);
	}

	/** Pans by (dx, dy), then keeps the image over the page, centred where it is smaller. */
	private void move(float dx, float dy) {
		zoom.postTranslate(dx, dy);
		RectF shown = shown();
		zoom.postTranslate(keep(shown.left, shown.right, getWidth()), keep(shown.top, shown.bottom, getHeight()));
		setImageMatrix(current());
	}

	private static float keep(float start, float end, float size) {
		if (end - start <= size) return (size - start - end) / 2;
		return start > 0 ? -start : end < size ? size - end : 0;
	}

	/** The drawable's own bounds, empty when there is none. */
	private RectF image() {
		Drawable d = getDrawable();
		return d == null ? new RectF() : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
	}

	/** The image fitted into the page, centred as FIT_CENTER shows it, then zoomed. */
	private Matrix current() {
		Matrix m = new Matrix();
		m.setRectToRect(image(), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		m.postConcat(zoom);
		return m;
	}

	/** Where the image stands on the page now. */
	private RectF shown() {
		RectF r = image();
		current().mapRect(r);
		return r;
	}
}
