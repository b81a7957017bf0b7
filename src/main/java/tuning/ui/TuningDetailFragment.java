/*
 * Bottom-sheet screen for one tuning result. It reads the rule and controller state from its
 * arguments and shows the controller's type, gains and result rows. It draws the controller
 * equation and a step-response chart in WebViews and lets the user try hand-typed gains. The
 * switch and apply button are wired to ModeToggleListener and InputValidationListener, which both
 * call scheduleChartUpdate; that method posts an EvaluateStepRunnable, which reads chartView and
 * pushes new values into the chart page. onCreate must run with arguments before onCreateView,
 * because the view code dereferences tuning and controller.
 */
package tuning.ui;

import decoration.DividerDecoration;

import dialog.SheetDialogFragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.alrebex.pidtuner.R;

import java.util.Locale;

import tuning.adapter.ResultAdapter;
import chart.ChartJsBridge;
import chart.ChartWebViewClient;
import bundles.ParcelReader;
import model.ControllerState;
import model.ProcessParameters;
import model.RuleListItem;
import results.ResultEntry;
import web.WebViewConfigurator;

/**
 * Provides UI for the detail screen of a tuning rule.
 */

public class TuningDetailFragment extends SheetDialogFragment {

    /**
     * Rule item read from the arguments; its parameters give the three process values sent to the
     * chart.
     */
    public RuleListItem tuning;
    /**
     * Computed controller state: type, gains and the data for the result rows.
     */
    public ControllerState controller;
    public boolean darkMode;

    /**
     * Set in onCreateView and read later by EvaluateStepRunnable when an update runs.
     */
    public WebView chartView;
    /**
     * The input fields start with the controller's gains and are read back by scheduleChartUpdate
     * in manual mode.
     */
    public TextInputEditText gainPInput;
    public TextInputEditText gainIInput;
    public TextInputEditText gainDInput;

    public ChartJsBridge chartBridge;

    public TuningDetailFragment() {
        super();
        this.darkMode = false;
    }

