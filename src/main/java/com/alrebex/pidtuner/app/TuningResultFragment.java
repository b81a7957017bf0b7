/*
 * Shows computed controller settings. It reads a RuleListItem and a list of ControllerState from
 * its arguments and renders the process formula in a web view. It then adds one inflated result
 * table per controller to a container. Each table gets a title, a RecyclerView of ResultEntry rows
 * and a formula web view set for the controller's algorithm. Where the rule allows, it also gets a
 * button that opens a result sheet. Arguments are read in onCreate and again in onViewCreated, and
 * the tables are built from the fields those reads set, so the fragment relies on being opened
 * with the "tuning" and "controller" arguments.
 */
package com.alrebex.pidtuner.app;

import tuning.adapter.ResultAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bridge.KatexJsBridge;

import bundles.ParcelReader;

import com.google.android.material.card.MaterialCardView;

import decoration.DividerDecoration;

import fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.ShowResultSheetListener;

import model.ControllerState;
import model.ProcessParameters;
import model.RuleListItem;

import prefs.Settings;

import resultbinding.TuningResultBinding;

import results.ResultEntry;

import validation.InputValidator;

import model.ControllerType;
import model.TuningRule;

import ui.ViewUtils;

import webclient.KatexWebViewClient;

import web.WebViewConfigurator;

import com.alrebex.pidtuner.R;

/**
 * The fragment that contains the overall implementation of the results screen
 */
