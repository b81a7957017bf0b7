/*
 * Collects three process values, x, y and z, together with check-box choices of response kind and
 * algorithm. It turns each chosen pair into a ControllerState from fixed coefficient formulas,
 * then navigates to a result screen with the results. onCreateView inflates the form, checks that
 * a fixed list of child views is present, builds the FormBinding and registers this fragment as
 * the activity's currentFragment. onViewCreated then copies binding views into the public fields
 * that calculate reads, so calculate works only after both callbacks and before onDestroyView
 * drops the binding and the registration. A single switch picks the 20 variants for servo and
 * regulator alike.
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

import databinding.FormBinding;
import com.google.android.material.card.MaterialCardView;
import app.ui.ClickDispatcher;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import validation.InputValidator;

import java.security.InvalidParameterException;
import java.util.ArrayList;

import fragments.BaseFragment;

import model.ControlAlgorithm;
import model.ControllerType;
import model.TuningRule;

import calculation.Calculatable;

import model.ControllerState;
import model.ProcessParameters;
import model.RuleListItem;

import ui.ViewUtils;

import prefs.Settings;

import parsing.NumberParser;

import web.WebViewConfigurator;

import com.alrebex.pidtuner.R;

/**
 * The public view fields below stay null until onViewCreated fills them from the binding.
 */
