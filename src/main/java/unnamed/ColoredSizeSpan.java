/*
 * Replacement span that draws its text range with its own color and size, using a copy of the host
 * paint with those two overridden. getSize measures with the same derived paint, so the reserved
 * width matches what draw paints, and fm is ignored, so line metrics are untouched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 对span标记的内容设置不同的颜色和字号的拓展类。
 */
public class ColoredSizeSpan extends ReplacementSpan {

    //文字颜色。
    private int textColor;
    //文字大小。
    private float textSize;

    public ColoredSizeSpan(int textColor, float textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    /**
     * Copies the host paint so typeface and flags carry over while the host paint stays unchanged.
     */
    private TextPaint createPaint(Paint ownerPaint) {
        TextPaint textPaint = new TextPaint(ownerPaint);
        //设置字号
        textPaint.setTextSize(textSize);
        //设置颜色
        textPaint.setColor(textColor);
        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        text = text.subSequence(start, end);
        Paint workPaint = createPaint(paint);
        Paint.FontMetricsInt fontMetricsInt = workPaint.getFontMetricsInt();
        // Moves the baseline so the text's vertical center lands on the line center; e.g. y=50,
        // ascent=-20, descent=5, top=20, bottom=60 gives text center 85/2=42, line center 40,
        // baseline 48.
        canvas.drawText(text.toString(), x, y - ((fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - (bottom + top) / 2), workPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        text = text.subSequence(start, end);
        // The float width is truncated to int.
        return (int) createPaint(paint).measureText(text.toString());
    }
}
