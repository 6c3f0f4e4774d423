/*
 * Draws a gray track, a cyan segment and two round thumbs, and lets a touch drag whichever thumb
 * is chosen on press. Thumb positions are fractions from 0 to 1; toX and toNormalized convert them
 * to and from pixels with a thumb radius of margin at each end, and toValue maps them onto the
 * absolute range for the listener, which hears only when the finger lifts.
 */
package com.quavivik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a part of the range [absoluteMin, absoluteMax].
 */
public class RangeSeekBar<T extends Number> extends View {

	public interface OnRangeSeekBarChangeListener<T> {
		void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue,
				T maxValue);
	}

	private final T absoluteMinValue;
	private final T absoluteMaxValue;
	private final float thumbRadius;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	// thumb positions, 0 to 1 of the bar
	private double normalizedMin = 0;
	private double normalizedMax = 1;
	private boolean draggingMin;
	private OnRangeSeekBarChangeListener<T> listener;

	public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
		super(context);
		this.absoluteMinValue = absoluteMinValue;
		this.absoluteMaxValue = absoluteMaxValue;
		// 12 density-independent pixels in screen pixels, e.g. 36 px at density 3.
		thumbRadius = 12 * context.getResources().getDisplayMetrics().density;
	}

	public void setOnRangeSeekBarChangeListener(
			OnRangeSeekBarChangeListener<T> listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 200
				: MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, (int) (thumbRadius * 3));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float y = getHeight() / 2f;
		paint.setColor(Color.GRAY);
		paint.setStrokeWidth(thumbRadius / 3);
		canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
		paint.setColor(Color.CYAN);
		canvas.drawLine(toX(normalizedMin), y, toX(normalizedMax), y, paint);
		canvas.drawCircle(toX(normalizedMin), y, thumbRadius, paint);
		canvas.drawCircle(toX(normalizedMax), y, thumbRadius, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		double position = toNormalized(event.getX());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// the thumb nearer the touch moves
			draggingMin = Math.abs(position - normalizedMin) < Math
					.abs(position - normalizedMax) || position < normalizedMin;
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			if (draggingMin) {
				// Clamping against the other thumb keeps normalizedMin never above normalizedMax.
				normalizedMin = Math.min(position, normalizedMax);
			} else {
				normalizedMax = Math.max(position, normalizedMin);
			}
			invalidate();
			if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
				listener.onRangeSeekBarValuesChanged(this, toValue(normalizedMin),
						toValue(normalizedMax));
			}
			break;
		}
		return true;
	}

	private float toX(double normalized) {
		// E.g. width 224 and radius 12: 0 maps to 12, 0.5 to 112 and 1 to 212.
		return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
	}

	private double toNormalized(float x) {
		double width = getWidth() - 2 * thumbRadius;
		// Touches past either end clamp to 0 or 1; a view no wider than two radii gives 0.
		return width <= 0 ? 0 : Math.min(1, Math.max(0, (x - thumbRadius) / width));
	}

	@SuppressWarnings("unchecked")
	private T toValue(double normalized) {
		double min = absoluteMinValue.doubleValue();
		// Linear between the absolute bounds: bounds 0 and 100 with 0.255 give 25.5, returned as
		// 26 for Integer bounds and as a Double for any other Number type.
		double value = min + normalized * (absoluteMaxValue.doubleValue() - min);
		if (absoluteMinValue instanceof Integer) {
			return (T) Integer.valueOf((int) Math.round(value));
		}
		return (T) Double.valueOf(value);
	}

}
