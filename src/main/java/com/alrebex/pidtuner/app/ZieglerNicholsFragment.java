/*
 * Computes PID controller settings from process values typed into a form, using the open-loop or
 * closed-loop Ziegler–Nichols tuning formulas, and sends them to a results screen. onCreateView
 * inflates the layout, checks that each required child view exists and builds the binding.
 * onViewCreated then copies the inputs into fields and attaches the loop-type listener, so
 * calculate depends on both having run first. calculate validates the three text fields and the
 * P/PI/PID checkboxes, builds one ControllerState per ticked algorithm and navigates with them in
 * a Bundle. The activity's currentFragment refers to this fragment from onCreateView until
 * onDestroyView.
 */
package com.alrebex.pidtuner.app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.LogTask;
import com.google.firebase.crashlytics.internal.common.RecordExceptionTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;

import databinding.FormBinding;
import com.google.android.material.card.MaterialCardView;
import app.ui.ClickDispatcher;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import calculation.Calculatable;
import app.ui.ZieglerNicholsCheckListener;
import model.ControlAlgorithm;
import model.ControllerType;
import model.TuningRule;
import parsing.NumberParser;
import prefs.Settings;
import model.ControllerState;
import model.ProcessParameters;
import model.RuleListItem;
import validation.InputValidator;
import ui.ViewUtils;
import web.WebViewConfigurator;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import k0.A_2;
import fragments.BaseFragment;


import com.alrebex.pidtuner.R;

/**
 * The view fields below stay null until onViewCreated copies them out of the binding, so calculate
 * must not run before that.
 */
public class ZieglerNicholsFragment extends BaseFragment implements Calculatable {

    /**
     * Set only after every required view lookup succeeds, and cleared again in onDestroyView.
     */
    public FormBinding binding;
    /**
     * Built from the fragment context in onCreateView; onViewCreated reads its dark-mode flag for
     * the web view.
     */
    public Settings resourceHelper;

    /**
     * At least one of these must be ticked, or calculate shows a toast and computes nothing.
     */
    public CheckBox pCheckBox;
    public CheckBox piCheckBox;
    public CheckBox pidCheckBox;

    /**
     * The checked loop type picks the formula set, which text fields are read and which error
     * texts are shown.
     */
    public RadioButton openLoopRadio;
    public RadioButton closedLoopRadio;

    /**
     * In open loop all three fields are parsed, in order, into the three-argument
     * ProcessParameters. In closed loop only the second and third are parsed, as critical gain and
     * critical period.
     */
    public TextInputEditText gainInput;
    public TextInputEditText periodInput;
    public TextInputEditText dampingInput;

    /**
     * Hold the per-field error messages that calculate sets or clears.
     */
    public TextInputLayout gainLayout;
    public TextInputLayout periodLayout;
    public TextInputLayout dampingLayout;

