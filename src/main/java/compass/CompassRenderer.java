/*
 * Draws a compass dial onto a Canvas in one of two styles chosen by mode, and names the heading
 * from the azimuth held in its own OrientationState. Each drawDial call first runs initialize,
 * which sizes everything from the canvas. It then rotates the canvas by the negative azimuth, so
 * ticks, numbers and letters turn while a pointer drawn after restore stays fixed at the top. Tick
 * paths are cached between draws, and both styles share and mutate the same paints, so each draw
 * step sets the style, width and color it relies on.
 */
package compass;

import fonts.FontLoader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.solletor.compass.maps.digitalcompass.R;

import sensors.OrientationState;

public final class CompassRenderer {
	public final Context context;

	public Typeface font;

	/**
	 * Canvas midpoint from the latest initialize; it is compared against the new midpoint to
	 * decide whether the cached tick paths are stale.
	 */
	public Point center;

	public int primaryColor;
	public int textColor;
	public int accentColor;

	public final Paint fillPaint;
	public final Paint strokePaint;
	public final Paint labelPaint;
	public final Paint textPaint;

	public final Paint gradientPaint;

	public final Paint numberPaint;
	public final Paint subLabelPaint;

	/**
	 * Cached tick geometry; null means the next draw rebuilds it from the current scale and
	 * center.
	 */
	public Path majorTicks;
	public Path minorTicks;
	/**
	 * Reused for several shapes in one draw, so each use resets it first.
	 */
	public final Path needlePath;

	/**
	 * 5·scale gap kept inside the label radii and the ring's outer edge.
	 */
	public float margin;
	/**
	 * All geometry is laid out on a 1000-unit square; scale converts those units to pixels.
	 */
	public float scale;

	/**
	 * Guards the one-time paint and color setup in initialize.
	 */
	public boolean initialized;

	/**
	 * 0 selects drawFOGCompass; any other value selects drawEINCompass.
	 */
	public final int mode;
	public final OrientationState orientation;

	{
		numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		subLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		initialized = false;

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		majorTicks = null;
		needlePath = new Path();
		minorTicks = null;

		orientation = new OrientationState();
	}

	public CompassRenderer(Context context, int mode) {
		this.context = context;
		this.mode = mode;
	}

	public final void drawDial(Canvas canvas) {
		switch (mode) {
			case 0:
				drawFOGCompass(canvas);
				break;
			default:
				drawEINCompass(canvas);
				break;
		}
	}

	/*
	 * Sets up scale, center and fonts on every draw; paints and colors only once
	 */
	private void initialize(Canvas canvas) {
		// The smaller canvas side spans 1000 units: a 1080×2340 canvas gives scale 1.08, so the
		// 450-unit outer radius is 486 px and fits inside the 540 px half-width.
		scale = Math.min(canvas.getWidth(), canvas.getHeight()) / 1000f;
		Point newCenter = new Point(canvas.getWidth() / 2, canvas.getHeight() / 2);
		// The tick paths hold absolute coordinates, so a new canvas size rebuilds them.
		if (!newCenter.equals(center)) {
			minorTicks = null;
			majorTicks = null;
		}
		center = newCenter;
		margin = 5 * scale;

		// The font is fetched on every draw, but only numberPaint receives it again below; the
		// other paints keep the one set on the first pass.
		font = FontLoader.loadFont(context, R.font.aptos);

		numberPaint.setTextSize(30 * scale);
		numberPaint.setTypeface(font);

		// Values set in this block ignore later scale changes, which is why the draw methods set
		// labelPaint's text size themselves before using it.
		if (!initialized) {
			labelPaint.setTextSize(60 * scale);
			labelPaint.setTypeface(font);

			// Vertical gradient: solid green for the first third of 500·scale, blending to red by
			// two thirds, then red, and mirrored beyond that span.
			gradientPaint.setShader(new LinearGradient(
				0, 0,
				0, 500 * scale,
				new int[] {
				Color.GREEN, Color.GREEN,
				Color.RED, Color.RED  },
				null,
				Shader.TileMode.MIRROR)
			);
	
			gradientPaint.setStrokeWidth(25 * scale);
			gradientPaint.setStyle(Paint.Style.STROKE);
			gradientPaint.setStrokeCap(Paint.Cap.ROUND);

			context.getColor(R.color.md_theme_background);
			primaryColor = context.getColor(R.color.md_theme_primary);
			textColor = context.getColor(R.color.md_theme_tertiary);
			accentColor = context.getColor(R.color.md_theme_secondary);
			context.getColor(R.color.md_theme_primary_container);

			fillPaint.setColor(primaryColor);
			fillPaint.setStyle(Paint.Style.FILL);

			strokePaint.setStrokeCap(Paint.Cap.ROUND);

			subLabelPaint.setColor(accentColor);
			subLabelPaint.setTypeface(font);

			textPaint.setColor(textColor);
			textPaint.setTypeface(font);

			initialized = true;
		}
		numberPaint.setColor(textColor);
	}

