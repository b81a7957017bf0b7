package theme.wrapper;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    // Debian's aapt cannot pin the overlay attribute (type 0x7f04), so no style sets it.
    @Test
    public void contextWithoutOverlayIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        // With no attributes and zero ids the same context comes back, not a wrapper.
        assertSame(context, ThemeOverlayHelper.resolveThemeContext(context, null, 0, 0));
    }
}
