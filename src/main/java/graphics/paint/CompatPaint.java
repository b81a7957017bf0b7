package graphics.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import colors.ColorMath;

/**
 * Paint whose mode field decides how setAlpha and setTextLocales behave. Both no-argument
 * constructors fix mode at 0.
 */
public final class CompatPaint extends Paint {

    public final int mode;

    public CompatPaint() {
        this.mode = 0;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        // The anti-alias flag is set only in this constructor. The no-argument constructor leaves
        // the default flags.
        super(Paint.ANTI_ALIAS_FLAG);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * @param flags paint flags passed to super(int)
     * @param mode selects the behaviour of setAlpha and setTextLocales
     */
    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    /**
     * In mode 0, when the SDK version is below 30, changes the opacity
     * of the paint by setting the alpha component of the color.
     *
     * @param alpha The alpha component (0..255) of the color
     */
    @Override
    public void setAlpha(int alpha) {
        switch (mode) {
            case 0:
                int color;
                // Below SDK 30, only the top byte of the color is replaced. For example,
                // 0x80FF0000 with alpha 255 becomes 0xFFFF0000, and the RGB stays the same.
                if (Build.VERSION.SDK_INT < 30) {
                    color = this.getColor();
                    color &= 0x00FFFFFF;
                    color |= ColorMath.clampAlpha(alpha) << 24;
                    setColor(color);
                }
                else {
                    super.setAlpha(ColorMath.clampAlpha(alpha));
                }
                break;
            default:
                // Modes other than 0 pass alpha on unclamped.
                super.setAlpha(alpha);
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (mode) {
            case 0:
                // Locales are ignored in mode 0
                break;
            default:
                super.setTextLocales(locales);
        }
    }

    private void applyLocales(LocaleList locales) {}

}
