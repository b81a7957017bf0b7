package switches;

import android.widget.CompoundButton;

import com.alrebex.pidtuner.app.InternalModelControlFragment;

/**
 * Switch listener; its kind chooses what a change does on its target.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only kind 1 acts; any other kind reaches the default and does nothing.
        switch (kind) {
            case 1:
                // The IMC switch: on is lambda tuning, off asks for a process model
                InternalModelControlFragment fragment = (InternalModelControlFragment) target;
                // This runs on every change, including a setChecked from code, so setting the
                // switch there also resets or opens the sheet.
                if (isChecked) {
                    fragment.resetAdvancedMode();
                } else {
                    fragment.showModelSelectionSheet();
                }
                break;
            default:
                break;
        }
    }
}
