/*
 * Collects an ultimate gain and period for the Tyreus-Luyben rule and computes PI and/or PID
 * settings from them. It then navigates to the results screen with the outcome. onCreateView binds
 * the form after checking each required view, registers this fragment as the activity's
 * currentFragment and routes the submit button to calculate. onViewCreated copies the inputs and
 * checkboxes into fields that calculate reads. calculate validates both fields and requires at
 * least one algorithm. It builds one ControllerState per checked algorithm and passes them with a
 * RuleListItem in a bundle. The fields and binding are valid only between onCreateView and
 * onDestroyView.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import formbinding.TyreusLuybenBinding;

import calculation.Calculatable;

import com.alrebex.pidtuner.R;

import fragments.BaseFragment;

import java.security.InvalidParameterException;
import java.util.ArrayList;

import model.ControllerState;
import model.ProcessParameters;
import model.RuleListItem;

import parsing.NumberParser;

import prefs.Settings;

import validation.InputValidator;

import model.ControlAlgorithm;
import model.ControllerType;
import model.TuningRule;

import ui.ViewUtils;

import web.WebViewConfigurator;

/**
 * The fragment that contains the overall implementation of the Tyreus-Luyben rule screen
 */
public class TyreusLuybenFragment extends BaseFragment implements Calculatable
{
    /**
     * Copied from the binding in onViewCreated; calculate reads text from these fields instead of
     * from the binding.
     */
    public TextInputEditText gainInput;
    public TextInputEditText timeInput;
    /**
     * calculate adds PI for the first box and PID for the second, in that order.
     */
    public CheckBox piCheckBox, pidCheckBox;
    public TyreusLuybenBinding binding;
    /**
     * Created in onCreateView, so it exists before onViewCreated reads its dark-mode flag.
     */
    public Settings settings;

