/*
 * Computes controller settings for the P, PD, PI and PID algorithms from three process values,
 * each by a closed formula built largely on the ratio z/y. It then passes the results with a rule
 * description to a result screen. onCreateView checks the layout and builds the binding,
 * onViewCreated copies views into fields, calculate reads those fields, and onDestroyView drops
 * the binding and the activity's currentFragment link. No response kind is chosen on this form, so
 * every result carries ControllerType.NONE.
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

import validation.InputValidator;

import java.security.InvalidParameterException;
import java.util.ArrayList;

import fragments.BaseFragment;

import databinding.IntegralAbsoluteErrorBinding;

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

public class CohenCoonFragment extends BaseFragment
implements Calculatable {
    public CheckBox pCheck;
    public CheckBox piCheck;
    public CheckBox pdCheck;
    public CheckBox pidCheck;
    public TextInputEditText xInput;
    public TextInputEditText yInput;
    public TextInputEditText zInput;
    /**
     * Exists only between onCreateView and onDestroyView. calculate needs it for the three error
     * layouts.
     */
    public IntegralAbsoluteErrorBinding binding;
    public Settings webHelper;

    @Override
    public final void onResume() {
        this.called = true;
    }

    @Override
    public final void onViewCreated(View view) {
        // The check-box fields do not follow the binding's positional names in order: piCheck
        // takes the third box and pdCheck takes the second.
        this.pCheck = this.binding.firstCheckBox;
        this.piCheck = this.binding.thirdCheckBox;
        this.pdCheck = this.binding.secondCheckBox;
        this.pidCheck = this.binding.fourthCheckBox;
        this.xInput = this.binding.firstInput;
        this.yInput = this.binding.secondInput;
        this.zInput = this.binding.thirdInput;
        // Styling is set once, from the dark-mode flag of the settings built in onCreateView.
        WebViewConfigurator.configure(this.binding.webView, this.webHelper.isDarkModeOn());
    }

    @Override
    public final void calculate() {
        String xError;
        // Every field is checked before any early return, so all three error states are refreshed
        // on each call.
        boolean xInvalid = InputValidator.isInvalid(this.xInput);
        boolean yInvalid = InputValidator.isInvalid(this.yInput);
        boolean zInvalid = InputValidator.isInvalid(this.zInput);
        TextInputLayout xLayout = this.binding.firstLayout;
        if(xInvalid) {
            xError = getResources().getString(2131951620);
        }
        else {
            xError = null;
        }
        // A null error together with a disabled error display clears a message left from a
        // previous attempt.
        xLayout.setError(xError);
        this.binding.firstLayout.setErrorEnabled(xInvalid);
        TextInputLayout yLayout = this.binding.secondLayout;
        String yError = yInvalid ? getResources().getString(2131951631) : null;
        yLayout.setError(yError);
        this.binding.secondLayout.setErrorEnabled(yInvalid);
        TextInputLayout zLayout = this.binding.thirdLayout;
        String zError = zInvalid ? getResources().getString(2131951632) : null;
        zLayout.setError(zError);
        this.binding.thirdLayout.setErrorEnabled(zInvalid);
        // The algorithm choice is the only thing that can raise a toast here, since this form has
        // no response-kind boxes.
        if(!this.pCheck.isChecked() && !this.piCheck.isChecked() && !this.pdCheck.isChecked() && !this.pidCheck.isChecked()) {
            ViewUtils.showToast(this.requireContext(), 2131951617);
            return;
        }
        // Input errors are already shown on the fields, so this exit adds nothing more.
        if(xInvalid || yInvalid || zInvalid) {
            return;
        }
        // Added in P, PD, PI, PID order, which becomes the order of the results.
        ArrayList algorithms = new ArrayList();
        if(this.pCheck.isChecked()) {
            algorithms.add(ControlAlgorithm.P);
        }
        if(this.pdCheck.isChecked()) {
            algorithms.add(ControlAlgorithm.PD);
        }
        if(this.piCheck.isChecked()) {
            algorithms.add(ControlAlgorithm.PI);
        }
        if(this.pidCheck.isChecked()) {
            algorithms.add(ControlAlgorithm.PID);
        }
        // Values are parsed only after all three have passed validation.
        double xValue = NumberParser.parseDouble(this.xInput.getText().toString());
        double yValue = NumberParser.parseDouble(this.yInput.getText().toString());
        double zValue = NumberParser.parseDouble(this.zInput.getText().toString());
        ProcessParameters parameters = new ProcessParameters(xValue, yValue, zValue);
        ArrayList controllers = new ArrayList();
        for(Object algorithmItem: algorithms) {
            ControlAlgorithm algorithm = (ControlAlgorithm)algorithmItem;
            // Read from the parameter object, so the formulas use exactly what the result item
            // stores.
            double x = parameters.processGain;
            double y = parameters.timeConstant;
            double z = parameters.deadTime;
            switch(algorithm) {
                case P: {
                    // The gain is y/(x·z)·(1.03 + 0.35·z/y). With x=2, y=10, z=2 this is 2.5·1.1 =
                    // 2.75. A zero x, y or z gives Infinity or NaN from the double arithmetic, not
                    // an exception.
                    controllers.add(new ControllerState(TuningRule.CC, ControllerType.NONE, ControlAlgorithm.P, y / (x * z) * (z / y * 0.350000000000000 + 1.030000000000000), 0., 0.));
                    break;
                }
                case PI: {
                    // The shared factor appears in both the gain and the second value. With x=2,
                    // y=10, z=2: ratio 0.2, factor 0.9166, gain 2.5·0.9166 ≈ 2.29, and second
                    // value 0.9166/1.39·2 ≈ 1.32.
                    double ratio = z / y;
                    double factor = ratio * 0.0830000000000000 + 0.9000000000000000;
                    controllers.add(new ControllerState(TuningRule.CC, ControllerType.NONE, ControlAlgorithm.PI, y / (x * z) * factor, factor / (ratio * 0.600000000000000 + 1.270000000000000) * z, 0.));
                    break;
                }
                case PD: {
                    // Unlike the other cases, the gain is (y/z + 0.129)·1.24/x, and the third
                    // value is filled rather than the second. With the same inputs: 5.129·0.62 ≈
                    // 3.18 and 9.352/10.258·0.54 ≈ 0.49. The third value becomes negative when y <
                    // 0.324·z.
                    controllers.add(new ControllerState(TuningRule.CC, ControllerType.NONE, ControlAlgorithm.PD, (y / z + 0.129000000000000) * (1.240000000000000 / x), 0., (y - 0.324000000000000 * z) / (y + 0.129000000000000 * z) * (0.270000000000000 * z)));
                    break;
                }
                case PID: {
                    // With the same inputs: factor 1.4, gain 3.5, second value 1.4/0.606·2 ≈ 4.62,
                    // and third value 2·0.5/1.4 ≈ 0.71. The factor divides the third value as
                    // well.
                    double ratio = z / y;
                    double factor = ratio * 0.250000000000000 + 1.350000000000000;
                    controllers.add(new ControllerState(TuningRule.CC, ControllerType.NONE, ControlAlgorithm.PID, y / (x * z) * factor, factor / (ratio * 0.330000000000000 + 0.540000000000000) * z, z * 0.500000000000000 / factor));
                    break;
                }
                default: {
                    throw new InvalidParameterException(algorithm.toString());
                }
            }
        }
        // No type list is passed to the list item, which fits the NONE type carried by every
        // result.
        Object name = this.getResources().getString(2131952019);
        String description = this.getResources().getString(2131951688);
        RuleListItem ruleListItem = new RuleListItem(((String)name), description, TuningRule.CC, parameters);
        Bundle bundle = new Bundle();
        // The rule item and the result list travel to the destination under the keys tuning and
        // controller.
        bundle.putParcelable("tuning", ruleListItem);
        bundle.putParcelableArrayList("controller", controllers);
        NavHostFragment.findNavController(this).navigate(2131296470, bundle, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131492897, container, false);
        // Each required view is looked up in turn; missingId is reported if one is absent
        int missingId = 2131296261;
        Button button = (Button)ViewUtils.findChildViewById(view, 2131296261);
        if(button != null) {
            missingId = 2131296264;
            if(((MaterialCardView)ViewUtils.findChildViewById(view, 2131296264)) != null) {
                missingId = 2131296265;
                if(((MaterialCardView)ViewUtils.findChildViewById(view, 2131296265)) != null) {
                    missingId = 2131296266;
                    if(((MaterialCardView)ViewUtils.findChildViewById(view, 2131296266)) != null) {
                        missingId = 2131296268;
                        CheckBox pCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296268);
                        if(pCheckBox != null) {
                            missingId = 2131296269;
                            CheckBox pdCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296269);
                            if(pdCheckBox != null) {
                                missingId = 2131296270;
                                CheckBox piCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296270);
                                if(piCheckBox != null) {
                                    missingId = 2131296271;
                                    CheckBox pidCheckBox = (CheckBox)ViewUtils.findChildViewById(view, 2131296271);
                                    if(pidCheckBox != null) {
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
                                                    // The layouts and text views in this chain are
                                                    // checked only so that a mismatched layout fails
                                                    // early. None of them are stored.
                                                    if(((LinearLayout)ViewUtils.findChildViewById(view, 2131296301)) != null) {
                                                        missingId = 2131296303;
                                                        if(((LinearLayout)ViewUtils.findChildViewById(view, 2131296303)) != null) {
                                                            missingId = 2131296304;
                                                            if(((LinearLayout)ViewUtils.findChildViewById(view, 2131296304)) != null) {
                                                                missingId = 2131296307;
                                                                if(((LinearLayout)ViewUtils.findChildViewById(view, 2131296307)) != null) {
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
                                                                                            missingId = 2131296385;
                                                                                            if(((TextView)ViewUtils.findChildViewById(view, 2131296385)) != null) {
                                                                                                missingId = 2131296387;
                                                                                                if(((TextView)ViewUtils.findChildViewById(view, 2131296387)) != null) {
                                                                                                    missingId = 2131296418;
                                                                                                    WebView webView = (WebView)ViewUtils.findChildViewById(view, 2131296418);
                                                                                                    if(webView != null) {
                                                                                                        missingId = 2131296876;
                                                                                                        if(((TextView)ViewUtils.findChildViewById(view, 2131296876)) != null) {
                                                                                                            // The root must be a NestedScrollView for this cast
                                                                                                            // to succeed. The binding receives the check boxes
                                                                                                            // in P, PD, PI, PID order.
                                                                                                            this.binding = new IntegralAbsoluteErrorBinding(((NestedScrollView)view), button, pCheckBox, pdCheckBox, piCheckBox, pidCheckBox, xEditText, yEditText, zEditText, xLayout, yLayout, zLayout, webView);
                                                                                                            // Created before onViewCreated, which reads its
                                                                                                            // dark-mode flag.
                                                                                                            this.webHelper = new Settings(this.requireContext(), 25);
                                                                                                            // Casting the host to MainActivity throws
                                                                                                            // ClassCastException under any other activity. The
                                                                                                            // link set below lasts until onDestroyView.
                                                                                                            this.requireActivity();
                                                                                                            ((MainActivity)this.requireActivity()).currentFragment = this;
                                                                                                            // Attached last, after the binding and settings
                                                                                                            // exist.
                                                                                                            this.binding.calculateButton.setOnClickListener(new ClickDispatcher(this, 2));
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
        // missingId always holds the ID of the lookup that failed, because it is set just before
        // each one.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onDestroyView() {
        // Nulling the binding and clearing the activity's link stop both from holding the old view
        // tree. The view fields copied in onViewCreated still point at it.
        this.called = true;
        this.binding = null;
        ((MainActivity)this.requireActivity()).currentFragment = null;
    }
}
