/*
 * Static helpers that change a TextView's own Paint in place to toggle fake bold, strikethrough
 * and stroke width. The four stroke presets pass widths 1, 2, 3 and 4 to applyStroke, which clamps
 * negatives to 0 and sets FILL_AND_STROKE. clearStroke keeps that style but sets the width to 0.
 * Each method times its body and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * TextView字体样式设置工具类.
 */
public class TextStyleUtils {

    /**
     * 设置加粗.
     *
     * @param textView 文字控件
     */
    public static void setBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Fake bold thickens glyphs through the paint rather than switching to a bold typeface, so
        // it also works for fonts without a bold face.
        textView.getPaint().setFakeBoldText(true);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清除加粗.
     *
     * @param textView 文字控件
     */
    public static void clearBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Turns off only the fake-bold flag; a bold typeface set elsewhere stays.
        textView.getPaint().setFakeBoldText(false);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置为细描边.
     *
     * @param textView 文字控件
     */
    public static void setStrokeThin(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Thin preset, width 1, the smallest of the four.
        applyStroke(textView, 1);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清除描边.
     *
     * @param textView 文字控件
     */
    public static void clearStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        // The style stays FILL_AND_STROKE with width 0, which draws like a plain fill instead of
        // restoring FILL.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置为特粗描边.
     *
     * @param textView 文字控件
     */
    public static void setStrokeHeavy(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Heavy preset, width 4, the largest of the four.
        applyStroke(textView, 4);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置为中描边.
     *
     * @param textView 文字控件
     */
    public static void setStrokeMedium(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Medium preset, width 2.
        applyStroke(textView, 2);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置删除线.
     *
     * @param textView 文字控件
     */
    public static void setStrikeThrough(TextView textView) {
        long startTime = System.currentTimeMillis();
        // setFlags replaces every paint flag with just these two, so flags set earlier, such as
        // fake bold from setBold, are cleared.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置为粗描边.
     *
     * @param textView 文字控件
     */
    public static void setStrokeThick(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Thick preset, width 3.
        applyStroke(textView, 3);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用文字描边.
     *
     * @param textView    textView
     * @param strokeWidth 描边宽度: 不显示描边为0，负数按0处理。
     */
    public static void applyStroke(TextView textView, int strokeWidth) {
        long startTime = System.currentTimeMillis();
        // Negative widths become 0, e.g. -2 gives 0; other values pass unchanged.
        strokeWidth = strokeWidth < 0 ? 0 : strokeWidth;
        // FILL_AND_STROKE both fills and outlines the glyphs, so a wider stroke makes the text
        // look heavier.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
        long timeCost = System.currentTimeMillis() - startTime;
        // Same threshold check as the other helpers; the elapsed time is printed only above it.
        if (timeCost > 1704856075438L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
