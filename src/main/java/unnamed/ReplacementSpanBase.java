/*
 * Span base class that sets the measure-and-draw contract for subclasses. getSize measures the
 * covered text, caches the result in width and copies the paint's font metrics. draw hands
 * subclasses the baseline y, with the paint's alpha held at 255 for the duration of drawSpan.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 替换式Span: 绘制时强制不透明, 宽度按文本测量
 */
public abstract class ReplacementSpanBase extends ReplacementSpan{

    /**
     * Holds the float width from the latest getSize call; getSize returns it truncated to int.
     */
    public float width;

    public float measureWidth(@NonNull Paint paint, CharSequence text,
                                 @IntRange(from = 0) int start,
                                 @IntRange(from = 0) int end){
        return paint.measureText(text, start, end);
    }

    public abstract void drawSpan(@NonNull Canvas canvas, CharSequence text,
                                     @IntRange(from = 0) int start,
                                     @IntRange(from = 0) int end,
                                     float x, int y,
                                     @NonNull Paint paint);

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text,
                           int start, int end, float x, int top,
                           int y, int bottom, @NonNull Paint paint) {
        int oldAlpha = paint.getAlpha();
        // setAlpha is skipped when the paint is already opaque. The restore below always runs, so
        // the shared paint goes back to its earlier alpha for text drawn after this span.
        if (oldAlpha != 255){
            paint.setAlpha(255);
        }
        drawSpan(canvas,text,start,end,x,y,paint);
        paint.setAlpha(oldAlpha);
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text,
                             int start, int end, @Nullable Paint.FontMetricsInt fm) {
        width = measureWidth(paint,text,start,end);
        Paint.FontMetricsInt paintFontMetrics = paint.getFontMetricsInt();
        // Copying the paint's metrics makes the line height follow the paint's font rather than
        // the span content; leading is left untouched.
        if (fm != null) {
            fm.top = paintFontMetrics.top;
            fm.ascent = paintFontMetrics.ascent;
            fm.descent = paintFontMetrics.descent;
            fm.bottom = paintFontMetrics.bottom;
        }
        // The cast truncates, so a measured width of 12.7 is reported as 12 pixels.
        return (int)(width);
    }

}