	private void drawFOGCompass(Canvas canvas) {
		initialize(canvas);

		canvas.save();
		// Rotating by −azimuth brings the current heading to the top: with azimuth 90, the E label
		// at dial angle 0 moves to 270, under the fixed pointer.
		canvas.rotate(-orientation.azimuth, center.x, center.y);

		/*
		 * Minor tick marks
		 */

		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		// The cap is set here because the static pointer below leaves it SQUARE at the end of the
		// previous draw.
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(3 * scale);

		// Tick paths are built on the first draw and reused until the canvas size changes. They
		// hold absolute coordinates taken from that draw's scale and center.
		if (minorTicks == null) {
			minorTicks = new Path();
			// Dial angles run clockwise on screen from +x, so 0 is right and 270 is up; minor
			// ticks every 2.5° span radius 330 to 360 units.
			for (float angle = 0; angle < 2 * Math.PI; angle += Math.toRadians(2.5)) {
				float x0 = (float) Math.cos(angle);
				float y0 = (float) Math.sin(angle);

				minorTicks.moveTo(330 * scale * x0 + center.x, 330 * scale * y0 + center.y);
				minorTicks.lineTo(360 * scale * x0 + center.x, 360 * scale * y0 + center.y);
			}
		}

		canvas.drawPath(minorTicks, strokePaint);

		/*
		 * Major tick marks
		 */

		strokePaint.setStrokeWidth(7 * scale);

		if (majorTicks == null) {
			majorTicks = new Path();
			// Longer ticks every 30° reach out to 380 units and line up with the numbered
			// bearings.
			for (float angle = 0; angle < 2 * Math.PI; angle += Math.toRadians(30)) {
				float x0 = (float) Math.cos(angle);
				float y0 = (float) Math.sin(angle);

				majorTicks.moveTo(330 * scale * x0 + center.x, 330 * scale * y0 + center.y);
				majorTicks.lineTo(380 * scale * x0 + center.x, 380 * scale * y0 + center.y);
			}
		}

		strokePaint.setColor(Color.WHITE);
		canvas.drawPath(majorTicks, strokePaint);

		/*
		 * Steering Needle
		 */

		needlePath.reset();

		// 270° points straight up in the unrotated frame, where N sits, so this red mark turns
		// with the dial and tracks north.
		float steeringAngle = (float) Math.toRadians(270);
		float steerX = (float) Math.cos(steeringAngle);
		float steerY = (float) Math.sin(steeringAngle);

		needlePath.moveTo(320 * scale * steerX + center.x, 320 * scale * steerY + center.y);
		needlePath.lineTo(400 * scale * steerX + center.x, 400 * scale * steerY + center.y);

		strokePaint.setColor(Color.RED);
		strokePaint.setStrokeWidth(9 * scale);

		canvas.drawPath(needlePath, strokePaint);

		/*
		 * Ticker labels
		 */

		drawTickLabel(canvas, 300, "30");
		drawTickLabel(canvas, 330, "60");
		drawTickLabel(canvas, 360, "90");
		drawTickLabel(canvas, 30, "120");
		drawTickLabel(canvas, 60, "150");
		drawTickLabel(canvas, 90, "180");
		drawTickLabel(canvas, 120, "210");
		drawTickLabel(canvas, 150, "240");
		drawTickLabel(canvas, 180, "270");
		drawTickLabel(canvas, 210, "300");
		drawTickLabel(canvas, 240, "330");

		/*
		 * Major value labels
		 */

		Paint.FontMetrics metrics = numberPaint.getFontMetrics();
		// Letters sit one numberPaint line height plus margin inside the 380-unit ends of the
		// major ticks.
		float radius = 380 * scale - (metrics.bottom - metrics.top + metrics.leading) - margin;

		labelPaint.setColor(Color.RED);
		labelPaint.setTextSize(60 * scale);
		drawLabel(canvas, 270, "N", radius, labelPaint);
		labelPaint.setColor(textColor);
		drawLabel(canvas, 0, "E", radius, labelPaint);
		drawLabel(canvas, 90, "S", radius, labelPaint);
		drawLabel(canvas, 180, "W", radius, labelPaint);

		/*
		 * Minor value labels
		 */

		labelPaint.setTextSize(40 * scale);
		labelPaint.setColor(accentColor);
		drawLabel(canvas, 315, "NE", radius, labelPaint);
		drawLabel(canvas, 45, "SE", radius, labelPaint);
		drawLabel(canvas, 135, "SW", radius, labelPaint);
		drawLabel(canvas, 225, "NW", radius, labelPaint);

		// Everything after restore is drawn in screen coordinates and stays put while the dial
		// turns.
		canvas.restore();

		/*
		 * Static pointer
		 */

		needlePath.reset();

		float pointerAngle = (float) Math.toRadians(270);
		float pointerX = (float) Math.cos(pointerAngle);
		float pointerY = (float) Math.sin(pointerAngle);

		// Fixed white bar from 370 to 450 units straight up, the reading mark for whichever
		// heading the rotation has brought to the top.
		needlePath.moveTo(370 * scale * pointerX + center.x, 370 * scale * pointerY + center.y);
		needlePath.lineTo(450 * scale * pointerX + center.x, 450 * scale * pointerY + center.y);

		strokePaint.setStrokeCap(Paint.Cap.SQUARE);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStrokeWidth(12 * scale);

		canvas.drawPath(needlePath, strokePaint);
	}