public class ChienHronesReswickFragment extends BaseFragment
implements Calculatable {
    /**
     * calculate reads the checked state or text of these views on every call, not the binding.
     */
    public CheckBox pCheck;
    public CheckBox piCheck;
    public CheckBox pidCheck;
    public CheckBox servoCheck;
    public CheckBox regulatorCheck;
    public SwitchMaterial use20Switch;
    public TextInputEditText xInput;
    public TextInputEditText yInput;
    public TextInputEditText zInput;
    /**
     * Set in onCreateView only once every required view has been found, and set back to null in
     * onDestroyView, so any use outside that span meets null.
     */
    public FormBinding binding;
    /**
     * Built in onCreateView. In the code shown it is read only for its dark-mode flag when the web
     * view is configured.
     */
    public Settings webHelper;

    /**
     * Sets the inherited called flag and does nothing else when the screen resumes.
     */
    @Override
    public final void onResume() {
        this.called = true;
    }

    @Override
    public final void onViewCreated(View view) {
        this.pCheck = this.binding.pCheckBox;
        this.piCheck = this.binding.piCheckBox;
        this.pidCheck = this.binding.pidCheckBox;
        this.servoCheck = (CheckBox) this.binding.g;
        this.regulatorCheck = (CheckBox) this.binding.f;
        this.use20Switch = (SwitchMaterial) this.binding.k;
        this.xInput = (TextInputEditText) this.binding.h;
        this.yInput = (TextInputEditText) this.binding.i;
        this.zInput = (TextInputEditText) this.binding.j;
        // The dark-mode flag is read once, when the view is created, and the web view is styled
        // from it.
        WebViewConfigurator.configure(this.binding.webView, this.webHelper.isDarkModeOn());
    }

    @Override
    public final void calculate() {
        // All three fields are validated before any early return, so each field's error is shown
        // or cleared in the same pass, even when a later check stops the run.
        boolean xInvalid = InputValidator.isInvalid(this.xInput);
        boolean yInvalid = InputValidator.isInvalid(this.yInput);
        boolean zInvalid = InputValidator.isInvalid(this.zInput);
        // An error text is set only for an invalid field. Passing null and disabling the error
        // removes a message left over from an earlier attempt.
        this.binding.firstLayout.setError(xInvalid ? getResources().getString(2131951620) : null);
        this.binding.firstLayout.setErrorEnabled(xInvalid);
        this.binding.secondLayout.setError(yInvalid ? getResources().getString(2131951631) : null);
        this.binding.secondLayout.setErrorEnabled(yInvalid);
        this.binding.thirdLayout.setError(zInvalid ? getResources().getString(2131951632) : null);
        this.binding.thirdLayout.setErrorEnabled(zInvalid);
        // Selection problems are reported by toast before invalid numbers are considered, and only
        // the first problem found is shown: with no response kind ticked, the algorithm check is
        // never reached.
        if(!this.servoCheck.isChecked() && !this.regulatorCheck.isChecked()) {
            ViewUtils.showToast(this.requireContext(), 2131951626);
            return;
        }
        if(!this.pCheck.isChecked() && !this.piCheck.isChecked() && !this.pidCheck.isChecked()) {
            ViewUtils.showToast(this.requireContext(), 2131951617);
            return;
        }
        // Invalid numbers end the run without a toast, because their messages are already on the
        // fields.
        if(xInvalid || yInvalid || zInvalid) {
            return;
        }
        // The order is fixed, with servo before regulator. The switch maps both kinds to their 20
        // variants together, so a mixed set such as SERVO with REGULATOR20 cannot arise.
        ArrayList<ControllerType> types = new ArrayList<ControllerType>();
        if(this.servoCheck.isChecked()) {
            types.add((this.use20Switch.isChecked() ? ControllerType.SERVO20 : ControllerType.SERVO));
        }
        if(this.regulatorCheck.isChecked()) {
            types.add((this.use20Switch.isChecked() ? ControllerType.REGULATOR20 : ControllerType.REGULATOR));
        }
        // Algorithms are collected in P, PI, PID order. Together with the type order, this fixes
        // the order of the results.
        ArrayList algorithms = new ArrayList();
        if(this.pCheck.isChecked()) {
            algorithms.add(ControlAlgorithm.P);
        }
        if(this.piCheck.isChecked()) {
            algorithms.add(ControlAlgorithm.PI);
        }
        if(this.pidCheck.isChecked()) {
            algorithms.add(ControlAlgorithm.PID);
        }
        // Parsing runs only after all three fields have passed validation.
        double xValue = NumberParser.parseDouble(this.xInput.getText().toString());
        double yValue = NumberParser.parseDouble(this.yInput.getText().toString());
        double zValue = NumberParser.parseDouble(this.zInput.getText().toString());
        // Inside the loop, x, y and z are read back from this object's fields, so the formulas use
        // exactly what is stored in the result item.
        ProcessParameters parameters = new ProcessParameters(xValue, yValue, zValue);
        ArrayList controllers = new ArrayList();
        // One controller per selected type and algorithm
        for(Object typeItem: types) {
            // For example, both response kinds with P and PID give four states, in the order SERVO
            // P, SERVO PID, REGULATOR P, REGULATOR PID.
            ControllerType type = (ControllerType)typeItem;
            for(Object algorithmItem: algorithms) {
                ControlAlgorithm algorithm = (ControlAlgorithm)algorithmItem;
                // Each case fills three numbers of the ControllerState in the same way: a gain of
                // the form k·y/(x·z), then a second value and a third value. Zero fills any slot
                // an algorithm does not use.
                switch(type) {
                    case SERVO: {
                        double x = parameters.processGain;
                        double y = parameters.timeConstant;
                        double z = parameters.deadTime;
                        ControllerState controller;
                        switch(algorithm) {
                            case P: {
                                // With x=2, y=10, z=2, y/(x·z) is 2.5, so P gives 0.3·2.5 = 0.75
                                // followed by two zeros. A zero x or z makes the double division
                                // yield Infinity or NaN rather than throwing.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.SERVO, ControlAlgorithm.P, y * 0.3000000000000000 / (x * z), 0., 0.);
                                break;
                            }
                            case PI: {
                                // With the same inputs: 0.35·2.5 = 0.875 and 1.16·10 = 11.6. The
                                // second value scales with y in this case.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.SERVO, ControlAlgorithm.PI, y * 0.3500000000000000 / (x * z), y * 1.160000000000000, 0.);
                                break;
                            }
                            case PID: {
                                // With the same inputs: 0.6·2.5 = 1.5, a second value of y = 10,
                                // and a third value of z/2 = 1.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.SERVO, ControlAlgorithm.PID, y * 0.6000000000000000 / (x * z), y, z / 2.);
                                break;
                            }
                            default: {
                                throw new InvalidParameterException(algorithm.toString());
                            }
                        }
                        controllers.add(controller);
                        break;
                    }
                    case SERVO20: {
                        double x = parameters.processGain;
                        double y = parameters.timeConstant;
                        double z = parameters.deadTime;
                        ControllerState controller;
                        switch(algorithm) {
                            case P: {
                                // With the same inputs: 0.7·2.5 = 1.75. For every algorithm, the
                                // SERVO20 gain coefficient is larger than the plain SERVO one.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.SERVO20, ControlAlgorithm.P, y * 0.7000000000000000 / (x * z), 0., 0.);
                                break;
                            }
                            case PI: {
                                // With the same inputs: 0.6·2.5 = 1.5, and the second value is y
                                // itself, 10.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.SERVO20, ControlAlgorithm.PI, y * 0.6000000000000000 / (x * z), y, 0.);
                                break;
                            }
                            case PID: {
                                // With the same inputs: 0.95·2.5 = 2.375, 1.357·10 = 13.57 and
                                // 0.473·2 = 0.946.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.SERVO20, ControlAlgorithm.PID, y * 0.9500000000000000 / (x * z), y * 1.357000000000000, z * 0.4730000000000000);
                                break;
                            }
                            default: {
                                throw new InvalidParameterException(algorithm.toString());
                            }
                        }
                        controllers.add(controller);
                        break;
                    }
                    case REGULATOR: {
                        double x = parameters.processGain;
                        double y = parameters.timeConstant;
                        double z = parameters.deadTime;
                        ControllerState controller;
                        switch(algorithm) {
                            case P: {
                                // P uses the same formula as plain SERVO, giving 0.75 for x=2,
                                // y=10, z=2. Only the stored type differs.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.REGULATOR, ControlAlgorithm.P, y * 0.3000000000000000 / (x * z), 0., 0.);
                                break;
                            }
                            case PI: {
                                // From here on, the regulator second values scale with z, not y.
                                // The same inputs give 0.6·2.5 = 1.5 and 4·2 = 8.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.REGULATOR, ControlAlgorithm.PI, y * 0.6000000000000000 / (x * z), z * 4., 0.);
                                break;
                            }
                            case PID: {
                                // With the same inputs: 0.95·2.5 = 2.375, then 2.375·2 = 4.75 and
                                // 0.421·2 = 0.842.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.REGULATOR, ControlAlgorithm.PID, y * 0.9500000000000000 / (x * z), z * 2.375000000000000, z * 0.4210000000000000);
                                break;
                            }
                            default: {
                                throw new InvalidParameterException(algorithm.toString());
                            }
                        }
                        controllers.add(controller);
                        break;
                    }
                    // Regulator with 20 percent overshoot: Kp is a multiple of y/(x·z) like the
                    // other variants. With x=2, y=10, z=2, P gives 0.7·10/4 = 1.75.
                    case REGULATOR20: {
                        double x = parameters.processGain;
                        double y = parameters.timeConstant;
                        double z = parameters.deadTime;
                        ControllerState controller;
                        switch(algorithm) {
                            case P: {
                                controller = new ControllerState(TuningRule.CHR, ControllerType.REGULATOR20, ControlAlgorithm.P, y * 0.7000000000000000 / (x * z), 0., 0.);
                                break;
                            }
                            case PI: {
                                // With the same inputs: 0.7·2.5 = 1.75 and 2.3·2 = 4.6. The gain
                                // equals the P gain for this type.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.REGULATOR20, ControlAlgorithm.PI, y * 0.7000000000000000 / (x * z), z * 2.300000000000000, 0.);
                                break;
                            }
                            case PID: {
                                // For x=2, y=10, z=2 this gives 1.2·10/4 = 3, then 4 and 0.84.
                                controller = new ControllerState(TuningRule.CHR, ControllerType.REGULATOR20, ControlAlgorithm.PID, y * 1.200000000000000 / (x * z), z * 2., z * 0.4200000000000000);
                                break;
                            }
                            default: {
                                throw new InvalidParameterException(algorithm.toString());
                            }
                        }
                        controllers.add(controller);
                        break;
                    }
                    default: {
                        throw new InvalidParameterException(type.toString());
                    }
                }
            }
        }
        // The name and description come from string resources. The list item also receives the
        // same rule, the same parameter object and the chosen type list.
        Object name = this.getResources().getString(2131952017);
        String description = this.getResources().getString(2131951696);
        RuleListItem ruleListItem = new RuleListItem(((String)name), description, TuningRule.CHR, parameters, types);
        Bundle bundle = new Bundle();
        // Results leave this fragment only through this bundle, under the keys tuning and
        // controller. Each element of the raw list is written as a Parcelable.
        bundle.putParcelable("tuning", ruleListItem);
        bundle.putParcelableArrayList("controller", controllers);
        // Navigation uses a fixed destination ID and no options. None of the early returns above
        // reach this call.
        NavHostFragment.findNavController(this).navigate(2131296468, bundle, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131492896, container, false);
        // Each required view is looked up in turn; missingId is reported if one is absent
        int missingId = 2131296261;
        Button button = (Button)ViewUtils.findChildViewById(view, 2131296261);
        if(button != null) {
            missingId = 2131296264;
            // Cards, linear layouts and plain text views in this chain are only checked for
            // presence and are not kept. The binding stores just the views used later.
            if(((MaterialCardView)ViewUtils.findChildViewById(view, 2131296264)) != null) {
                missingId = 2131296265;
                if(((MaterialCardView)ViewUtils.findChildViewById(view, 2131296265)) != null) {
                    missingId = 2131296266;
                    if(((MaterialCardView)ViewUtils.findChildViewById(view, 2131296266)) != null) {
                        missingId = 2131296268;
                        CheckBox pCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296268);
                        if(pCheckBox != null) {
                            missingId = 2131296270;
                            CheckBox piCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296270);
                            if(piCheckBox != null) {
                                missingId = 2131296271;
                                CheckBox pidCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296271);
                                if(pidCheckBox != null) {
                                    missingId = 2131296272;
                                    CheckBox regulatorCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296272);
                                    if(regulatorCheckBox != null) {
                                        missingId = 2131296273;
                                        CheckBox servoCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296273);
                                        if(servoCheckBox != null) {
                                            missingId = 2131296283;
                                            TextInputEditText xEditText = (TextInputEditText)ViewUtils.findChildViewById(view, 2131296283);
                                            if(xEditText != null) {
                                                missingId = 2131296290;
                                                TextInputEditText yEditText = (TextInputEditText)ViewUtils.findChildViewById(view, 2131296290);
                                                if(yEditText != null) {
                                                    missingId = 2131296291;
                                                    TextInputEditText zEditText = (TextInputEditText)ViewUtils.findChildViewById(view, 2131296291);
                                                    if(zEditText != null) {
                                                        missingId = 2131296301;
                                                        if(((LinearLayout)ViewUtils.findChildViewById(view, 2131296301)) != null) {
                                                            missingId = 2131296303;
                                                            if(((LinearLayout)ViewUtils.findChildViewById(view, 2131296303)) != null) {
                                                                missingId = 2131296304;
                                                                if(((LinearLayout)ViewUtils.findChildViewById(view, 2131296304)) != null) {
                                                                    missingId = 2131296307;
                                                                    if(((LinearLayout)ViewUtils.findChildViewById(view, 2131296307)) != null) {
                                                                        missingId = 2131296344;
                                                                        SwitchMaterial switch20 = (SwitchMaterial)ViewUtils.findChildViewById(view, 2131296344);
                                                                        if(switch20 != null) {
                                                                            missingId = 2131296348;
                                                                            TextInputLayout xLayout = (TextInputLayout)ViewUtils.findChildViewById(view, 2131296348);
                                                                            if(xLayout != null) {
                                                                                missingId = 2131296353;
                                                                                TextInputLayout yLayout = (TextInputLayout)ViewUtils.findChildViewById(view, 2131296353);
                                                                                if(yLayout != null) {
                                                                                    missingId = 2131296354;
                                                                                    TextInputLayout zLayout = (TextInputLayout)ViewUtils.findChildViewById(view, 2131296354);
                                                                                    if(zLayout != null) {
                                                                                        missingId = 2131296356;
                                                                                        if(((TextView)ViewUtils.findChildViewById(view, 2131296356)) != null) {
                                                                                            missingId = 2131296357;
                                                                                            if(((TextView)ViewUtils.findChildViewById(view, 2131296357)) != null) {
                                                                                                missingId = 2131296383;
                                                                                                if(((TextView)ViewUtils.findChildViewById(view, 2131296383)) != null) {
                                                                                                    missingId = 2131296384;
                                                                                                    if(((TextView)ViewUtils.findChildViewById(view, 2131296384)) != null) {
                                                                                                        missingId = 2131296385;
                                                                                                        if(((TextView)ViewUtils.findChildViewById(view, 2131296385)) != null) {
                                                                                                            missingId = 2131296386;
                                                                                                            if(((TextView)ViewUtils.findChildViewById(view, 2131296386)) != null) {
                                                                                                                missingId = 2131296418;
                                                                                                                WebView webView = (WebView)ViewUtils.findChildViewById(view, 2131296418);
                                                                                                                if(webView != null) {
                                                                                                                    missingId = 2131296876;
                                                                                                                    if(((TextView)ViewUtils.findChildViewById(view, 2131296876)) != null) {
                                                                                                                        missingId = 2131296957;
                                                                                                                        if(((TextView)ViewUtils.findChildViewById(view, 2131296957)) != null) {
                                                                                                                            // The root is cast to NestedScrollView, so the
                                                                                                                            // layout's top view must be one, or this throws
                                                                                                                            // ClassCastException.
                                                                                                                            this.binding = new FormBinding(((NestedScrollView)view), button, pCheckBox, piCheckBox, pidCheckBox, regulatorCheckBox, servoCheckBox, xEditText, yEditText, zEditText, switch20, xLayout, yLayout, zLayout, webView);
                                                                                                                            // Created here, before onViewCreated reads its
                                                                                                                            // dark-mode flag.
                                                                                                                            this.webHelper = new Settings(this.requireContext(), 25);
                                                                                                                            // The host must be MainActivity, or the cast that
                                                                                                                            // follows throws. The link to this fragment lasts
                                                                                                                            // until onDestroyView clears it.
                                                                                                                            this.requireActivity();
                                                                                                                            ((MainActivity)this.requireActivity()).currentFragment = this;
                                                                                                                            // The listener is attached only after the binding
                                                                                                                            // and settings exist. Clicks are routed through a
                                                                                                                            // ClickDispatcher that holds this fragment and an
                                                                                                                            // integer tag.
                                                                                                                            this.binding.calculateButton.setOnClickListener(new ClickDispatcher(this, 1));
                                                                                                                            return this.binding.root;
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
                }
            }
        }
        // Reached when any lookup above returns null. The message names the resource of the view
        // that failed, because missingId is advanced just before each lookup.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding and clearing the activity's link stop both from pointing at the
        // destroyed view tree. The view fields copied in onViewCreated keep their values.
        this.called = true;
        this.binding = null;
        ((MainActivity)this.requireActivity()).currentFragment = null;
    }
}
