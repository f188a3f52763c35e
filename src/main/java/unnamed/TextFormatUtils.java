/*
 * Static, stateless helpers that prepare text for display: they abbreviate numbers with decoded
 * format patterns, round prices to two decimals, and build spanned CharSequences with
 * strikethrough, colour or absolute-size styling. setWrappedText calls setWrappedTextWidth with
 * width 0. That method passes the text through cleanText, measures a width when none is given, and
 * then inserts newlines character by character using the TextView's Paint. The rounding helpers
 * both finish in stripTrailingZero.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class TextFormatUtils {

    /**
     * Only the appended part is struck through, from origin.length() to the end; for example,
     * origin "12" with append "30" strikes indices 2 to 4. A combined text of 0 or 1 characters
     * comes back as a plain String.
     */
    public static CharSequence strikeThroughAppend(CharSequence origin, CharSequence append) {
        CharSequence text = "" + origin + append;
        if (text.length() > 1) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new StrikethroughSpan(), origin.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return text;
    }

    /**
     * Values of 10000 or more are divided by 10000 before formatting, so "25000" passes 2.5 to the
     * pattern; smaller values are returned unchanged. Null, non-numeric or out-of-int-range input
     * returns "" after the stack trace is printed.
     */
    public static String formatWan(String value) {
        String fallback = "";
        try {
            int parseInt = Integer.parseInt(value);
            return parseInt >= 10000 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(((double) parseInt) / 10000.0d)) : value;
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
    }

    /**
     * The largest tier is checked first so that millions do not fall into the ten-thousand tier;
     * for example, "3500000" formats 3.5 and "45000" formats 4.5.
     */
    public static String shortenNumber(String value) {
        String fallback = "";
        try {
            int parseInt = Integer.parseInt(value);
            if (parseInt >= 1000000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(((double) parseInt) / 1000000));
            }
            return parseInt >= 10000 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(((double) parseInt) / 10000.0d)) : value;
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
    }

    public static String stripTrailingZero(double d) {
        String valueOf = String.valueOf(d);
        // When the decoded suffix matches, the (int) cast returns the integer part, truncating
        // toward zero and saturating at the int range.
        return valueOf.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? String.valueOf((int) d) : valueOf;
    }

    public static void setWrappedTextWidth(TextView textView, String text, int width) {
        String cleaned = cleanText(text);
        Paint paint = textView.getPaint();
        if (width == 0) {
            // No width given: measure the view's natural width for the raw text
            textView.setText(text);
            // Size 0 with mode 0 (UNSPECIFIED) lets the view report its unconstrained width for
            // the raw text.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            textView.measure(makeMeasureSpec, makeMeasureSpec);
            width = (textView.getMeasuredWidth() - textView.getPaddingLeft()) - textView.getPaddingRight();
        }
        // A non-positive width, for example when padding exceeds the measured width, leaves the
        // raw text unwrapped.
        if (((int) ((float) width)) <= 0) {
            textView.setText(text);
            return;
        }
        // Carriage returns are dropped before the split; split discards trailing empty strings and
        // always yields at least one element.
        String[] lines = cleaned.replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            if (paint.measureText(line) <= ((float) width)) {
                sb.append(line);
            } else {
                // Break the line character by character so each part fits the width
                float lineWidth = 0.0f;
                int index = 0;
                while (true) {
                    if (index == line.length()) {
                        break;
                    }
                    char charAt = line.charAt(index);
                    lineWidth += paint.measureText(String.valueOf(charAt));
                    // A character is added if the running width still fits, or if it starts the
                    // output or follows a newline; that guarantees at least one character per line
                    // even when one glyph is wider than width. For example, with width 20 and 8px
                    // glyphs in "abc", c pushes the total to 24, so a newline is added and c is
                    // retried.
                    if (lineWidth <= ((float) width) || sb.length() == 0 || sb.charAt(sb.length() - 1) == '\n') {
                        sb.append(charAt);
                    } else {
                        sb.append("\n");
                        // This offsets the index++ below, so the same character is measured again
                        // at the start of the new line.
                        index--;
                        lineWidth = 0.0f;
                    }
                    index++;
                }
            }
            sb.append("\n");
        }
        // cleaned is trimmed and so never ends with '\n', which means the last appended newline is
        // always removed; the builder always holds at least one.
        if (!cleaned.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        textView.setText(sb.toString());
    }

    public static void setWrappedText(TextView textView, String text) {
        setWrappedTextWidth(textView, text, 0);
    }

    public static String cleanText(String text) {
        // Four decoded regex replacements run in order, each on the previous output, before a
        // fifth pattern is removed and the result trimmed; every call compiles the patterns again.
        String replaced = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(replaced).replaceAll("").trim();
    }

    public static boolean matchesPattern(String text) {
        // matches() requires the whole text to fit the pattern, not just a substring.
        return Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(text).matches();
    }

    /**
     * splitIndex must lie between 0 and the length, or setSpan throws IndexOutOfBoundsException;
     * flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For example, "A99" split at 1 gives index 0 the first
     * colour and indices 1 to 3 the second.
     */
    public static SpannableStringBuilder colorSplit(CharSequence charSequence, int splitIndex, int firstColor, int secondColor) {
        SpannableStringBuilder valueOf = SpannableStringBuilder.valueOf(charSequence);
        if (charSequence.length() > 1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(firstColor);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(secondColor);
            valueOf.setSpan(foregroundColorSpan, 0, splitIndex, 33);
            valueOf.setSpan(foregroundColorSpan2, splitIndex, charSequence.length(), 33);
        }
        return valueOf;
    }

    /**
     * Sizes are in pixels, since single-argument AbsoluteSizeSpan uses px; the first size covers
     * the first text's length and the second covers the rest. Styling is skipped when the combined
     * length is 1 or less.
     */
    public static SpannableStringBuilder concatWithSizes(CharSequence charSequence, int firstSize, CharSequence charSequence2, int secondSize) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(SpannableString.valueOf(charSequence)).append(SpannableString.valueOf(charSequence2));
        if (spannableStringBuilder.length() > 1) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(firstSize);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(secondSize);
            spannableStringBuilder.setSpan(absoluteSizeSpan, 0, charSequence.length(), 33);
            spannableStringBuilder.setSpan(absoluteSizeSpan2, charSequence.length(), spannableStringBuilder.length(), 33);
        }
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder applyAbsoluteSize(CharSequence charSequence, int size) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(SpannableString.valueOf(charSequence));
        if (spannableStringBuilder.length() > 1) {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(size), 0, charSequence.length(), 33);
        }
        return spannableStringBuilder;
    }

    public static CharSequence formatPrice(double d) {
        // Negative values are clamped to 0, and rounding mode 4 is ROUND_HALF_UP. new
        // BigDecimal(double) keeps the exact binary value, so 2.675, stored just below that,
        // rounds to 2.67.
        return stripTrailingZero(new BigDecimal(d > 0.0d ? d : 0.0d).setScale(2, 4).doubleValue());
    }

    public static CharSequence formatTwoDecimals(double d) {
        // Same as formatPrice but without the clamp, so negatives keep their sign; -1.25 stays
        // -1.25.
        return stripTrailingZero(new BigDecimal(d).setScale(2, 4).doubleValue());
    }
}
