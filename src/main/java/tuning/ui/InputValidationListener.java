package tuning.ui;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.alrebex.pidtuner.R;

import validation.InputValidator;

public final class InputValidationListener implements View.OnClickListener {
    public final TuningDetailFragment owner;
    public final View view;
    public final SwitchMaterial toggle;

    public InputValidationListener(TuningDetailFragment owner, View view, SwitchMaterial toggle) {
        this.owner = owner;
        this.view = view;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        TuningDetailFragment owner = this.owner;
        View view = this.view;
        SwitchMaterial toggle = this.toggle;

        boolean gainPTest;
        boolean gainITest;
        boolean gainDTest;

        TextInputLayout gainPLayout =
                view.findViewById(R.id.gain_p_layout);
        TextInputLayout gainILayout =
                view.findViewById(R.id.gain_i_layout);
        TextInputLayout gainDLayout =
                view.findViewById(R.id.gain_d_layout);

        // All three checks run before any error is set, so every bad field is flagged on one click
        // rather than only the first.
        gainPTest = InputValidator.isInvalid(owner.gainPInput);
        gainITest = InputValidator.isInvalid(owner.gainIInput);
        gainDTest = InputValidator.isInvalid(owner.gainDInput);

        // A valid field gets a null error and a disabled error state, which clears a message left
        // by an earlier click.
        gainPLayout.setError(gainPTest ? owner.getResources().getString(2131951628) : null);
        gainPLayout.setErrorEnabled(gainPTest);
        gainILayout.setError(gainITest ? owner.getResources().getString(2131951628) : null);
        gainILayout.setErrorEnabled(gainITest);
        gainDLayout.setError(gainDTest ? owner.getResources().getString(2131951628) : null);
        gainDLayout.setErrorEnabled(gainDTest);

        if (!gainPTest && !gainITest && !gainDTest) {
            // The switch state is passed on, so the update uses the typed gains when manual mode
            // is on.
            owner.scheduleChartUpdate(toggle.isChecked());
        }
    }
}
