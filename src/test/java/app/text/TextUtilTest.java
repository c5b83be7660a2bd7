/*
 * Pins TextUtil's edge cases: a null argument counts as the text "null", and a builder passed in
 * is appended to, so the result keeps what it already held. A negative capacity throws instead of
 * being clamped.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUtilTest {

    @Test
    public void nullCountsAsItsTextAndBuildersAreMutated() {
        // 6 is the four letters of "null" plus the offset 2.
        assertEquals(6, TextUtil.lengthWithOffset(null, 2));
        assertEquals("nullx", TextUtil.newBuilder(null).append("x").toString());
        assertEquals("a null", TextUtil.join3("a ", null, ""));

        StringBuilder builder = new StringBuilder("start-");
        assertEquals("start-ab", TextUtil.appendTwo(builder, "a", "b"));
        assertEquals("start-ab", builder.toString());
        StringBuilder four = TextUtil.newBuilderWith4(1, "a", "b", "c", "d");
        assertEquals("abcd", four.toString());
        assertEquals("abcd", TextUtil.concat4WithCapacity(0, "a", "b", "c", "d"));
    }

    @Test(expected = NegativeArraySizeException.class)
    public void negativeCapacityThrows() {
        TextUtil.concat2WithCapacity(-1, "a", "b");
    }
}
