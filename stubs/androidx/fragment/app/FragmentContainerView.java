// Stand-in for AndroidX's FragmentContainerView: adds the fragment that its layout names (android:name).
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import compat.CompatActivity;
import fragments.BaseFragment;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no android:name, Class.forName fails here, whereas AndroidX's container then simply
        // stays empty.
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        BaseFragment fragment;
        try {
            fragment = (BaseFragment) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
        if (fragment instanceof NavHostFragment) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("navGraph".equals(attrs.getAttributeName(i))) {
                    ((NavHostFragment) fragment).graphId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        ((CompatActivity) context).getSupportFragmentManager().add(this, fragment, null);
    }
}
