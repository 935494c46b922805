/*
 * DrawCanvas implementation that refuses all drawing. Every method throws
 * UnsupportedOperationException, either directly or through the method it forwards to. One
 * stateless shared instance is exposed through a static field.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawCanvas {
	/**
	 * Holds no state, so one shared instance can serve every caller.
	 */
	public static final UnsupportedCanvas instance = new UnsupportedCanvas();

	@Override
	public final void drawPath(ImageData path, DrawPaint paint) {
		// Callers get an exception on first use instead of a silent no-op, so this canvas can't
		// stand in where drawing must actually happen.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void translate(float dx, float dy) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void rotate(float degrees) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawCircle(float radius, long center, DrawPaint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawImage(ImageData image, long srcOffset, long srcSize, long dstSize, DrawPaint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clipPath(PathShape path, DrawPaint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void save() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawLine(long start, long end, DrawPaint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRect(RectBounds rect, DrawPaint paint) {
		// Passes the rectangle's edges as left, top, right, bottom, matching drawRectBounds'
		// parameter order.
		drawRectBounds(rect.left, rect.top, rect.right, rect.bottom, paint);
		// drawRectBounds always throws
		throw null;
	}

	@Override
	public final void restore() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRectBounds(float left, float top, float right, float bottom, DrawPaint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void transform(float[] matrix) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clipPathSimple(PathShape path) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRectStyled(float left, float top, float right, float bottom, int style) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void scale(float sx, float sy) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void flush() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void strokeRect(RectBounds rect) {
		// Uses the same edge order as drawRect, with a fixed style of 1 in place of a paint.
		drawRectStyled(rect.left, rect.top, rect.right, rect.bottom, 1);
		// drawRectStyled always throws
		throw null;
	}

	@Override
	public final void drawOval(RectBounds bounds, DrawPaint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void reset() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint) {
		throw new UnsupportedOperationException();
	}
}
