/*
 * A default CompatPaint clamps setAlpha(300) to 255 and does not keep the locale list set on it,
 * while CompatPaint(0, 1) keeps alpha 128 and the Japanese locales.
 */
package graphics.paint;

import static org.junit.Assert.*;

import android.os.LocaleList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatPaintTest {

    @Test
    public void modeZeroClampsAlphaAndIgnoresLocales() {
        CompatPaint paint = new CompatPaint(), other = new CompatPaint(0, 1);
        LocaleList japanese = LocaleList.forLanguageTags("ja-JP");
        // 300 lies above the 0 to 255 alpha range.
        paint.setAlpha(300);
        other.setAlpha(128);
        paint.setTextLocales(japanese);
        other.setTextLocales(japanese);
        assertEquals("255 128", paint.getAlpha() + " " + other.getAlpha());
        assertNotEquals(japanese, paint.getTextLocales());
        assertEquals(japanese, other.getTextLocales());
    }
}
