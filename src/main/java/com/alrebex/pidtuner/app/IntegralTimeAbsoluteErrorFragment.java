/*
 * Builds a tuning screen that reads a process gain, time constant and dead time, lets the user
 * pick servo and/or regulator tuning and PI and/or PID control, and turns them into controller
 * settings with the integral time absolute error (ITAE) formulas. onCreateView looks up every
 * required view, builds the binding, registers the fragment with MainActivity and hooks up the
 * calculate button. onViewCreated then copies the binding's boxes and inputs into fields and sets
 * up the web view. calculate reads those fields, validates, makes one ControllerState per chosen
 * type and algorithm pair and navigates to the results with a bundle. onDestroyView drops all of
 * these view references again.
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

import com.google.android.material.card.MaterialCardView;
import app.ui.ClickDispatcher;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import model.ControllerState;
import model.ProcessParameters;
import model.RuleListItem;

import databinding.IntegralAbsoluteErrorBinding;

import fragments.BaseFragment;

import prefs.Settings;

import java.security.InvalidParameterException;
import java.util.ArrayList;

import calculation.Calculatable;
import com.alrebex.pidtuner.R;

import model.ControlAlgorithm;
import model.ControllerType;
import model.TuningRule;

import parsing.NumberParser;

import ui.ViewUtils;

import validation.InputValidator;

import web.WebViewConfigurator;

public class IntegralTimeAbsoluteErrorFragment extends BaseFragment implements Calculatable {
    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    public IntegralAbsoluteErrorBinding binding;
    /**
     * Created in onCreateView; onViewCreated reads its dark mode flag, so it must exist before
     * that call.
     */
    public Settings tuningHelper;

    /**
     * These fields are copies of binding views made in onViewCreated; calculate reads only these,
     * so it needs onViewCreated to have run first.
     */
    public CheckBox piCheckBox;
    public CheckBox pidCheckBox;
    public CheckBox servoCheckBox;
    public CheckBox regulatorCheckBox;
    public TextInputEditText kpInput;
    public TextInputEditText tiInput;
    public TextInputEditText tdInput;

    @Override
    public final void onStart() {
        // Only sets the inherited called flag; nothing else is started here.
        called = true;
    }

    @Override
    public final void onViewCreated(View view) {
        // The mapping is not in order: servo comes from fourthCheckBox and regulator from
        // thirdCheckBox, so a layout change must keep these two in step.
        piCheckBox = binding.firstCheckBox;
        pidCheckBox = binding.secondCheckBox;
        servoCheckBox = binding.fourthCheckBox;
        regulatorCheckBox = binding.thirdCheckBox;
        kpInput = binding.firstInput;
        tiInput = binding.secondInput;
        tdInput = binding.thirdInput;

        // Configure web view
        WebView display = binding.webView;
        // The web view follows the dark mode setting read from tuningHelper at this moment; a
        // later change to that setting is not picked up until the view is created again.
        WebViewConfigurator.configure(display, tuningHelper.isDarkModeOn());
    }

    /**
     * Validates the inputs, checks that at least one tuning type and one algorithm are chosen,
     * computes every chosen combination and hands the results to the results screen; on any check
     * failure it returns without navigating.
     */
    @Override
    public final void calculate() {
        // Check for errors
        boolean errorKp = InputValidator.isInvalid(kpInput);
        boolean errorTi = InputValidator.isInvalid(tiInput);
        boolean errorTd = InputValidator.isInvalid(tdInput);

        // A null error clears a message left by an earlier press, so a field the user has
        // corrected loses its error text on the next calculate.
        binding.firstLayout.setError(errorKp ? getResources().getString(2131951620) : null);
        binding.firstLayout.setErrorEnabled(errorKp);

        binding.secondLayout.setError(errorTi ? getResources().getString(2131951631) : null);
        binding.secondLayout.setErrorEnabled(errorTi);

        binding.thirdLayout.setError(errorTd ? getResources().getString(2131951632) : null);

        // Field errors are already shown before these checks, so a missing selection still leaves
        // them visible; only one toast appears, and the type check wins over the algorithm check
        // when both are empty.
        if (!servoCheckBox.isChecked() && !regulatorCheckBox.isChecked()) {
            ViewUtils.showToast(requireContext(), 2131951626);

            return;
        }

        if (!piCheckBox.isChecked() && !pidCheckBox.isChecked()) {
            ViewUtils.showToast(requireContext(), 2131951617);

            return;
        }

        // Fields in error have their message set above and compute nothing
        if (errorKp || errorTi || errorTd) {
            return;
        }

        // Get controller types
        ArrayList<ControllerType> controllerTypes = new ArrayList<>();

        // Types are added servo first and algorithms PI first, which fixes the order of the
        // results below: servo PI, servo PID, regulator PI, regulator PID, skipping unchosen ones.
        if(servoCheckBox.isChecked())
            controllerTypes.add(ControllerType.SERVO);

        if(regulatorCheckBox.isChecked())
            controllerTypes.add(ControllerType.REGULATOR);

        // Get control algorithms
        ArrayList<ControlAlgorithm> algorithms = new ArrayList<>();

        if(piCheckBox.isChecked())
            algorithms.add(ControlAlgorithm.PI);

        if(pidCheckBox.isChecked())
            algorithms.add(ControlAlgorithm.PID);

        // Get parameters
        double k = NumberParser.parseDouble(kpInput.getText().toString());
        double ti = NumberParser.parseDouble(tiInput.getText().toString());
        double td = NumberParser.parseDouble(tdInput.getText().toString());

        // The three inputs go into ProcessParameters as gain, time constant and dead time in that
        // order, and the loop below reads them back from it.
        ProcessParameters processParameters = new ProcessParameters(k, ti, td);

        ArrayList<ControllerState> controllerStates = new ArrayList<>();

        // One ControllerState per type and algorithm pair, so there are one to four results; for
        // example, with both types and only PID checked two states come out, servo PID and then
        // regulator PID.
        for (ControllerType type : controllerTypes) {
            for (ControlAlgorithm algorithm : algorithms) {
                double kc;
                double tiCalculated;
                double tdCalculated;

                switch (type) {
                    case SERVO:
                        // The locals are re-read from processParameters in each branch, so every
                        // formula uses the stored gain, time constant and dead time rather than
                        // any earlier value.
                        k = processParameters.processGain;
                        ti = processParameters.timeConstant;
                        td = processParameters.deadTime;

                        switch (algorithm) {
                            case PI:
                                // Implementation of the integral time absolute error tuning rule
                                kc = 0.586 * Math.pow(td / ti, -0.916) * (1 / k);
                                // The formulas work on the ratio td/ti. Example with k = 2, ti =
                                // 10, td = 2, so the ratio is 0.2: kc = 0.586 * 0.2^-0.916 * 0.5 ≈
                                // 1.28 and tiCalculated = 10 / (1.03 - 0.033) ≈ 10.03. The
                                // denominator reaches zero at a ratio near 6.24 and turns negative
                                // past it; a zero gain or time constant gives Infinity or NaN in
                                // double arithmetic rather than an exception.
                                tiCalculated = ti / (1.03 - 0.165 * (td / ti));
                                tdCalculated = 0;

                                controllerStates.add(new ControllerState(TuningRule.ITAE, ControllerType.SERVO, ControlAlgorithm.PI,
                                        kc, tiCalculated, tdCalculated));

                                break;
                            case PID:
                                // Implementation of the integral time absolute error tuning rule
                                kc = 0.965 * Math.pow(td / ti, -0.85) * (1 / k);
                                // Same example (k = 2, ti = 10, td = 2): kc = 0.965 * 0.2^-0.85 *
                                // 0.5 ≈ 1.90, tiCalculated = 10 / (0.796 - 0.0294) ≈ 13.04,
                                // tdCalculated = 0.308 * 0.2^0.929 * 10 ≈ 0.69.
                                tiCalculated = ti / (0.796 - 0.147 * (td / ti));
                                tdCalculated = 0.308 * Math.pow(td / ti, 0.929) * ti;

                                controllerStates.add(new ControllerState(TuningRule.ITAE, ControllerType.SERVO, ControlAlgorithm.PID,
                                        kc, tiCalculated, tdCalculated));

                                break;
                            default:
                                // Only PI and PID are handled; any other algorithm value stops the
                                // calculation with an exception that carries its name.
                                throw new InvalidParameterException(algorithm.toString());
                        }

                        break;
                    case REGULATOR:
                        k = processParameters.processGain;
                        ti = processParameters.timeConstant;
                        td = processParameters.deadTime;

                        switch (algorithm) {
                            case PI:
                                // Implementation of the integral time absolute error tuning rule
                                kc = 0.859 * Math.pow(td / ti, -0.977) * (1 / k);
                                // Unlike servo, the regulator integral time divides by a power of
                                // the ratio. With k = 2, ti = 10, td = 2: kc = 0.859 * 0.2^-0.977
                                // * 0.5 ≈ 2.07 and tiCalculated = 10 / (0.674 * 0.2^-0.68) ≈ 10 /
                                // 2.01 ≈ 4.97.
                                tiCalculated = ti / (0.674 * Math.pow(td / ti, -0.680));
                                tdCalculated = 0;

                                controllerStates.add(new ControllerState(TuningRule.ITAE, ControllerType.REGULATOR, ControlAlgorithm.PI,
                                        kc, tiCalculated, tdCalculated));

                                break;
                            case PID:
                                // Implementation of the integral time absolute error tuning rule
                                kc = 1.357 * Math.pow(td / ti, -0.947) * (1 / k);
                                // With k = 2, ti = 10, td = 2: kc = 1.357 * 0.2^-0.947 * 0.5 ≈
                                // 3.12, tiCalculated = 10 / (0.842 * 0.2^-0.738) ≈ 3.62,
                                // tdCalculated = 0.381 * 0.2^0.995 * 10 ≈ 0.77.
                                tiCalculated = ti / (0.842 * Math.pow(td / ti, -0.738));
                                tdCalculated = 0.381 * Math.pow(td / ti, 0.995) * ti;

                                controllerStates.add(new ControllerState(TuningRule.ITAE, ControllerType.REGULATOR, ControlAlgorithm.PID,
                                        kc, tiCalculated, tdCalculated));

                                break;
                            default:
                                throw new InvalidParameterException(algorithm.toString());
                        }

                        break;
                    default:
                        // Only SERVO and REGULATOR are handled; any other type value throws with
                        // its name.
                        throw new InvalidParameterException(type.toString());
                }
            }
        }

        String tuningRuleName = getResources().getString(2131952040);
        String tuningRuleAuthors = getResources().getString(2131951772);

        // The summary item carries the selected types list, so the results side gets the same
        // types that produced controllerStates.
        RuleListItem tuningRule = new RuleListItem(tuningRuleName, tuningRuleAuthors, TuningRule.ITAE,
                    processParameters, controllerTypes);

        // Prepare bundle
        Bundle bundle = new Bundle();

        // The rule summary goes under "tuning" and the computed states under "controller";
        // whatever reads this bundle has to use these same keys, and both objects must stay
        // Parcelable for these puts.
        bundle.putParcelable("tuning", tuningRule);
        bundle.putParcelableArrayList("controller", controllerStates);

        // Navigate to results view
        NavHostFragment.findNavController(this).navigate(R.id.action_i_to_r, bundle, null);
    }

    /**
     * Inflates the layout, then confirms each required view exists before building the binding;
     * the first missing view ends the method with an exception naming it, so a successful return
     * always has a complete binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(2131492921, container, false);

        // Each required view is looked up in turn; id holds the one checked last
        int id = R.id.calculate;
        // The nesting checks views one by one; id is updated before every lookup, so when a check
        // fails it still holds the id that was not found and the code after the chain reports
        // exactly that view.
        Button calculateButton = (Button) ViewUtils.findChildViewById(view, id);

        if (calculateButton != null) {
            id = R.id.card1;

            // The cards, linear layouts and plain text views are only checked for presence and are
            // not kept; the binding receives the button, four boxes, three inputs, three input
            // layouts and the web view.
            if ((MaterialCardView) ViewUtils.findChildViewById(view, id) != null) {
                id = R.id.card2;

                if ((MaterialCardView) ViewUtils.findChildViewById(view, id) != null) {
                    id = R.id.card3;

                    if ((MaterialCardView) ViewUtils.findChildViewById(view, id) != null) {
                        id = 2131296270;
                        CheckBox pi = (CheckBox) ViewUtils.findChildViewById(view, id);

                        if (pi != null) {
                            id = 2131296271;
                            CheckBox pid = (CheckBox) ViewUtils.findChildViewById(view, id);

                            if (pid != null) {
                                id = 2131296272;
                                CheckBox regulator = (CheckBox) ViewUtils.findChildViewById(view, id);

                                if (regulator != null) {
                                    id = 2131296273;
                                    CheckBox servo = (CheckBox) ViewUtils.findChildViewById(view, id);

                                    if (servo != null) {
                                        id = 2131296283;
                                        TextInputEditText kp = (TextInputEditText) ViewUtils.findChildViewById(view, id);

                                        if (kp != null) {
                                            id = 2131296290;
                                            TextInputEditText ti = (TextInputEditText) ViewUtils.findChildViewById(view, id);

                                            if (ti != null) {
                                                id = 2131296291;
                                                TextInputEditText td = (TextInputEditText) ViewUtils.findChildViewById(view, id);

                                                if (td != null) {
                                                    id = R.id.first;

                                                    if ((LinearLayout) ViewUtils.findChildViewById(view, id) != null) {
                                                        id = R.id.second;

                                                        if ((LinearLayout) ViewUtils.findChildViewById(view, id) != null) {
                                                            id = R.id.third;

                                                            if ((LinearLayout) ViewUtils.findChildViewById(view, id) != null) {
                                                                id = 2131296348;
                                                                TextInputLayout kpLayout = (TextInputLayout) ViewUtils.findChildViewById(view, id);

                                                                if (kpLayout != null) {
                                                                    id = 2131296353;
                                                                    TextInputLayout tiLayout = (TextInputLayout) ViewUtils.findChildViewById(view, id);

                                                                    if (tiLayout != null) {
                                                                        id = 2131296354;
                                                                        TextInputLayout tdLayout = (TextInputLayout) ViewUtils.findChildViewById(view, id);

                                                                        if (tdLayout != null) {
                                                                            id = 2131296356;

                                                                            if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                id = 2131296357;

                                                                                if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                    id = 2131296383;

                                                                                    if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                        id = 2131296384;

                                                                                        if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                            id = 2131296385;

                                                                                            if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                                id = 2131296386;

                                                                                                if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                                    id = 2131296418;
                                                                                                    WebView webView = (WebView) ViewUtils.findChildViewById(view, id);

                                                                                                    if (webView != null) {
                                                                                                        id = 2131296876;

                                                                                                        if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                                            id = 2131296957;

                                                                                                            if ((TextView) ViewUtils.findChildViewById(view, id) != null) {
                                                                                                                // The root is cast to NestedScrollView, so the
                                                                                                                // layout's top-level view has to be that type or
                                                                                                                // this line throws ClassCastException.
                                                                                                                binding = new IntegralAbsoluteErrorBinding((NestedScrollView) view, calculateButton, pi, pid,
                                                                                                                        regulator, servo, kp, ti, td, kpLayout, tiLayout, tdLayout,
                                                                                                                        webView);

                                                                                                                // Created here, before onViewCreated, because
                                                                                                                // onViewCreated reads its dark mode flag.
                                                                                                                tuningHelper = new Settings(requireContext(), 25);
                                                                                                                // Registers this fragment as the activity's
                                                                                                                // currentFragment; the cast needs the host activity
                                                                                                                // to be MainActivity, otherwise it throws
                                                                                                                // ClassCastException.
                                                                                                                requireActivity();
                                                                                                                ((MainActivity) requireActivity()).currentFragment = this;

                                                                                                                // The listener is attached only after the binding is
                                                                                                                // complete, so a click cannot reach this fragment
                                                                                                                // while its views are half set up.
                                                                                                                binding.calculateButton.setOnClickListener(new ClickDispatcher(this, 4));

                                                                                                                // Returns the binding's root, which is the inflated
                                                                                                                // view itself.
                                                                                                                return binding.root;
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
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Undoes the setup of onCreateView and onViewCreated; after this call calculate cannot run
     * until a new view is created, since the fields it reads are null.
     */
    @Override
    public final void onDestroyView() {
        called = true;

        // The binding and the views copied from it are dropped with the view so they do not hold
        // views past their lifetime. They are rebuilt in onCreateView and onViewCreated.
        binding = null;
        piCheckBox = pidCheckBox = servoCheckBox = regulatorCheckBox = null;
        kpInput = tiInput = tdInput = null;
        ((MainActivity) requireActivity()).currentFragment = null;
    }
}
