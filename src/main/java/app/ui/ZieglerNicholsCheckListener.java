/*
 * Radio-group listener for ZieglerNicholsFragment. On every change it empties the gain, period and
 * damping inputs and clears their errors, then sets the hints and the gain field's visibility for
 * the checked option.
 */
package app.ui;

import android.widget.RadioGroup;

import com.alrebex.pidtuner.app.ZieglerNicholsFragment;

public final class ZieglerNicholsCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ZieglerNicholsFragment fragment;

    public ZieglerNicholsCheckListener(ZieglerNicholsFragment zieglerNicholsFragment) {
        this.fragment = zieglerNicholsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Inputs and errors are reset first, so values typed under one option never carry over to
        // the other.
        this.fragment.gainInput.setText("");
        this.fragment.gainLayout.setErrorEnabled(false);
        this.fragment.gainLayout.setError(null);
        this.fragment.periodLayout.setErrorEnabled(false);
        this.fragment.periodLayout.setError(null);
        this.fragment.periodInput.setText("");
        this.fragment.dampingLayout.setErrorEnabled(false);
        this.fragment.dampingLayout.setError(null);
        this.fragment.dampingInput.setText("");
        // The open-loop option shows (0 is View.VISIBLE) and enables the gain field with one set
        // of hints. Any other checked id disables gain, hides it (8 is View.GONE) and switches the
        // period and damping hints.
        if (checkedId == this.fragment.openLoopRadio.getId()) {
            this.fragment.gainLayout.setHint(this.fragment.getResources().getString(2131951752));
            this.fragment.gainLayout.setVisibility(0);
            this.fragment.gainInput.setEnabled(true);
            this.fragment.periodLayout.setHint(this.fragment.getResources().getString(2131951757));
            this.fragment.dampingLayout.setHint(this.fragment.getResources().getString(2131951751));
            return;
        }
        this.fragment.gainInput.setEnabled(false);
        this.fragment.gainLayout.setVisibility(8);
        this.fragment.periodLayout.setHint(this.fragment.getResources().getString(2131951753));
        this.fragment.dampingLayout.setHint(this.fragment.getResources().getString(2131951755));
    }
}
