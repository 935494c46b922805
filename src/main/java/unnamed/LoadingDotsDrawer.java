/*
 * Draws three rings around the scope's centre for a given animation progress. Each ring's phase is
 * shifted by 0.33. As the phase goes from 0 to 1, the radius grows from half of toPx(160) by up to
 * 0.35 of toPx(160), and the alpha falls from 0.4 toward 0.
 */
package unnamed;

public final class LoadingDotsDrawer implements PlayAction {
    public final float progress;
    public final long color;
    public final PaintStyle style;

    public LoadingDotsDrawer(float progress, long color, PaintStyle style) {
        this.progress = progress;
        this.color = color;
        this.style = style;
    }

    @Override
    public final Object onResourceReady(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        long center = scope.getCenter();

        float fWidth = scope.toPx(160.0f) / 2f;
        float fHeight = scope.toPx(160.0f) * 0.35f;

        // Three rings, evenly phase-shifted, that grow and fade out
        for (int i = 0; i < 3; i++) {
            // Example: progress 0.8 gives phases 0.8, 0.13 and 0.46 after the modulo, so the first
            // ring is the largest and faintest.
            float fLocal = (i * 0.33f + progress) % 1f;
            long itemColor = BearerTokenAuth.withAlpha(this.color, (1f - fLocal) * 0.4f);
            float itemRadius = fLocal * fHeight + fWidth;

            ChangedBitsKt.drawCircle(scope, itemColor, itemRadius, center, this.style, 104);
        }
        return Unit.INSTANCE;
    }
}
