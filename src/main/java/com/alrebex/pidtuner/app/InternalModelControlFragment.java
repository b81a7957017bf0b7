/*
 * Turns process parameters typed by the user into IMC controller settings and opens a tuning
 * screen that shows the results. onCreateView checks that every required view exists and builds
 * the binding. onViewCreated caches the views it needs, gets an activity-scoped
 * InternalModelViewModel and connects the WebView to a JavaScript bridge. The advanced switch
 * picks one of two paths: a PI/PID checkbox mode, or a simple mode whose structure was set earlier
 * by selectModel. calculate validates the fields, computes one ControllerState per chosen
 * algorithm and navigates with the results in a Bundle.
 */
package com.alrebex.pidtuner.app;

import runnable.UiRunnable;

import layouts.InputLayoutHelper;

import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import bridge.KatexJsBridge;
import prefs.Settings;
import databinding.InternalModelControlBinding;
import tuning.ui.KatexHelpDialog;
import calculation.Calculatable;
import listeners.TuningValueListener;
import model.ControlAlgorithm;
import model.ControlMode;
import model.ControllerType;
import model.TuningRule;
import parsing.NumberParser;
import switches.CheckedChangeListener;
import app.tasks.TaskRunnable;
import model.ControllerState;
import model.ProcessParameters;
import model.RuleListItem;
import app.ui.EquationObserver;
import app.ui.ModelControlClickListener;
import validation.InputValidator;
import viewmodel.InternalModelViewModel;
import ui.ViewUtils;
import web.WebViewConfigurator;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fragments.BaseFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.alrebex.pidtuner.R;

/**
 * Receives values through TuningValueListener and runs calculations through Calculatable. Fields
 * are filled in lifecycle order, so the view fields are usable only after onViewCreated.
 */
public class InternalModelControlFragment extends BaseFragment implements TuningValueListener, Calculatable {

	/**
	 * Stays null until selectModel sets it. Only the simple-mode path of calculate reads it, and
	 * that path throws NullPointerException if it is still null, because Java cannot switch on a
	 * null enum.
	 */
	public ControlMode selectedModel = null;
	/**
	 * Set in onCreateView and set back to null in onDestroyView, so it is valid only while the
	 * fragment's view exists.
	 */
	public InternalModelControlBinding binding;
	public CheckBox pCheckBox, pdCheckBox, piCheckBox, pidCheckBox;
	public TextInputEditText gainInput,
			integralInput,
			derivativeInput,
			delayInput;
	public TextInputLayout firstInputLayout, secondInputLayout, thirdInputLayout;
	public SwitchMaterial advancedSwitch;
	public InternalModelViewModel viewModel;
	public WebView webView;
	/**
	 * Created in onCreateView. onViewCreated and showModelSelectionSheet read the dark-mode flag
	 * from it.
	 */
	public Settings settingsStore;

