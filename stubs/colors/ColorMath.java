// Stand-in for androidx.core's color math helpers.
package colors;

public final class ColorMath {

    // Keeps an alpha inside 0..255.
    public static int clampAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