    /**
     * Collects the three process values and three gains and schedules one chart update 250 ms
     * later on the main thread. With isManual false and controller gains 1.2, 0.3 and 0.0, the
     * chart receives those gains. With isManual true, the text of each input is parsed, and text
     * that is not a number makes Double.parseDouble throw before anything is posted.
     */
    public void scheduleChartUpdate(boolean isManual) {
        final ProcessParameters process;
        double timeX, valueY, timeZ, gainP, gainI, gainD;

        process = tuning.parameters;
        timeX = process.processGain;
        valueY = process.timeConstant;
        timeZ = process.deadTime;
        // Update gain parameters
        gainP = isManual
                ? Double.parseDouble(gainPInput.getText().toString())
                : controller.gainP;
        gainI = isManual
                ? Double.parseDouble(gainIInput.getText().toString())
                : controller.gainI;
        gainD = isManual
                ? Double.parseDouble(gainDInput.getText().toString())
                : controller.gainD;
        // Post the step-response update to the chart after a short delay
        (new Handler(Looper.getMainLooper())).postDelayed(new EvaluateStepRunnable(
                this,
                timeX, valueY, timeZ, gainP, gainI, gainD
        ), 250);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chartBridge = new ChartJsBridge(Locale.getDefault());
        Bundle bundle = this.arguments;
        // With no arguments, tuning and controller stay null and onCreateView cannot run.
        if (bundle == null) return;
        // From API 33 the typed readers in ParcelReader are used; older versions use the untyped
        // getParcelable with the keys "tuning" and "controller".
        if (Build.VERSION.SDK_INT >= 33) {
            tuning = (RuleListItem) ParcelReader.readTuning(bundle);
            controller = (ControllerState) ParcelReader.readController(bundle);
        }
        else { /*noinspection deprecation*/
            tuning = (RuleListItem) bundle.getParcelable("tuning");
            /*noinspection deprecation*/
            controller = (ControllerState) bundle.getParcelable("controller");
        }
        darkMode = bundle.getBoolean("isDarkModeOn");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view;
        final String currentTitle;
        final boolean currentDarkModeOn;
        final WebView processChartView;
        final TextView title;
        final TextView subtitle;
        final TextView tuningTypeText;
        final LinearLayoutManager convergenceIterationsLayoutManager;
        final ResultAdapter convergenceIterationsAdapter;
        final RecyclerView convergenceIterationsList;
        final SwitchMaterial manualToggle;
        final LinearLayout manualInputPanel;
        final MaterialButton submit;

        final ProcessParameters process = tuning.parameters;

        view = inflater.inflate(2131492925, container, false);

        currentTitle = tuning.title;

        title = view.findViewById(R.id.tuning_title);
        title.setText(currentTitle);

        subtitle = view.findViewById(R.id.tuning_subtitle);
        subtitle.setText(getString(2131952055));

        tuningTypeText = view.findViewById(R.id.tuning_type);
        tuningTypeText.setText(controller.type.toString());

        gainPInput = view.findViewById(R.id.gain_p_input);
        // String.valueOf writes a gain such as 0.5 as "0.5", which parses back to the same double
        // when the chart is updated from these fields.
        gainPInput.setText(String.valueOf(controller.gainP));
        gainIInput = view.findViewById(R.id.gain_i_input);
        gainIInput.setText(String.valueOf(controller.gainI));
        gainDInput = view.findViewById(R.id.gain_d_input);
        gainDInput.setText(String.valueOf(controller.gainD));

        currentDarkModeOn = darkMode;

        // Initialize and configure the Control Parameters web view
        processChartView = view.findViewById(R.id.view_control_parameters);
        WebViewConfigurator.setupControllerEquation(processChartView, controller.type, currentDarkModeOn);

        // Initialize the chart web view with the process and controller parameters
        chartView = view.findViewById(R.id.chart_convergence_behavior);
        ChartJsBridge chartJsBridge = chartBridge;
        boolean currentDarkModeOn1 = currentDarkModeOn;
        // The chart page's client receives the starting process values and controller gains, so
        // the first chart shows the computed tuning before any manual input.
        double currentTimeX = process.processGain, currentValueY = process.timeConstant, currentTimeZ = process.deadTime;
        ControllerState controlSeats = this.controller;
        double currentGainP = controlSeats.gainP, currentGainI = controlSeats.gainI, currentGainD = controlSeats.gainD;
        chartJsBridge.getClass();
        chartView.getSettings().setJavaScriptEnabled(true);
        chartView.loadUrl("file:///android_asset/chart_layout.html");
        chartView.setBackgroundColor(Color.TRANSPARENT);
        chartView.setWebViewClient(new ChartWebViewClient(chartView, currentDarkModeOn1,
                currentTimeX, currentValueY, currentTimeZ,
                currentGainP, currentGainI, currentGainD));
        // The page's scripts reach a ChartJsBridge, built with the default locale, under the name
        // Android.
        chartView.addJavascriptInterface(new ChartJsBridge(Locale.getDefault()), "Android");

        // Initialize the RecyclerView that lists the controller results
        convergenceIterationsList = view.findViewById(R.id.list_convergence_iterations);

        requireContext();
        convergenceIterationsLayoutManager =
                new LinearLayoutManager(1);
        convergenceIterationsList.setLayoutManager(
                convergenceIterationsLayoutManager);
        convergenceIterationsList.g(
                new DividerDecoration(requireContext()));

        // Result rows are built from the controller state by ResultEntry.createEntries and are not
        // rebuilt by manual updates, which only touch the chart.
        convergenceIterationsAdapter = new ResultAdapter(
                requireContext(), ResultEntry.createEntries(controller));

        // Connect the adapter to the RecyclerView.
        convergenceIterationsList.setAdapter(convergenceIterationsAdapter);

        manualToggle = view.findViewById(R.id.toggle_manual_input);
        manualInputPanel= view.findViewById(R.id.manual_input_panel);
        submit = view.findViewById(R.id.submit_manual_input);
        // Both listeners receive the same switch, so validation and mode changes read one shared
        // manual-mode state.
        submit.setOnClickListener(new InputValidationListener(this, view, manualToggle));
        manualToggle.setOnCheckedChangeListener(new ModeToggleListener(this, convergenceIterationsList,
                manualInputPanel, submit, manualToggle));
        return view;
    }
}
