/*
 * Resolves the Context a view should inflate with. When the attributes or default style name an
 * overlay theme, it wraps the context in a ThemeContextWrapper for that overlay and layers a theme
 * style from the attributes on top. Otherwise the given context comes back unchanged.
 */
package theme.wrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import wrapper.ThemeContextWrapper;

public abstract class ThemeOverlayHelper {

    public static final int[] themeAttrs =
            new int[] {
            android.R.attr.theme, 2130969843
    };

    public static final int[] overlayAttrs =
            new int[] { 2130969424 };


    public static Context resolveThemeContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        int ovAr;
        int matThOvAr;
        int id;
        boolean idCheck;
        TypedArray a1;
        TypedArray a0;
        ThemeContextWrapper o;

        a0 = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        ovAr = a0.getResourceId(0, 0);
        a0.recycle();

        // A context already wrapped with this same overlay id is returned as is, so repeated
        // resolution does not stack identical wrappers.
        idCheck = context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResId == ovAr;
        if (ovAr != 0 && !idCheck) {
            o = new ThemeContextWrapper(context, ovAr);

            a1 = context.obtainStyledAttributes(attrs, themeAttrs);
            id = a1.getResourceId(0, 0);
            matThOvAr = a1.getResourceId(1, 0);
            a1.recycle();
            // android:theme wins; the second attribute is only a fallback, and when both are 0 the
            // wrapper keeps just the overlay.
            if (id == 0) id = matThOvAr;
            if (id != 0) {
                o.getTheme().applyStyle(id, true);
            }
            return o;
        }
        else return context;
    }

}