    @Override
    public final void onStart()
    {
        called = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(2131493019, container, false);
        // missingId is set before each lookup, so a null result stops the chain and the exception
        // names that view.
        int missingId = 2131296261;
        Button submitButton = (Button) ViewUtils.findChildViewById(view, 2131296261);
        if (submitButton != null)
        {
            missingId = 2131296264;
            if ((MaterialCardView) ViewUtils.findChildViewById(view, 2131296264) != null)
            {
                missingId = 2131296265;
                if ((MaterialCardView) ViewUtils.findChildViewById(view, 2131296265) != null)
                {
                    missingId = 2131296266;
                    if ((MaterialCardView) ViewUtils.findChildViewById(view, 2131296266) != null)
                    {
                        missingId = 2131296270;
                        CheckBox piBox = (CheckBox) ViewUtils.findChildViewById(view, 2131296270);
                        if (piBox != null)
                        {
                            missingId = 2131296271;
                            CheckBox pidBox = (CheckBox) ViewUtils.findChildViewById(view, 2131296271);
                            if (pidBox != null)
                            {
                                missingId = 2131296283;
                                TextInputEditText gainText = (TextInputEditText) ViewUtils.findChildViewById(view, 2131296283);
                                if (gainText != null)
                                {
                                    missingId = 2131296290;
                                    TextInputEditText timeText = (TextInputEditText) ViewUtils.findChildViewById(view, 2131296290);
                                    if (timeText != null)
                                    {
                                        missingId = 2131296301;
                                        if ((LinearLayout) ViewUtils.findChildViewById(view, 2131296301) != null)
                                        {
                                            missingId = 2131296303;
                                            if ((LinearLayout) ViewUtils.findChildViewById(view, 2131296303) != null)
                                            {
                                                missingId = 2131296304;
                                                if ((LinearLayout) ViewUtils.findChildViewById(view, 2131296304) != null)
                                                {
                                                    missingId = 2131296307;
                                                    if ((LinearLayout) ViewUtils.findChildViewById(view, 2131296307) != null)
                                                    {
                                                        missingId = 2131296333;
                                                        if ((RadioButton) ViewUtils.findChildViewById(view, 2131296333) != null)
                                                        {
                                                            missingId = 2131296335;
                                                            if ((RadioGroup) ViewUtils.findChildViewById(view, 2131296335) != null)
                                                            {
                                                                missingId = 2131296348;
                                                                TextInputLayout gainLayout = (TextInputLayout) ViewUtils.findChildViewById(view,
                                                                        2131296348);
                                                                if (gainLayout != null)
                                                                {
                                                                    missingId = 2131296353;
                                                                    TextInputLayout timeLayout = (TextInputLayout) ViewUtils.findChildViewById(view,
                                                                            2131296353);
                                                                    if (timeLayout != null)
                                                                    {
                                                                        missingId = 2131296356;
                                                                        if ((TextView) ViewUtils.findChildViewById(view, 2131296356) != null)
                                                                        {
                                                                            missingId = 2131296357;
                                                                            if ((TextView) ViewUtils.findChildViewById(view, 2131296357) != null)
                                                                            {
                                                                                missingId = 2131296383;
                                                                                if ((TextView) ViewUtils.findChildViewById(view, 2131296383) != null)
                                                                                {
                                                                                    missingId = 2131296385;
                                                                                    if ((TextView) ViewUtils.findChildViewById(view, 2131296385) != null)
                                                                                    {
                                                                                        missingId = 2131296387;
                                                                                        if ((TextView) ViewUtils.findChildViewById(view, 2131296387) != null)
                                                                                        {
                                                                                            missingId = 2131296415;
                                                                                            if ((TextView) ViewUtils.findChildViewById(view, 2131296415) != null)
                                                                                            {
                                                                                                missingId = 2131296418;
                                                                                                WebView formulaWebView = (WebView) ViewUtils.findChildViewById(view,
                                                                                                        2131296418);
                                                                                                if (formulaWebView != null)
                                                                                                {
                                                                                                    missingId = 2131296876;
                                                                                                    if ((TextView) ViewUtils.findChildViewById(view, 2131296876) != null)
                                                                                                    {
                                                                                                        // The binding keeps the root, submit button, both
                                                                                                        // checkboxes, both inputs with their layouts and the
                                                                                                        // formula web view; the other checked views are not
                                                                                                        // kept.
                                                                                                        binding = new TyreusLuybenBinding((NestedScrollView) view, submitButton,
                                                                                                                piBox, pidBox, gainText, timeText, gainLayout, timeLayout,
                                                                                                                formulaWebView);
                                                                                                        settings = new Settings(requireContext(), 25);
                                                                                                        // Registering as currentFragment lets the activity
                                                                                                        // reach this screen until onDestroyView clears it;
                                                                                                        // the submit click calls calculate directly.
                                                                                                        requireActivity();
                                                                                                        ((MainActivity) requireActivity()).currentFragment = this;
                                                                                                        ((Button) this.binding.submitButton).setOnClickListener(v -> calculate());
                                                                                                        // Returns the same NestedScrollView that was
                                                                                                        // inflated, taken back from the binding.
                                                                                                        return (NestedScrollView) this.binding.root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view)
    {
        // The fields set here must be filled before calculate runs; only the submit button, wired
        // in onCreateView, triggers it.
        TyreusLuybenBinding binding = this.binding;
        piCheckBox = (CheckBox) binding.piCheckBox;
        pidCheckBox = (CheckBox) binding.pidCheckBox;
        gainInput = (TextInputEditText) binding.gainInput;
        timeInput = (TextInputEditText) binding.timeInput;
        // Uses the two-argument configure overload, which takes the theme flag but no algorithm,
        // unlike the per-controller call on the results screen.
        WebViewConfigurator.configure((WebView) binding.webView, settings.isDarkModeOn());
    }

    @Override
    public final void onDestroyView()
    {
        called = true;
        // Clearing currentFragment keeps the activity from pointing at a fragment whose view is
        // gone.
        binding = null;
        ((MainActivity) requireActivity()).currentFragment = null;
    }

    @Override
    public final void calculate()
    {
        // Both fields are checked before anything returns, so both error messages can appear
        // together.
        boolean gainInvalid = InputValidator.isInvalid(gainInput);
        boolean timeInvalid = InputValidator.isInvalid(timeInput);

        // Show the validation error texts if any
        ((TextInputLayout) binding.gainLayout).setError(gainInvalid ? getResources().getString(2131951620) : null);
        ((TextInputLayout) binding.gainLayout).setErrorEnabled(gainInvalid);
        ((TextInputLayout) binding.timeLayout).setError(timeInvalid ? getResources().getString(2131951631) : null);
        ((TextInputLayout) binding.timeLayout).setErrorEnabled(timeInvalid);

        // At least one of the checkboxes should be selected
        if (!piCheckBox.isChecked() && !pidCheckBox.isChecked())
        {
            // The toast appears even when a field is also invalid, because the error texts were
            // already set above.
            ViewUtils.showToast(requireContext(), R.string.checkbox_error_text);
            return;
        }

        // Fields in error keep their message and compute nothing
        if (gainInvalid || timeInvalid)
        {
            // Returning here keeps the error texts just shown; nothing is computed and no
            // navigation happens.
            return;
        }

        // Collapse the error text boxes after previous errors
        ((TextInputLayout) binding.gainLayout).setErrorEnabled(false);
        ((TextInputLayout) binding.timeLayout).setErrorEnabled(false);

        // At this point both inputs are valid and at least one box is checked, so the list gets
        // one or two entries.
        ArrayList<ControlAlgorithm> algorithms = new ArrayList<>();

        // Add controller types depending on the checked list
        if (piCheckBox.isChecked())
            algorithms.add(ControlAlgorithm.PI);
        if (pidCheckBox.isChecked())
            algorithms.add(ControlAlgorithm.PID);
        // Text is parsed only after validation passed, so NumberParser sees input that
        // InputValidator accepted.
        double gain = NumberParser.parseDouble(gainInput.getText().toString());
        double time = NumberParser.parseDouble(timeInput.getText().toString());
        // The loop reads criticalGain and criticalPeriod back from this object for every
        // algorithm.
        ProcessParameters parameters = new ProcessParameters(gain, time);
        ArrayList<ControllerState> controllers = new ArrayList<>();

        // Tyreus-Luyben settings derived from the entered gain and period for each selected algorithm
        for (ControlAlgorithm algorithm : algorithms)
        {
            // Worked example: criticalGain 6.4 and criticalPeriod 10 give PI 6.4/3.2 = 2.0 and
            // 10*2.2 = 22, and PID 6.4/2.2 ≈ 2.91, 22 and 10/6.3 ≈ 1.59.
            double ultimateGain = parameters.criticalGain;
            double ultimatePeriod = parameters.criticalPeriod;
            ControllerState state;
            switch (algorithm)
            {
                case PI:
                    // PI divides the ultimate gain by 3.2 and multiplies the period by 2.2, with
                    // 0.0 in the last slot where PID has a period-derived value.
                    state = new ControllerState(TuningRule.TL, ControllerType.CLOSED, ControlAlgorithm.PI,
                            ultimateGain / 3.2, ultimatePeriod * 2.2, 0.0);
                    break;
                case PID:
                    // PID keeps the 2.2 period factor but divides the gain by 2.2 and adds period
                    // over 6.3 as its third value.
                    state = new ControllerState(TuningRule.TL, ControllerType.CLOSED, ControlAlgorithm.PID,
                            ultimateGain / 2.2, ultimatePeriod * 2.2, ultimatePeriod / 6.3);
                    break;
                default:
                    // Only PI and PID are added to the list above, so this branch is not reached
                    // from it.
                    throw new InvalidParameterException(algorithm.toString());
            }
            // Controllers are added in checkbox order, so PI's table comes before PID's when both
            // are checked.
            controllers.add(state);
        }

        // The rule entry carries the title, a description string, TL and the same parameters,
        // which the results screen passes to its top formula.
        RuleListItem tuning = new RuleListItem(
                getResources().getString(R.string.tl_title),
                getResources().getString(2131952011),
                TuningRule.TL, parameters
        );

        // "tuning" and "controller" are the keys TuningResultFragment.readArguments reads; every
        // controller here has rule TL, so its tables appear without expand buttons.
        Bundle bundle = new Bundle();
        bundle.putParcelable("tuning", tuning);
        bundle.putParcelableArrayList("controller", controllers);
        // Uses the action from this screen to the result screen, with no extra navigation options.
        NavHostFragment.findNavController(this).navigate(R.id.action_TLFragment_to_ResultFragment, bundle, null);
    }
}