	@Override
	public final void onStart() {
		// Start only sets the inherited flag; no views or data are touched here.
		called = true;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(2131492922, container, false);
		int missingId;
		// Look up every view of the layout and stop at the first one that is missing
		bindViews:
		{
			// missingId is assigned before each lookup, so when a break leaves the block it still
			// names the view that was not found, and that id is used in the exception message
			// below.
			missingId = 2131296259;
			MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(view, missingId);
			if (materialButton == null) break bindViews;
			missingId = 2131296261;
			Button button = (Button) ViewUtils.findChildViewById(view, missingId);
			if (button == null) break bindViews;
			missingId = 2131296264;
			if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296265;
			if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296266;
			if ((MaterialCardView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296268;
			CheckBox pBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
			if (pBox == null) break bindViews;
			missingId = 2131296269;
			CheckBox pdBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
			if (pdBox == null) break bindViews;
			missingId = 2131296270;
			CheckBox piBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
			if (piBox == null) break bindViews;
			missingId = 2131296271;
			CheckBox pidBox = (CheckBox) ViewUtils.findChildViewById(view, missingId);
			if (pidBox == null) break bindViews;
			missingId = 2131296283;
			TextInputEditText gainText = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
			if (gainText == null) break bindViews;
			missingId = 2131296287;
			TextInputEditText delayText = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
			if (delayText == null) break bindViews;
			missingId = 2131296288;
			TextInputEditText integralText = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
			if (integralText == null) break bindViews;
			missingId = 2131296289;
			TextInputEditText derivativeText = (TextInputEditText) ViewUtils.findChildViewById(view, missingId);
			if (derivativeText == null) break bindViews;
			missingId = 2131296301;
			if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296303;
			if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296304;
			if ((LinearLayout) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296345;
			SwitchMaterial switchView = (SwitchMaterial) ViewUtils.findChildViewById(view, missingId);
			if (switchView == null) break bindViews;
			missingId = 2131296348;
			TextInputLayout firstLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
			if (firstLayout == null) break bindViews;
			missingId = 2131296352;
			TextInputLayout delayLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
			if (delayLayout == null) break bindViews;
			missingId = 2131296353;
			TextInputLayout secondLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
			if (secondLayout == null) break bindViews;
			missingId = 2131296354;
			TextInputLayout thirdLayout = (TextInputLayout) ViewUtils.findChildViewById(view, missingId);
			if (thirdLayout == null) break bindViews;
			missingId = 2131296356;
			if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296357;
			if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296383;
			if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296385;
			if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296387;
			if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296415;
			if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;
			missingId = 2131296426;
			WebView web = (WebView) ViewUtils.findChildViewById(view, missingId);
			if (web == null) break bindViews;
			missingId = 2131296876;
			if ((TextView) ViewUtils.findChildViewById(view, missingId) == null) break bindViews;

			// Only the views passed here are kept; the cards, rows and text views above are only
			// checked for presence. The root is cast to NestedScrollView, so the inflated layout
			// must have that type at its root.
			binding = new InternalModelControlBinding((NestedScrollView) view, materialButton,
					button, pBox, pdBox, piBox, pidBox, gainText,
					delayText, integralText, derivativeText, switchView, firstLayout,
					delayLayout, secondLayout, thirdLayout, web);

			settingsStore = new Settings(requireContext(), 25);

			((MainActivity) requireActivity()).currentFragment = this;
			binding.button.setOnClickListener(new ModelControlClickListener(this, 1));
			return binding.root;
		}
		// Reached only through a break, so the id is always that of the first view that was
		// missing.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onViewCreated(View view) {
		// The binding fields are copied into public fields that the other methods and helper
		// listeners read. The copies are not cleared when the view is destroyed.
		pCheckBox = binding.pCheckBox;
		pdCheckBox = binding.pdCheckBox;
		piCheckBox = binding.piCheckBox;
		pidCheckBox = binding.pidCheckBox;
		advancedSwitch = binding.advancedSwitch;

		gainInput = binding.gainInput;

		integralInput = binding.integralInput;

		derivativeInput = binding.derivativeInput;

		delayInput = binding.delayInput;

		webView = binding.webView;

		firstInputLayout = binding.firstInputLayout;
		secondInputLayout = binding.secondInputLayout;
		thirdInputLayout = binding.thirdInputLayout;
		advancedSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
		binding.materialButton.setOnClickListener(new ModelControlClickListener(this, 0));

		compat.CompatActivity activity = requireActivity();

		ViewModelStore store = activity.getViewModelStore();

		SavedStateViewModelFactory factory;

		// The factory is built once and cached on the activity, so later fragments reuse it
		// instead of building another.
		if (activity.defaultFactory == null) {
			activity.defaultFactory = new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
		}

		factory = activity.defaultFactory;

		CreationExtras extras = activity.getDefaultViewModelCreationExtras();

		// Uses the activity's ViewModelStore, so the view model lives as long as the activity and
		// not this fragment. Any fragment asking for the same key gets the same instance.
		ViewModelProvider provider = new ViewModelProvider(store, factory, extras);

		kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(InternalModelViewModel.class);
		String modelName = modelClass.getQualifiedName();
		// getQualifiedName returns null for local and anonymous classes. Without this check the
		// key string would have nothing after its prefix.
		if (modelName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}

		// The key follows the default-key format, so this resolves to the same instance that the
		// provider's ordinary get(Class) would return.
		viewModel = (InternalModelViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName), modelClass);

		// Observing with the view lifecycle owner stops updates once the view is destroyed, so the
		// observer does not outlive the binding.
		viewModel.modelInput.observe(viewLifecycleOwner, new EquationObserver(this));

		// get the current locale
		Locale.getDefault();

		KatexJsBridge katexJsBridge = new KatexJsBridge();
		katexJsBridge.fragment = this;
		// Configured before the bridge is added. JavaScript in the page reaches the bridge as the
		// global object "Android", and the bridge holds this fragment so calls can come back into
		// it.
		WebViewConfigurator.configure(webView, settingsStore.isDarkModeOn());
		webView.addJavascriptInterface(katexJsBridge, "Android");
	}

	public final void resetAdvancedMode() {
		// Clears the equation shown by the observer, then turns advanced mode on. If the switch
		// was off, setChecked fires the listener attached in onViewCreated.
		viewModel.modelInput.setValue("");
		advancedSwitch.setChecked(true);
		// In advanced mode P and PD are shown disabled and unchecked. PI and PID are enabled and
		// user-clickable but start unchecked, so calculate shows a toast until one of them is
		// ticked.
		setPState(false, false);
		setPdState(false, false);
		setPiState(true, true, false);
		setPidState(true, true, false);
		firstInputLayout.setHint(getResources().getString(2131951752));
		secondInputLayout.setHint(getResources().getString(2131951757));
		thirdInputLayout.setHint(getResources().getString(2131951751));
		// Runs after the three setHint calls, so whatever the helper sets wins over them.
		InputLayoutHelper.resetHints(requireContext(), firstInputLayout, secondInputLayout, thirdInputLayout);
	}

	public final void selectModel(String model) {
		// runOnUiThread runs the action at once when already on the UI thread, otherwise it posts
		// it. Either way this runnable is dispatched before the string is checked, so it also runs
		// for a string that is then rejected.
		requireActivity().runOnUiThread(new UiRunnable(this, 6, model));
		// Only the exact, case-sensitive strings P, PD, PI, PID1 and PID2 are accepted; anything
		// else throws before the second runnable is dispatched.
		switch (model) {
			case "P":
				selectedModel = ControlMode.P;
				break;
			case "PD":
				selectedModel = ControlMode.PD;
				break;
			case "PI":
				selectedModel = ControlMode.PI;
				break;
			case "PID1":
				selectedModel = ControlMode.PID1;
				break;
			case "PID2":
				selectedModel = ControlMode.PID2;
				break;
			default:
				throw new InvalidParameterException("IMC model not valid");
		}
		requireActivity().runOnUiThread(new TaskRunnable(this, 13));
	}

	public final void setPState(
			boolean pState,
			boolean pValue) {
		pCheckBox.setEnabled(pState);
		pCheckBox.setChecked(pValue);
		// The P box can never be clicked by the user, only set from code; PD below behaves the
		// same. PI and PID take clickability as a parameter instead.
		pCheckBox.setClickable(false);
	}

	public final void setPdState(
			boolean pdState,
			boolean pdValue) {
		pdCheckBox.setEnabled(pdState);
		pdCheckBox.setChecked(pdValue);
		pdCheckBox.setClickable(false);
	}

	public final void setPiState(
			boolean piState,
			boolean piClickable,
			boolean piValue) {
		piCheckBox.setEnabled(piState);
		piCheckBox.setChecked(piValue);
		piCheckBox.setClickable(piClickable);
	}

	public final void setPidState(
			boolean pidState,
			boolean pidClickable,
			boolean pidValue) {
		pidCheckBox.setEnabled(pidState);
		pidCheckBox.setChecked(pidValue);
		pidCheckBox.setClickable(pidClickable);
	}

	public final void showModelSelectionSheet() {
		// Show the model selection bottom sheet
		Bundle bundle = new Bundle();
		// The sheet receives the dark-mode flag as an argument and a back-reference to this
		// fragment through controlFragment.
		bundle.putBoolean("isDarkModeOn", settingsStore.isDarkModeOn());
		KatexHelpDialog bottomSheetDialog = new KatexHelpDialog();
		bottomSheetDialog.setArguments(bundle);
		bottomSheetDialog.controlFragment = this;
		bottomSheetDialog.show(requireActivity().getSupportFragmentManager(), "ModelSelectionBottomSheet");
	}

	@Override
	public final void onValueSelected(String value) {
		// Opens the selection sheet only in simple mode; when the advanced switch is on the call
		// does nothing.
		if (!advancedSwitch.isChecked()) showModelSelectionSheet();
	}

	@Override
	public final void calculate() {
		// The delay field is checked on every path, and its result is combined into each early
		// return below.
		boolean delayEmpty = InputValidator.isInvalid(delayInput);
		binding.delayInputLayout.setError(delayEmpty ? getResources().getString(2131951620) : null);
		binding.delayInputLayout.setErrorEnabled(delayEmpty);
		if (advancedSwitch.isChecked()) {
			// In advanced mode all three fields are validated whichever boxes are ticked, so the
			// error state of each field is refreshed on every press.
			boolean imcKc = InputValidator.isInvalid(gainInput);
			boolean imcTi = InputValidator.isInvalid(integralInput);
			boolean imcTd = InputValidator.isInvalid(derivativeInput);
			binding.firstInputLayout.setError(imcKc ? getResources().getString(2131951620) : null);
			binding.firstInputLayout.setErrorEnabled(imcKc);
			binding.secondInputLayout.setError(imcTi ? getResources().getString(2131951631) : null);
			binding.secondInputLayout.setErrorEnabled(imcTi);
			binding.thirdInputLayout.setError(imcTd ? getResources().getString(2131951632) : null);
			binding.thirdInputLayout.setErrorEnabled(imcTd);
			// At least one of PI or PID must be ticked. With neither ticked a toast is shown and
			// nothing is computed, even when all fields are valid.
			if (piCheckBox.isChecked() || pidCheckBox.isChecked()) {
				if (imcKc || imcTi || imcTd || delayEmpty) return;
			} else {
				ViewUtils.showToast(requireContext(), 2131951617);
				return;
			}
		} else {
			// Simple mode validates only the fields its structure uses: P needs gain, PI and PD
			// also need the second field, and PID1 and PID2 need all three. The PID2 third field
			// uses its own error message.
			switch (selectedModel) {
				case P -> {
					boolean imcKc = InputValidator.isInvalid(gainInput);
					binding.firstInputLayout.setError(imcKc ? getResources().getString(2131951620) : null);
					binding.firstInputLayout.setErrorEnabled(imcKc);
					if (imcKc || delayEmpty) return;
				}
				case PI, PD -> {
					boolean imcKc = InputValidator.isInvalid(gainInput);
					boolean imcTi = InputValidator.isInvalid(integralInput);
					binding.firstInputLayout.setError(imcKc ? getResources().getString(2131951620) : null);
					binding.firstInputLayout.setErrorEnabled(imcKc);
					binding.secondInputLayout.setError(imcTi ? getResources().getString(2131951631) : null);
					binding.secondInputLayout.setErrorEnabled(imcTi);
					if (imcKc || imcTi || delayEmpty) return;
				}
				case PID1 -> {
					boolean imcKc = InputValidator.isInvalid(gainInput);
					boolean imcTi = InputValidator.isInvalid(integralInput);
					boolean imcTd = InputValidator.isInvalid(derivativeInput);
					binding.firstInputLayout
							.setError(imcKc ? getResources().getString(2131951620) : null);
					binding.firstInputLayout.setErrorEnabled(imcKc);
					binding.secondInputLayout
							.setError(imcTi ? getResources().getString(2131951631) : null);
					binding.secondInputLayout.setErrorEnabled(imcTi);
					binding.thirdInputLayout
							.setError(imcTd ? getResources().getString(2131951632) : null);
					binding.thirdInputLayout.setErrorEnabled(imcTd);
					if (imcKc || imcTi || imcTd || delayEmpty) return;
				}
				case PID2 -> {
					boolean imcKc = InputValidator.isInvalid(gainInput);
					boolean imcTi = InputValidator.isInvalid(integralInput);
					boolean imcTd = InputValidator.isInvalid(derivativeInput);
					binding.firstInputLayout
							.setError(imcKc ? getResources().getString(2131951620) : null);
					binding.firstInputLayout.setErrorEnabled(imcKc);
					binding.secondInputLayout
							.setError(imcTi ? getResources().getString(2131951631) : null);
					binding.secondInputLayout.setErrorEnabled(imcTi);
					binding.thirdInputLayout
							.setError(imcTd ? getResources().getString(2131951619) : null);
					binding.thirdInputLayout.setErrorEnabled(imcTd);
					if (imcKc || imcTi || imcTd || delayEmpty) return;
				}
				default -> {
					return;
				}
			}
		}

		Editable kcStr = gainInput.getText();
		Editable timeIntegralStr = integralInput.getText();
		Editable timeDerivativeStr = derivativeInput.getText();
		Editable delayStr = delayInput.getText();

		// An empty field becomes "0" instead of reaching the parser. This applies to fields that
		// the chosen mode did not validate, such as the integral and derivative fields in P mode.
		double kc = NumberParser.parseDouble(kcStr.length() > 0 ? kcStr.toString() : "0");
		double ti = NumberParser.parseDouble(timeIntegralStr.length() > 0 ? timeIntegralStr.toString() : "0");
		double td = NumberParser.parseDouble(timeDerivativeStr.length() > 0 ? timeDerivativeStr.toString() : "0");
		double lambda = NumberParser.parseDouble(delayStr.length() > 0 ? delayStr.toString() : "0");

		if (advancedSwitch.isChecked()) {
			List<ControlAlgorithm> algorithms = new ArrayList<>();
			// Boxes are read in fixed order, so with both ticked the result list holds PI first
			// and then PID.
			if (advancedSwitch.isChecked()) {
				if (piCheckBox.isChecked()) algorithms.add(ControlAlgorithm.PI);
				if (pidCheckBox.isChecked()) algorithms.add(ControlAlgorithm.PID);
			}
			ProcessParameters process = new ProcessParameters(kc, ti, td);
			process.lambda = lambda;
			List<ControllerState> controllerStates = new ArrayList<>();
			// Reads the values that the three-argument constructor stored in processGain,
			// timeConstant and deadTime. Example with gain 2, time constant 10, dead time 4 and
			// lambda 5: PI gives Kc = (20+4)/(2·2·5) = 1.2 and Ti = 2+10 = 12. PID gives Kc =
			// 24/(2·(10+4)) ≈ 0.857, Ti = 12 and Td = 40/24 ≈ 1.667.
			algorithms.forEach(control -> {
				double processGain = process.processGain;
				double timeDifference = process.timeConstant;
				double timeSum = process.deadTime;
				double dt = process.lambda;
				ControllerState controller = switch (control) {
					// A zero gain or zero lambda makes double division return Infinity or NaN
					// instead of throwing.
					case PI -> new ControllerState(TuningRule.IMC, ControllerType.LAMBDA, ControlAlgorithm.PI, (2 * timeDifference + timeSum) / (2 * processGain * dt), 0.5 * timeSum + timeDifference, 0);
					case PID -> new ControllerState(TuningRule.IMC, ControllerType.LAMBDA, ControlAlgorithm.PID, (2 * timeDifference + timeSum) / (processGain * (2 * dt + timeSum)), 0.5 * timeSum + timeDifference, (timeDifference * timeSum) / (2 * timeDifference + timeSum));
					default ->
							throw new InvalidParameterException(control.toString());
				};
				controllerStates.add(controller);
			});
			// The results screen expects the rule under the key "tuning" and the controller list
			// under "controller". The simple-mode branch uses the same keys and the same
			// navigation action.
			RuleListItem tuning = new RuleListItem("Internal Model Control", getString(2131952039), TuningRule.IMC, process);
			Bundle bundle = new Bundle();
			bundle.putParcelable("tuning", tuning);
			bundle.putParcelableArrayList("controller", new ArrayList<>(controllerStates));
			NavHostFragment.findNavController(this)
					.navigate(R.id.ModelControlFragment_to_controllerTuningFragment, bundle, null);
		} else {
			ControlMode selectedRow = selectedModel;
			ProcessParameters process = new ProcessParameters();
			// The third field is stored as a damping ratio for PID2 and as a second time constant
			// for PID1. The other modes ignore it.
			if (selectedRow == ControlMode.PID2) process.dampingRatio = td;
			if (selectedRow == ControlMode.PID1) process.secondTimeConstant = td;
			process.processGain = kc;
			process.timeConstant = ti;
			process.lambda = lambda;
			process.mode = selectedRow;
			List<ControllerState> controllerStates = new ArrayList<>();

			double processGain = process.processGain;
			double integralTime = process.timeConstant;
			double derivativeTimePID1 = process.secondTimeConstant;
			double derivativeTimePID2 = process.dampingRatio;
			double timeDelay = process.lambda;
			ControlMode controlMode = process.mode;

			// Example with gain 2 and lambda 5: P gives Kc = 1/(2·5) = 0.1. PI with time constant
			// 10 gives Kc = 10/10 = 1 and Ti = 10. PD uses the same Kc as P and puts the time
			// constant into Td.
			ControllerState controller = switch (controlMode) {
				case P ->
						new ControllerState(TuningRule.IMC, ControllerType.LAMBDA_MODEL, ControlAlgorithm.P, 1 / (processGain * timeDelay), 0, 0);
				case PI ->
						new ControllerState(TuningRule.IMC, ControllerType.LAMBDA_MODEL, ControlAlgorithm.PI, integralTime / (processGain * timeDelay), integralTime, 0);
				case PD ->
						new ControllerState(TuningRule.IMC, ControllerType.LAMBDA_MODEL,
								ControlAlgorithm.PD,
								1 / (processGain * timeDelay),
								0,
								integralTime);
				// PID1 example with time constants 10 and 4, gain 2 and lambda 5: Kc = 14/10 =
				// 1.4, Ti = 14 and Td = 40/14 ≈ 2.857.
				case PID1 ->
						new ControllerState(TuningRule.IMC, ControllerType.LAMBDA_MODEL,
								ControlAlgorithm.PID,
								(integralTime + derivativeTimePID1) / (processGain * timeDelay),
								integralTime + derivativeTimePID1,
								(integralTime * derivativeTimePID1) / (integralTime + derivativeTimePID1));
				// PID2 example with damping ratio 0.5, time constant 10, gain 2 and lambda 5: Kc =
				// 10/10 = 1, Ti = 10 and Td = 10/1 = 10. A damping ratio of 0 makes Td infinite.
				case PID2 ->
						new ControllerState(TuningRule.IMC, ControllerType.LAMBDA_MODEL,
								ControlAlgorithm.PID,
								(2 * derivativeTimePID2 * integralTime) / (processGain * timeDelay),
								2 * derivativeTimePID2 * integralTime,
								integralTime / (2 * derivativeTimePID2));
				default ->
						throw new InvalidParameterException(controlMode.toString());
			};
			// Simple mode always yields exactly one controller, while advanced mode yields one or
			// two.
			controllerStates.add(controller);
			RuleListItem tuning = new RuleListItem(getString(2131952038), getString(2131952039), TuningRule.IMC, process);
			Bundle bundle = new Bundle();
			bundle.putParcelable("tuning", tuning);
			bundle.putParcelableArrayList("controller", new ArrayList<>(controllerStates));
			NavHostFragment.findNavController(this)
					.navigate(R.id.ModelControlFragment_to_controllerTuningFragment, bundle, null);
		}
	}

	// Release the binding and the activity's reference to this fragment
	@Override
	public final void onDestroyView() {
		called = true;
		// Only the binding is cleared; the view fields cached in onViewCreated keep their
		// references until the next onViewCreated replaces them.
		binding = null;
		((MainActivity) requireActivity()).currentFragment = null;
	}
}
