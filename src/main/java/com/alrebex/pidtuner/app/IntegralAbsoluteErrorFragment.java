/*
 * Reads three process parameters and four checkboxes, then computes PI and/or PID settings for
 * servo and/or regulator use with fixed power-law correlations tagged TuningRule.IAE, and
 * navigates to the result table with them. onCreateView checks every required child view, builds
 * the binding, creates Settings, registers the fragment as MainActivity.currentFragment and wires
 * the calculate button. onViewCreated copies the checkboxes and inputs into fields and configures
 * the WebView with the dark-mode setting. calculate reads those fields, so it depends on
 * onViewCreated having run first. onDestroyView drops the binding and the registration.
 */
package com.alrebex.pidtuner.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;

import calculation.Calculatable;
import com.alrebex.pidtuner.R;

import com.google.android.material.card.MaterialCardView;
import app.ui.ClickDispatcher;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.IntegralAbsoluteErrorBinding;

import prefs.Settings;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import fragments.BaseFragment;

import model.ControllerState;
import model.ProcessParameters;
import model.RuleListItem;

import parsing.NumberParser;

import ui.ViewUtils;

import model.ControlAlgorithm;
import model.ControllerType;
import model.TuningRule;

import validation.InputValidator;

import web.WebViewConfigurator;

public class IntegralAbsoluteErrorFragment extends BaseFragment implements Calculatable {
    /**
     * Created in onCreateView with the context and 25, and read by onViewCreated for its dark-mode
     * flag, so it must exist before onViewCreated runs.
     */
    public Settings viewHelper;
    /**
     * These seven fields mirror binding views so that calculate can read them; they are filled in
     * onViewCreated and are not cleared in onDestroyView.
     */
    public CheckBox piCheckBox;
    public CheckBox pidCheckBox;
    public CheckBox servoCheckBox;
    public CheckBox regulatorCheckBox;
    public TextInputEditText parameterXInput;
    public TextInputEditText parameterYInput;
    public TextInputEditText parameterZInput;
    public IntegralAbsoluteErrorBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131492920, group, false);
        int missingId;
        // Each required child view is looked up in turn; the first missing one is reported
        findViews:
        {
            missingId = 2131296261;
            // The button, the four checkboxes, the three inputs, the three input layouts and the
            // WebView are kept for the binding; the cards, linear layouts and text views are
            // checked for presence only.
            Button calculateButton = (Button) ViewUtils.findChildViewById(view, missingId);
            if (calculateButton == null) break findViews;
            missingId = 2131296264;
            if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296265;
            if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296266;
            if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296270;
            CheckBox piBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (piBox == null) break findViews;
            missingId = 2131296271;
            CheckBox pidBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (pidBox == null) break findViews;
            missingId = 2131296272;
            CheckBox regulatorBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (regulatorBox == null) break findViews;
            missingId = 2131296273;
            CheckBox servoBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (servoBox == null) break findViews;
            missingId = 2131296283;
            TextInputEditText xInput = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
            if (xInput == null) break findViews;
            missingId = 2131296290;
            TextInputEditText yInput = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
            if (yInput == null) break findViews;
            missingId = 2131296291;
            TextInputEditText zInput = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
            if (zInput == null) break findViews;
            missingId = 2131296301;
            if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296303;
            if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296304;
            if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296348;
            TextInputLayout xLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
            if (xLayout == null) break findViews;
            missingId = 2131296353;
            TextInputLayout yLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
            if (yLayout == null) break findViews;
            missingId = 2131296354;
            TextInputLayout zLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
            if (zLayout == null) break findViews;
            missingId = 2131296356;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296357;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296383;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296385;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296386;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296387;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296418;
            WebView formulaView = (WebView) ViewUtils.findChildViewById(view, missingId);
            if (formulaView == null) break findViews;
            missingId = 2131296876;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296957;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break findViews;

            // The binding receives regulatorBox before servoBox, and onViewCreated takes regulator
            // from thirdCheckBox and servo from fourthCheckBox, so the two orders must change
            // together.
            binding = new IntegralAbsoluteErrorBinding((NestedScrollView) view, calculateButton,
                    piBox, pidBox, regulatorBox, servoBox, xInput, yInput, zInput,
                    xLayout, yLayout, zLayout, formulaView);
            viewHelper = new Settings(requireContext(), 25);
            ((MainActivity) requireActivity()).currentFragment = this;
            // The calculate button's click goes to a ClickDispatcher holding this fragment.
            binding.calculateButton.setOnClickListener(new ClickDispatcher(this, 3));
            return binding.root;
        }
        // missingId still holds the first ID whose lookup returned null, converted to its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        piCheckBox = binding.firstCheckBox;
        pidCheckBox = binding.secondCheckBox;
        // Servo comes from fourthCheckBox and regulator from thirdCheckBox, in the reverse of the
        // declaration order of the fields.
        servoCheckBox = binding.fourthCheckBox;
        regulatorCheckBox = binding.thirdCheckBox;
        parameterXInput = binding.firstInput;
        parameterYInput = binding.secondInput;
        parameterZInput = binding.thirdInput;
        // The WebView is set up for the current dark-mode state read from Settings.
        WebViewConfigurator.configure(binding.webView, viewHelper.isDarkModeOn());
    }

    @Override
    public final void calculate() {
        // All three inputs are validated and their layouts updated before any early return, so
        // field errors still show when a checkbox toast stops the calculation.
        boolean isParXEmpty = InputValidator.isInvalid(parameterXInput);
        boolean isParYEmpty = InputValidator.isInvalid(parameterYInput);
        boolean isParZEmpty = InputValidator.isInvalid(parameterZInput);
        // A null error together with errorEnabled false clears an error left over from an earlier
        // attempt.
        binding.firstLayout.setError(isParXEmpty ? getResources().getString(2131951620) : null);
        binding.firstLayout.setErrorEnabled(isParXEmpty);
        binding.secondLayout.setError(isParYEmpty ? getResources().getString(2131951631) : null);
        binding.secondLayout.setErrorEnabled(isParYEmpty);
        binding.thirdLayout.setError(isParZEmpty ? getResources().getString(2131951632) : null);
        binding.thirdLayout.setErrorEnabled(isParZEmpty);

        // Проверка выбора типа контроллера
        if (!servoCheckBox.isChecked() && !regulatorCheckBox.isChecked()) {
            ViewUtils.showToast(requireContext(), 2131951626);
            return;
        }

        // Проверка выбора вида алгоритма управления
        if (!piCheckBox.isChecked() && !pidCheckBox.isChecked()) {
            ViewUtils.showToast(requireContext(), 2131951617);
            return;
        }

        // Если все проверки пройдены, то выполняется расчет параметров регулятора
        if (!isParXEmpty && !isParYEmpty && !isParZEmpty) {
            // Both lists follow fixed order, SERVO before REGULATOR and PI before PID, whatever
            // order the boxes were ticked in.
            List<ControllerType> controllerTypes = new ArrayList<>();
            if (servoCheckBox.isChecked()) {
                controllerTypes.add(ControllerType.SERVO);
            }
            if (regulatorCheckBox.isChecked()) {
                controllerTypes.add(ControllerType.REGULATOR);
            }
            List<ControlAlgorithm> algorithms = new ArrayList<>();
            if (piCheckBox.isChecked()) {
                algorithms.add(ControlAlgorithm.PI);
            }
            if (pidCheckBox.isChecked()) {
                algorithms.add(ControlAlgorithm.PID);
            }
            double parameterX = NumberParser.parseDouble(parameterXInput.getText().toString());
            double parameterY = NumberParser.parseDouble(parameterYInput.getText().toString());
            double parameterZ = NumberParser.parseDouble(parameterZInput.getText().toString());
            // Values go in input order and are read back below as processGain, timeConstant and
            // deadTime.
            ProcessParameters processParameters = new ProcessParameters(parameterX, parameterY, parameterZ);
            // Holds one ControllerState per type-algorithm pair; with all four boxes ticked it
            // holds four, ordered SERVO-PI, SERVO-PID, REGULATOR-PI, REGULATOR-PID.
            ArrayList controllerStates = new ArrayList<>();
            for (ControllerType controllerType : controllerTypes) {
                for (ControlAlgorithm controlAlgorithm : algorithms) {
                    switch (controllerType) {
                        case SERVO: // Servo
                            double processGain2 = processParameters.processGain;
                            double timeConstant2 = processParameters.timeConstant;
                            double deadTime2 = processParameters.deadTime;
                            double integralTime2;
                            double proportionalGain2;
                            double derivativeTime2;
                            switch (controlAlgorithm) {
                                case PI: // PI
                                    // Every formula depends on r = deadTime / timeConstant.
                                    // Example with processGain 2, timeConstant 10, deadTime 2: r =
                                    // 0.2 and 0.2^-0.861 ≈ 4.00, so Kp ≈ 0.758 · 4.00 / 2 ≈ 1.52.
                                    // If r is 0, Math.pow returns Infinity, and a processGain of 0
                                    // makes 1 / 0 Infinity.
                                    proportionalGain2 = 0.758 * Math.pow(deadTime2 / timeConstant2, -0.861) * (1 / processGain2);
                                    // Same example: Ti = 10 / (1.02 − 0.0646) ≈ 10.47. The
                                    // denominator reaches zero at r ≈ 3.16, where Ti becomes
                                    // Infinity, and turns negative above that.
                                    integralTime2 = timeConstant2 / (1.02 - (0.323 * (deadTime2 / timeConstant2)));
                                    // PI has no derivative term, so Td is stored as 0.0.
                                    derivativeTime2 = 0.0;
                                    break;
                                case PID: // PID
                                    // Same example: 0.2^-0.869 ≈ 4.05, so Kp ≈ 1.086 · 4.05 / 2 ≈
                                    // 2.20.
                                    proportionalGain2 = 1.086 * Math.pow(deadTime2 / timeConstant2, -0.869) * (1 / processGain2);
                                    // Same example: Ti = 10 / (0.74 − 0.026) ≈ 14.0; this
                                    // denominator reaches zero at r ≈ 5.69.
                                    integralTime2 = timeConstant2 / (0.74 - (0.13 * (deadTime2 / timeConstant2)));
                                    // Same example: 0.2^0.914 ≈ 0.230, so Td ≈ 0.348 · 0.230 · 10
                                    // ≈ 0.80.
                                    derivativeTime2 = 0.348 * Math.pow(deadTime2 / timeConstant2, 0.914) * timeConstant2;
                                    break;
                                default:
                                    // Any algorithm other than PI or PID throws, with the enum
                                    // name as the message.
                                    throw new InvalidParameterException(controlAlgorithm.toString());
                            }
                            // The rule and type are fixed here, so every state built in this
                            // branch is tagged IAE and SERVO.
                            ControllerState controllerState2  = new ControllerState(TuningRule.IAE, ControllerType.SERVO, controlAlgorithm, proportionalGain2, integralTime2, derivativeTime2);
                            controllerStates.add(controllerState2);
                            break;
                        case REGULATOR: // Regulator
                            double processGain3 = processParameters.processGain;
                            double timeConstant3 = processParameters.timeConstant;
                            double deadTime3 = processParameters.deadTime;
                            double proportionalGain3;
                            double integralTime3;
                            double derivativeTime3;
                            switch (controlAlgorithm) {
                                case PI: // PI
                                    // Same example, r = 0.2: 0.2^-0.986 ≈ 4.89, so Kp ≈ 0.984 ·
                                    // 4.89 / 2 ≈ 2.41.
                                    proportionalGain3 = 0.984 * Math.pow(deadTime3 / timeConstant3, -0.986) * (1 / processGain3);
                                    // Unlike the servo case, Ti divides by a power of r instead of
                                    // a linear term, so it cannot hit zero for r > 0. Same
                                    // example: 0.2^-0.707 ≈ 3.12, so Ti ≈ 10 / (0.608 · 3.12) ≈
                                    // 5.27.
                                    integralTime3 = timeConstant3 / (0.608 * Math.pow(deadTime3 / timeConstant3, -0.707));
                                    derivativeTime3 = 0.0;
                                    break;
                                case PID: // PID
                                    // Same example: 0.2^-0.921 ≈ 4.40, so Kp ≈ 1.435 · 4.40 / 2 ≈
                                    // 3.16.
                                    proportionalGain3 = 1.435 * Math.pow(deadTime3 / timeConstant3, -0.921) * (1 / processGain3);
                                    // Same example: 0.2^-0.749 ≈ 3.34, so Ti ≈ 10 / (0.878 · 3.34)
                                    // ≈ 3.41.
                                    integralTime3 = timeConstant3 / (0.878 * Math.pow(deadTime3 / timeConstant3, -0.749));
                                    // Same example: 0.2^1.137 ≈ 0.160, so Td ≈ 0.482 · 0.160 · 10
                                    // ≈ 0.77.
                                    derivativeTime3 = 0.482 * Math.pow(deadTime3 / timeConstant3, 1.137) * timeConstant3;
                                    break;
                                default:
                                    throw new InvalidParameterException(controlAlgorithm.toString());
                            }
                            ControllerState controllerState3 = new ControllerState(TuningRule.IAE, ControllerType.REGULATOR, controlAlgorithm, proportionalGain3, integralTime3, derivativeTime3);
                            controllerStates.add(controllerState3);
                            break;
                        default:
                            // Any controller type other than SERVO or REGULATOR throws, with its
                            // name as the message.
                            throw new InvalidParameterException(controllerType.toString());

                    }
                }
            }

            // Carries two resource strings, the IAE tag, the parsed process parameters and the
            // ticked controller types alongside the computed states.
            RuleListItem tuningData = new RuleListItem(getResources().getString(2131952036), getResources().getString(2131951759), TuningRule.IAE, processParameters, controllerTypes);
            Bundle bundle = new Bundle();
            // The results travel under the keys "tuning" and "controller", so whatever reads this
            // bundle must use the same strings.
            bundle.putParcelable("tuning", tuningData);
            bundle.putParcelableArrayList("controller", controllerStates);
            // Navigation happens only when the inputs and both checkbox groups passed; the null
            // argument means no navigation options are set.
            NavHostFragment.findNavController(this).navigate(R.id.resultTable, bundle, null);
        }
    }

    @Override
    public final void onStart() {
        // Sets the inherited called flag and does nothing else on start.
        called = true;
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // After this, calling calculate would throw a NullPointerException at binding.firstLayout,
        // and the fields copied in onViewCreated still point at the old views.
        binding = null;
        ((MainActivity) requireActivity()).currentFragment = null;
    }
}
