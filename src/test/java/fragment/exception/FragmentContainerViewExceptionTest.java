/*
 * The third constructor argument selects the message: 1 gives one ending with the container's
 * toString and "which is not a FragmentContainerView", and 0 gives the <fragment>-tag message
 * naming the fragment and the container.
 */
package fragment.exception;

import static org.junit.Assert.*;

import android.widget.FrameLayout;

import fragments.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FragmentContainerViewExceptionTest {

    @Test
    public void messageNamesTheWrongContainerOrTheFragmentTag() {
        BaseFragment f = new BaseFragment();
        FrameLayout c = new FrameLayout(RuntimeEnvironment.getApplication());
        assertTrue(new FragmentContainerViewException(f, c, 1).getMessage().endsWith(c + " which is not a FragmentContainerView"));
        assertEquals("Attempting to use <fragment> tag to add fragment " + f + " to container " + c,
                new FragmentContainerViewException(f, c, 0).getMessage());
        // A null fragment with argument 1 already throws NullPointerException in the constructor.
        assertThrows(NullPointerException.class, () -> new FragmentContainerViewException(null, c, 1));
    }
}
