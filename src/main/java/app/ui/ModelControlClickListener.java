/*
 * Click handler for InternalModelControlFragment whose mode selects the action: mode 0 calls
 * onValueSelected with an empty string, and any other mode empties the gain, integral, derivative
 * and delay inputs.
 */
package app.ui;

import android.view.View;

import com.alrebex.pidtuner.app.InternalModelControlFragment;

public final class ModelControlClickListener implements View.OnClickListener {
    public final int mode;
    public final InternalModelControlFragment fragment;

    public ModelControlClickListener(InternalModelControlFragment internalModelControlFragment, int mode) {
        this.mode = mode;
        this.fragment = internalModelControlFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.onValueSelected("");
                return;
            default:
                InternalModelControlFragment internalModelControlFragment = this.fragment;
                internalModelControlFragment.gainInput.setText("");
                // Focus moves to the gain field before the other three are emptied.
                internalModelControlFragment.gainInput.requestFocus();
                internalModelControlFragment.integralInput.setText("");
                internalModelControlFragment.derivativeInput.setText("");
                internalModelControlFragment.delayInput.setText("");
                return;
        }
    }
}