public class TuningResultFragment extends BaseFragment
{
    /**
     * Filled by readArguments from the "controller" argument; one result table is built per
     * element, in list order.
     */
    public ArrayList<ControllerState> controllers;
    /**
     * Supplies the process parameters handed to the top formula's web view client.
     */
    public RuleListItem tuning;
    /**
     * Taken from the binding in onViewCreated; every result table is appended to it.
     */
    public LinearLayout resultContainer;
    public Settings settings;
    public TuningResultBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // missingId is updated before each lookup, so the final exception names the first required
        // view that is absent.
        View view = inflater.inflate(2131493018, container, false);
        int missingId = 2131296261;
        if ((Button) ViewUtils.findChildViewById(view, 2131296261) != null)
        {
            missingId = 2131296265;
            if ((MaterialCardView) ViewUtils.findChildViewById(view, 2131296265) != null)
            {
                missingId = 2131296266;
                if ((MaterialCardView) ViewUtils.findChildViewById(view, 2131296266) != null)
                {
                    missingId = 2131296301;
                    if ((LinearLayout) ViewUtils.findChildViewById(view, 2131296301) != null)
                    {
                        missingId = 2131296308;
                        LinearLayout container1 = (LinearLayout) ViewUtils.findChildViewById(view, 2131296308);
                        if (container1 != null)
                        {
                            missingId = 2131296383;
                            if ((TextView) ViewUtils.findChildViewById(view, 2131296383) != null)
                            {
                                missingId = 2131296387;
                                if ((TextView) ViewUtils.findChildViewById(view, 2131296387) != null)
                                {
                                    missingId = 2131296388;
                                    if ((TextView) ViewUtils.findChildViewById(view, 2131296388) != null)
                                    {
                                        missingId = 2131296418;
                                        WebView webView = (WebView) ViewUtils.findChildViewById(view, 2131296418);
                                        if (webView != null)
                                        {
                                            missingId = 2131296987;
                                            if ((TextView) ViewUtils.findChildViewById(view, 2131296987) != null)
                                            {
                                                missingId = 2131296995;
                                                View divider = ViewUtils.findChildViewById(view, 2131296995);
                                                if (divider != null)
                                                {
                                                    ConstraintLayout root;
                                                    // Only the root, the result container, the formula
                                                    // web view and the divider are kept in the binding.
                                                    binding = new TuningResultBinding(root = (ConstraintLayout) view,
                                                            container1, webView, divider, 4);
                                                    return root;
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
        // Taken from the binding first because the loop below appends every result table to it.
        resultContainer = (LinearLayout) binding.resultContainer;

        // Re-reads the arguments so tuning and controllers match the current bundle before they
        // are used below.
        readArguments();
        // Initialise katex rendering webview
        WebView katexWebView = (WebView) binding.webView;
        ProcessParameters parameters = tuning.parameters;
        boolean isDarkModeOn = settings.isDarkModeOn();
        Locale currentLocale = Locale.getDefault();
        // JavaScript is enabled and the bridge is added under the name "Android" before the page
        // loads, so the page's scripts can reach it from their first run.
        katexWebView.getSettings().setJavaScriptEnabled(true);
        katexWebView.addJavascriptInterface(new KatexJsBridge(), "Android");
        katexWebView.loadUrl("file:///android_asset/katex_function_layout.html");
        // A color value of 0 is fully transparent, so the view's own background does not cover
        // what lies behind it.
        katexWebView.setBackgroundColor(0);
        // The client gets the dark-mode flag, the parameters and the default locale captured here,
        // before the page finishes loading.
        katexWebView.setWebViewClient(new KatexWebViewClient(katexWebView, isDarkModeOn, parameters, currentLocale));

        // Create a result tables to each controller, including the calculation horizontal scroller webview
        for (ControllerState controller : controllers)
        {
            // Initialise the result table layout with its own headers
            LayoutInflater rowInflater = layoutInflater;
            // Creates and caches the fragment's inflater on first use, so later iterations reuse
            // it.
            if (rowInflater == null)
            {
                rowInflater = createLayoutInflater(null);
                layoutInflater = rowInflater;
            }
            View inflatedView = rowInflater.inflate(R.layout.result_table_layout, null);
            TextView title = (TextView) inflatedView.findViewById(R.id.result_table_title);
            // SERVO, SERVO20, REGULATOR and REGULATOR20 controllers get the algorithm text, " - ",
            // then the type text as their title; any other type, such as CLOSED, shows the
            // algorithm text alone.
            String titleString = (controller.type == ControllerType.SERVO || controller.type == ControllerType.SERVO20 ||
                    controller.type == ControllerType.REGULATOR || controller.type == ControllerType.REGULATOR20) ?
                    InputValidator.join(controller.algorithm.toString(), " - ", controller.type.toString()) :
                    controller.algorithm.toString();
            title.setText(titleString);

            RecyclerView recycler = (RecyclerView) inflatedView.findViewById(R.id.result_entries);
            requireContext();
            recycler.setLayoutManager(new LinearLayoutManager(1));
            recycler.g(new DividerDecoration(requireContext()));

            // Create entries for the table
            Context context = requireContext();
            // One entry list is built per controller, so each table shows only that controller's
            // values.
            ArrayList entries = ResultEntry.createEntries(controller);
            ResultAdapter adapter = new ResultAdapter(context, entries);
            recycler.setAdapter(adapter);

            // Add the webview to the table
            WebView resultFunctionWebView = (WebView) inflatedView.findViewById(R.id.result_function_webview);
            // Each table's formula view depends only on the controller's algorithm and the
            // dark-mode flag.
            WebViewConfigurator.configure(resultFunctionWebView, controller.algorithm, settings.isDarkModeOn());

            // Add a button that expands the result bottom sheet
            Button expand = (Button) inflatedView.findViewById(R.id.expose_button);
            TuningRule rule = controller.rule;
            // GONE removes the button from layout for TL, for ZN with CLOSED and for IMC with
            // LAMBDA_MODEL; every other controller gets a listener that opens a sheet for that
            // controller.
            if (rule == TuningRule.TL || (rule == TuningRule.ZN && controller.type == ControllerType.CLOSED) ||
                    (rule == TuningRule.IMC && controller.type == ControllerType.LAMBDA_MODEL))
                expand.setVisibility(View.GONE);
            else
                expand.setOnClickListener(new ShowResultSheetListener(this, controller));

            // Insert the row into the linear layout
            ViewGroup.MarginLayoutParams viewMarginLayoutParams = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // LayoutParams margins are in pixels, here 8 on every side.
            viewMarginLayoutParams.setMargins(8, 8, 8, 8);
            inflatedView.setLayoutParams(viewMarginLayoutParams);
            // Tables are appended, so they appear in the same order as controllers.
            resultContainer.addView(inflatedView);
        }
    }

    /**
     * Leaves tuning and controllers unchanged when there are no arguments; the keys "tuning" and
     * "controller" must match those the calling screen writes.
     */
    public final void readArguments()
    {
        // Read items passed to this fragment as arguments if any
        Bundle bundle = arguments;
        if (bundle != null)
        {
            // From SDK level 33 the reads go through ParcelReader helpers; older levels use the
            // Bundle getters with the same keys.
            if (Build.VERSION.SDK_INT >= 33)
            {
                tuning = (RuleListItem) ParcelReader.readTuning(bundle);
                controllers = ParcelReader.readControllers(bundle);
            }
            else
            {
                tuning = bundle.getParcelable("tuning");
                controllers = bundle.getParcelableArrayList("controller");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Settings must exist before onViewCreated, which reads its dark-mode flag for the top
        // formula and for each table.
        settings = new Settings(requireActivity(), 25);
        readArguments();
    }

    @Override
    public final void onDestroyView()
    {
        called = true;
        binding = null;
    }
}