    /**
     * Inflates the form and fails fast with a NullPointerException naming the first required view
     * that is absent. On success it registers this fragment with the activity and wires the
     * calculate button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(2131493020, container, false);

        // Look up every required child view; stop at the first one that is missing
        int missingId;
        // Each failed lookup breaks out of this labeled block while missingId still holds the ID
        // that failed, so the code after the block can name it. The success path returns from
        // inside the block.
        lookup:
        {
            missingId = 2131296261;
            Button button = (Button) ViewUtils.findChildViewById(view, missingId);
            if (button == null) break lookup;

            missingId = 2131296264;
            // Some views are only checked for presence and are not kept; the layout still has to
            // contain them.
            if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296265;
            if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296266;
            if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;

            missingId = 2131296268;
            CheckBox pBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (pBox == null) break lookup;
            missingId = 2131296270;
            CheckBox piBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (piBox == null) break lookup;
            missingId = 2131296271;
            CheckBox pidBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
            if (pidBox == null) break lookup;

            missingId = 2131296283;
            TextInputEditText gainEdit = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
            if (gainEdit == null) break lookup;
            missingId = 2131296290;
            TextInputEditText periodEdit = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
            if (periodEdit == null) break lookup;
            missingId = 2131296291;
            TextInputEditText dampingEdit = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
            if (dampingEdit == null) break lookup;

            missingId = 2131296301;
            if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296303;
            if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296304;
            if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296307;
            if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break lookup;

            missingId = 2131296333;
            RadioButton closedRadio = (RadioButton) ViewUtils.findChildViewById(view, missingId);
            if (closedRadio == null) break lookup;
            missingId = 2131296334;
            RadioButton openRadio = (RadioButton) ViewUtils.findChildViewById(view, missingId);
            if (openRadio == null) break lookup;
            missingId = 2131296335;
            RadioGroup typeGroup = (RadioGroup) ViewUtils.findChildViewById(view, missingId);
            if (typeGroup == null) break lookup;

            missingId = 2131296348;
            TextInputLayout gainInputLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
            if (gainInputLayout == null) break lookup;
            missingId = 2131296353;
            TextInputLayout periodInputLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
            if (periodInputLayout == null) break lookup;
            missingId = 2131296354;
            TextInputLayout dampingInputLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
            if (dampingInputLayout == null) break lookup;

            missingId = 2131296356;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296357;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296383;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296387;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296415;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;

            missingId = 2131296418;
            WebView graphView = (WebView) ViewUtils.findChildViewById(view, missingId);
            if (graphView == null) break lookup;

            missingId = 2131296876;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131296987;
            if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break lookup;

            // The root is cast to NestedScrollView, so a layout with a different root type would
            // throw ClassCastException here.
            binding = new FormBinding((NestedScrollView) view, button,
                    pBox, piBox, pidBox, gainEdit, periodEdit, dampingEdit,
                    closedRadio, openRadio, typeGroup, gainInputLayout,
                    periodInputLayout, dampingInputLayout, graphView);

            resourceHelper = new Settings(requireContext(), 25);
            new A_2(requireActivity(), 4);
            ((MainActivity) requireActivity()).currentFragment = this;
            // Clicks on the calculate button go to a ClickDispatcher that holds this fragment.
            binding.calculateButton.setOnClickListener(new ClickDispatcher(this, 7));
            return binding.root;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only after a break, with missingId naming the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Copies the binding's views into the fields that calculate reads, then attaches the loop-type
     * listener and sets up the web view.
     */
    @Override
    public void onViewCreated(View view) {

        pCheckBox = binding.pCheckBox;
        piCheckBox = binding.piCheckBox;
        pidCheckBox = binding.pidCheckBox;

        openLoopRadio = (RadioButton) binding.j;
        closedLoopRadio = (RadioButton) binding.i;

        gainInput = (TextInputEditText) binding.f;
        periodInput = (TextInputEditText) binding.g;
        dampingInput = (TextInputEditText) binding.h;

        gainLayout = binding.firstLayout;
        periodLayout = binding.secondLayout;
        dampingLayout = binding.thirdLayout;

        // The listener is attached after the fields above are assigned, so any callback it makes
        // already finds them set.
        RadioGroup radioGroup = (RadioGroup) binding.k;
        radioGroup.setOnCheckedChangeListener(new ZieglerNicholsCheckListener(this));

        // Passes the saved dark-mode setting so the web view matches the app theme.
        WebViewConfigurator.configure(binding.webView, resourceHelper.isDarkModeOn());
    }

