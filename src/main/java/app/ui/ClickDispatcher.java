package app.ui;

import android.view.View;

import calculation.Calculatable;

import tuning.ui.KatexHelpDialog;

import com.alrebex.pidtuner.app.MainActivity;

/**
 * Click dispatcher: one listener class whose kind chooses what a click does on its target.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The kind is fixed at construction; kinds 6, 8, 9, 10 and any other unlisted value reach
        // the default and do nothing.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
                // The calculate buttons of the forms
                ((Calculatable) target).calculate();
                break;
            case 5:
                // The floating button calculates the form on screen
                Object form = ((MainActivity) target).currentFragment;
                // The click has an effect only when the current screen is a Calculatable form; any
                // other screen, or null, leaves it without one.
                if (form instanceof Calculatable) {
                    ((Calculatable) form).calculate();
                }
                break;
            case 11:
                // The buttons of the model sheet close it
                ((KatexHelpDialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