	/*
	 * Variant with a ring behind the dial and a triangular pointer
	 */
	private void drawEINCompass(Canvas canvas) {
		initialize(canvas);

		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3 * scale);
		// setAlpha must follow setColor, because setColor replaces the alpha as well; 127 gives a
		// half-transparent ring.
		strokePaint.setColor(context.getColor(R.color.scarlet_glare));
		strokePaint.setAlpha(127);

		Paint.FontMetrics metrics = numberPaint.getFontMetrics();
		float offsetRadius = 170 * scale;
		// Ring thickness is one numberPaint line height plus 170 units.
		float dialSize = metrics.bottom - metrics.top + offsetRadius + metrics.leading;

		strokePaint.setStrokeWidth(dialSize);
		// The stroke is centered on the radius, so its outer edge lands at 450·scale − margin,
		// just inside the circle the tick numbers start from.
		canvas.drawCircle(center.x, center.y, 450 * scale - dialSize / 2f - margin, strokePaint); // ring behind the dial

		canvas.save();
		canvas.rotate(-orientation.azimuth, center.x, center.y);

		/*
		 * Minor tick marks
		 */

		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3 * scale);

		if (minorTicks == null) {
			minorTicks = new Path();
			for (float angle = 0; angle < 2 * Math.PI; angle += Math.toRadians(2.5)) {
				float x0 = (float) Math.cos(angle);
				float y0 = (float) Math.sin(angle);

				minorTicks.moveTo(330 * scale * x0 + center.x, 330 * scale * y0 + center.y);
				minorTicks.lineTo(360 * scale * x0 + center.x, 360 * scale * y0 + center.y);
			}
		}

		canvas.drawPath(minorTicks, strokePaint);

		/*
		 * Major tick marks
		 */

		strokePaint.setStrokeWidth(7 * scale);

		if (majorTicks == null) {
			majorTicks = new Path();
			for (float angle = 0; angle < 2 * Math.PI; angle += Math.toRadians(30)) {
				float x0 = (float) Math.cos(angle);
				float y0 = (float) Math.sin(angle);

				majorTicks.moveTo(330 * scale * x0 + center.x, 330 * scale * y0 + center.y);
				majorTicks.lineTo(380 * scale * x0 + center.x, 380 * scale * y0 + center.y);
			}
		}

		strokePaint.setColor(Color.WHITE);
		canvas.drawPath(majorTicks, strokePaint);

		/*
		 * Steering Needle
		 */

		needlePath.reset();

		float steeringAngle = (float) Math.toRadians(270);
		float steerX = (float) Math.cos(steeringAngle);
		float steerY = (float) Math.sin(steeringAngle);

		needlePath.moveTo(320 * scale * steerX + center.x, 320 * scale * steerY + center.y);
		needlePath.lineTo(400 * scale * steerX + center.x, 400 * scale * steerY + center.y);

		strokePaint.setColor(Color.RED);
		strokePaint.setStrokeWidth(9 * scale);

		canvas.drawPath(needlePath, strokePaint);

		/*
		 * Ticker labels
		 */

		drawTickLabel(canvas, 300, "30");
		drawTickLabel(canvas, 330, "60");
		drawTickLabel(canvas, 360, "90");
		drawTickLabel(canvas, 30, "120");
		drawTickLabel(canvas, 60, "150");
		drawTickLabel(canvas, 90, "180");
		drawTickLabel(canvas, 120, "210");
		drawTickLabel(canvas, 150, "240");
		drawTickLabel(canvas, 180, "270");
		drawTickLabel(canvas, 210, "300");
		drawTickLabel(canvas, 240, "330");

		/*
		 * Major value labels
		 */

		float radius = 380 * scale - (metrics.bottom - metrics.top + metrics.leading) - margin;

		labelPaint.setColor(Color.RED);
		labelPaint.setTextSize(60 * scale);
		drawLabel(canvas, 270, "N", radius, labelPaint);
		// This style draws all the letters except N in one resource color instead of textColor and
		// accentColor.
		labelPaint.setColor(context.getColor(R.color.text_white));
		drawLabel(canvas, 0, "E", radius, labelPaint);
		drawLabel(canvas, 90, "S", radius, labelPaint);
		drawLabel(canvas, 180, "W", radius, labelPaint);

		/*
		 * Minor value labels
		 */

		labelPaint.setTextSize(40 * scale);
		labelPaint.setColor(context.getColor(R.color.text_white));
		drawLabel(canvas, 315, "NE", radius, labelPaint);
		drawLabel(canvas, 45, "SE", radius, labelPaint);
		drawLabel(canvas, 135, "SW", radius, labelPaint);
		drawLabel(canvas, 225, "NW", radius, labelPaint);

		canvas.restore();

		/*
		 * Static triangular pointer at the top of the dial
		 */

		float centerX = center.x;
		// At scale 1 the tip lands at center.y − 420 and the base at center.y − 470, giving a
		// 50-unit-wide triangle that points down at the dial.
		float centerY = center.y - 430 * scale; // offset
		float size = 50 * scale;
		float offsetY = centerY + (size / 5);  // slight offset to move the base down

		// define needle 
		needlePath.reset();
		needlePath.reset();
		needlePath.lineTo(centerX - size / 2, offsetY - size);  // left vertex
		needlePath.lineTo(centerX + size / 2, offsetY - size);  // right vertex
		needlePath.lineTo(centerX, offsetY);  // bottom vertex
		needlePath.lineTo(centerX - size / 2, offsetY - size);  // back to the left vertex

		// The shared paint is left in FILL here, which is why this method sets STROKE again at the
		// start of the next draw.
		strokePaint.setStyle(Paint.Style.FILL);
		strokePaint.setColor(Color.RED);

		canvas.drawPath(needlePath, strokePaint);
	}

	/**
	 * Moves the canvas to a point on the 450-unit circle and turns it by angle + 90, so at angle
	 * 270 the text is upright; the baseline one line height down makes each number hang inward
	 * toward the center.
	 */
	public final void drawTickLabel(Canvas canvas, float angle, String text) {
		float x0, y0, dx;
		double ax;

		Paint paint = numberPaint;

		Paint.FontMetrics metrics = paint.getFontMetrics();
		float textHeight = metrics.bottom - metrics.top + metrics.leading;

		ax = Math.toRadians(angle);

		canvas.save();

		x0 = 450 * scale * (float) Math.cos(ax) + center.x;
		y0 = 450 * scale * (float) Math.sin(ax) + center.y;
		canvas.translate(x0, y0);
		canvas.rotate(angle + 90);

		dx = paint.measureText(text);
		canvas.drawText(text, -dx / 2, textHeight, paint);
		canvas.restore();
	}

	/**
	 * Same placement as drawTickLabel, but with a radius and paint chosen by the caller, so each
	 * label's size and color come from the paint's state at the call.
	 */
	public final void drawLabel(Canvas canvas, float angle, String text, float radius, Paint paint) {
		float x0, y0, dx;
		double ax;

		Paint.FontMetrics metrics = paint.getFontMetrics();
		float textHeight = metrics.bottom - metrics.top + metrics.leading;

		ax = Math.toRadians(angle);

		canvas.save();
		x0 = radius * (float) Math.cos(ax) + center.x;
		y0 = radius * (float) Math.sin(ax) + center.y;
		canvas.translate(x0, y0);
		canvas.rotate(angle + 90);

		dx = paint.measureText(text);
		canvas.drawText(text, -dx / 2, textHeight, paint);
		canvas.restore();
	}

	/**
	 * Names the heading from the azimuth currently stored in orientation.
	 */
	public final String getDirectionName() {
		return getCardinal(orientation.azimuth);
	}

	/*
	 * Maps the azimuth in degrees to a compass direction name
	 */
	private String getCardinal(float degrees) { 
		final String directions[] = { "North", "North East", "East", "South East", "South", "South West", "West", "North West" };

		// Each name covers a 45° sector centered on its bearing: 100 gives East and 350 gives
		// North. The negated test also sends 360 and above, and NaN, to North, while a negative
		// value matches no branch and yields the empty string.
		if ((degrees >= 0 && degrees < 22.5) || !(degrees < 337.5))
			return directions[0];
		else if (degrees >= 22.5 && degrees < 67.5)
			return directions[1];
		else if (degrees >= 67.5 && degrees < 112.5)
			return directions[2];
		else if (degrees >= 112.5 && degrees < 157.5)
			return directions[3];
		else if (degrees >= 157.5 && degrees < 202.5)
			return directions[4];
		else if (degrees >= 202.5 && degrees < 247.5)
			return directions[5];
		else if (degrees >= 247.5 && degrees < 292.5)
			return directions[6];
		else if (degrees >= 292.5 && degrees < 337.5)
			return directions[7];
		else return "";
	}
}
