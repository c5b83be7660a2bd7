/*
 * Static string helpers that share no state: concatenation with or without a preset StringBuilder
 * capacity, appending to a builder the caller owns, starting a builder from a prefix, and verbose
 * logging. Helpers that take a caller's builder change that builder in place. All the others build
 * new objects.
 */
package app.text;

import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class TextUtil {

    /**
     * Adds the length of obj's string form to offset; a null obj counts as "null". Example:
     * lengthWithOffset(42, 3) gives 3 + 2 = 5, and lengthWithOffset(null, 0) gives 4.
     */
    public static int lengthWithOffset(final Object obj, final int offset) {
        return offset + String.valueOf(obj).length();
    }

    /**
     * capacity only sizes the first buffer; the builder grows if the parts are longer, and a null
     * part is appended as "null".
     */
    public static String concat2WithCapacity(final int capacity, final String s1, final String s2) {
        return new StringBuilder(capacity).append(s1).append(s2).toString();
    }

    public static String concat3WithCapacity(final int capacity, final String s1, final String s2, final String s3) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).toString();
    }

    public static String concat4WithCapacity(final int capacity, final String s1, final String s2, final String s3, final String s4) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4).toString();
    }

    public static String concat2(final String s1, final String s2) {
        return s1 + s2;
    }

    public static String concat3(final String s1, final String s2, final String s3) {
        return s1 + s2 + s3;
    }

    /**
     * Changes the caller's builder, which keeps s1 and s2 afterwards, and returns the whole
     * builder content, not just the two parts.
     */
    public static String appendTwo(final StringBuilder builder, final String s1, final String s2) {
        return builder.append(s1).append(s2).toString();
    }

    /**
     * Appends the parser's current position text and then message to the caller's builder, and
     * returns everything the builder now holds.
     */
    public static String appendPositionDescription(final XmlPullParser parser, final StringBuilder builder, final String message) {
        builder.append(parser.getPositionDescription()).append(message);
        return builder.toString();
    }

    /**
     * The news launchers use this with "" and then append a stored preference value.
     */
    public static StringBuilder newBuilder(final String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Logs message followed by value's string form at verbose level under tag; a null value prints
     * as "null".
     */
    public static void logVerbose(final String message, final Object value, final String tag) {
        Log.v(tag, message + value);
    }

    public static String join3(final String prefix, final Object value, final String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending past the four
     * parts.
     */
    public static StringBuilder newBuilderWith4(final int capacity, final String s1, final String s2, final String s3, final String s4) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
    }
}// TextUtil