    /**
     * Validates the input, then builds ControllerStates for the checked loop type and algorithms
     * and navigates to the results screen with them.
     */
    @Override
    public void calculate() {

        // The gain field counts as invalid only in open-loop mode, because the closed-loop branch
        // never reads it.
        boolean gainError = InputValidator.isInvalid(gainInput) && openLoopRadio.isChecked();
        boolean periodError = InputValidator.isInvalid(periodInput);
        boolean dampingError = InputValidator.isInvalid(dampingInput);

        // A valid field gets setError(null) plus setErrorEnabled(false), which clears any message
        // left from an earlier attempt.
        gainLayout.setError(gainError ? getResources().getString(2131951620) : null);
        gainLayout.setErrorEnabled(gainError);

        // The period field's error text differs by loop type, because that field holds a different
        // quantity in each mode.
        String criticalText = closedLoopRadio.isChecked()
                ? getResources().getString(2131951624)
                : getResources().getString(2131951631);
        periodLayout.setError(periodError ? criticalText : null);
        periodLayout.setErrorEnabled(periodError);

        String dampingText = closedLoopRadio.isChecked()
                ? getResources().getString(2131951627)
                : getResources().getString(2131951632);
        dampingLayout.setError(dampingError ? dampingText : null);
        dampingLayout.setErrorEnabled(dampingError);

        boolean checkboxSelected = pCheckBox.isChecked() || piCheckBox.isChecked() || pidCheckBox.isChecked();

        // Field errors are already shown at this point, so a missing checkbox and bad input are
        // both reported in one attempt.
        if (!checkboxSelected) {
            ViewUtils.showToast(requireContext(), 2131951617);
            return;
        }

        // Stops only after every field has had its error state updated.
        if (gainError || periodError || dampingError) return;

        // Open-Loop Method

        if (openLoopRadio.isChecked()) {

            double steadyGain = NumberParser.parseDouble(gainInput.getText().toString());
            double timeLag = NumberParser.parseDouble(periodInput.getText().toString());
            double deadTime = NumberParser.parseDouble(dampingInput.getText().toString());

            // Algorithms are always added in the order P, PI, PID, whatever order the boxes were
            // ticked in, and each appears at most once.
            List<ControlAlgorithm> controlAlgorithms = new ArrayList<>();
            if (pCheckBox.isChecked()) controlAlgorithms.add(ControlAlgorithm.P);
            if (piCheckBox.isChecked()) controlAlgorithms.add(ControlAlgorithm.PI);
            if (pidCheckBox.isChecked()) controlAlgorithms.add(ControlAlgorithm.PID);

            ProcessParameters parameters = new ProcessParameters(steadyGain, timeLag, deadTime);

            // Controller Tuning (Gains)
            ArrayList<ControllerState> controllerStates = new ArrayList<>();

            for (ControlAlgorithm algorithm : controlAlgorithms) {

                ControllerState state = switch (algorithm) {

                    // Proportional gain = T / (K·L). For example, K = 2, T = 10 and L = 1 give 10
                    // / 2 = 5. A zero K or L gives infinity or NaN, because double division does
                    // not throw.
                    case P -> new ControllerState(
                            TuningRule.ZN,
                            ControllerType.OPEN,
                            ControlAlgorithm.P,
                            parameters.timeConstant / (parameters.processGain * parameters.deadTime),
                            0,
                            0
                    );

                    // With the same inputs: Kp = 0.9·10 / 2 = 4.5 and Ti = 1·3.33 = 3.33, with no
                    // derivative term.
                    case PI -> new ControllerState(
                            TuningRule.ZN,
                            ControllerType.OPEN,
                            ControlAlgorithm.PI,
                            parameters.timeConstant * 0.9 / (parameters.processGain * parameters.deadTime),
                            parameters.deadTime * 3.33,
                            0
                    );

                    // With the same inputs: Kp = 1.2·10 / 2 = 6, Ti = 2·1 = 2 and Td = 0.5·1 =
                    // 0.5.
                    case PID -> new ControllerState(
                            TuningRule.ZN,
                            ControllerType.OPEN,
                            ControlAlgorithm.PID,
                            parameters.timeConstant * 1.2 / (parameters.processGain * parameters.deadTime),
                            parameters.deadTime * 2,
                            parameters.deadTime * 0.5
                    );

                    // Any algorithm value other than P, PI or PID throws, with the value's name as
                    // the message.
                    default -> throw new InvalidParameterException(algorithm.toString());
                };

                controllerStates.add(state);
            }

            // Both loop types use the same rule name and description strings and differ only in
            // the ProcessParameters attached.
            String ruleName = getResources().getString(2131952062);
            String ruleDescription = getResources().getString(2131952069);

            RuleListItem tuning = new RuleListItem(ruleName, ruleDescription, TuningRule.ZN, parameters);

            // Both branches pass the same two Bundle keys, so one destination handles either loop
            // type.
            Bundle bundle = new Bundle();
            bundle.putParcelable("tuning", tuning);
            bundle.putParcelableArrayList("controller", controllerStates);
            // Navigation in this branch is not wrapped in a try block, so an exception from it
            // reaches the caller.
            NavHostFragment.findNavController(this).navigate(R.id.ResultsFragment, bundle, null);
            return;
        }

        // Closed-Loop Method

        double criticalGain = NumberParser.parseDouble(periodInput.getText().toString());
        // In closed-loop mode the period field is parsed as critical gain and the damping field as
        // critical period; the gain field is ignored.
        double criticalPeriod = NumberParser.parseDouble(dampingInput.getText().toString());

        List<ControlAlgorithm> controlAlgorithms = new ArrayList<>();
        if (pCheckBox.isChecked()) controlAlgorithms.add(ControlAlgorithm.P);
        if (piCheckBox.isChecked()) controlAlgorithms.add(ControlAlgorithm.PI);
        if (pidCheckBox.isChecked()) controlAlgorithms.add(ControlAlgorithm.PID);

        // The two-argument constructor is the closed-loop form; its criticalGain and
        // criticalPeriod feed the formulas below.
        ProcessParameters parameters = new ProcessParameters(criticalGain, criticalPeriod);

        // Controller Tuning (Gains)
        ArrayList<ControllerState> controllerStates = new ArrayList<>();

        for (ControlAlgorithm algorithm : controlAlgorithms) {

            ControllerState state = switch (algorithm) {

                // Kp = 0.5·Ku. For example, Ku = 10 and Pu = 4 give Kp = 5.
                case P -> new ControllerState(
                        TuningRule.ZN,
                        ControllerType.CLOSED,
                        ControlAlgorithm.P,
                        parameters.criticalGain * 0.5,
                        0,
                        0
                );

                // With the same inputs: Kp = 0.45·10 = 4.5 and Ti = 4 / 1.2 ≈ 3.33.
                case PI -> new ControllerState(
                        TuningRule.ZN,
                        ControllerType.CLOSED,
                        ControlAlgorithm.PI,
                        parameters.criticalGain * 0.45,
                        parameters.criticalPeriod / 1.2,
                        0
                );

                // With the same inputs: Kp = 0.6·10 = 6, Ti = 4 / 2 = 2 and Td = 4 / 8 = 0.5.
                case PID -> new ControllerState(
                        TuningRule.ZN,
                        ControllerType.CLOSED,
                        ControlAlgorithm.PID,
                        parameters.criticalGain * 0.6,
                        parameters.criticalPeriod / 2,
                        parameters.criticalPeriod / 8
                );

                default -> throw new InvalidParameterException(algorithm.toString());
            };

            controllerStates.add(state);
        }

        String ruleName = getResources().getString(2131952062);
        String ruleDescription = getResources().getString(2131952069);

        RuleListItem tuning = new RuleListItem(ruleName, ruleDescription, TuningRule.ZN, parameters);

        Bundle bundle = new Bundle();
        bundle.putParcelable("tuning", tuning);
        bundle.putParcelableArrayList("controller", controllerStates);
        // Any navigation failure here is caught, so the fragment stays on screen and the user can
        // retry.
        try {
            NavHostFragment.findNavController(this).navigate(R.id.ResultsFragment, bundle, null);
        } catch (Exception e) {
            // Report the failed navigation
            CrashlyticsCore logCore = FirebaseCrashlytics.getInstance().core;
            // The log entry's timestamp is the time elapsed since the Crashlytics core started.
            long elapsed = System.currentTimeMillis() - logCore.startTime;
            logCore.crashlyticsWorkers.common.submit(new LogTask(logCore, elapsed, "Error in ZN:AdMob", 0));
            CrashlyticsCore reportCore = FirebaseCrashlytics.getInstance().core;
            Map map = Collections.EMPTY_MAP;
            // The exception is recorded on the Crashlytics worker rather than thrown again.
            reportCore.crashlyticsWorkers.common.submit(new RecordExceptionTask(reportCore, e));
        }
    }

    /**
     * Sets the inherited called flag when the fragment starts.
     */
    @Override
    public void onStart() {
        called = true;
    }

    /**
     * Drops the binding and unregisters this fragment from the activity. onCreateView sets both
     * again when a new view is made.
     */
    @Override
    public void onDestroyView() {
        called = true;
        binding = null;
        ((MainActivity) requireActivity()).currentFragment = null;
    }

}
