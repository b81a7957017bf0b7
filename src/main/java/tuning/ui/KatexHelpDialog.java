/*
 * Bottom-sheet dialog offering five tuning-rule choices, each shown in its own WebView page. Every
 * WebView gets its own KatexJsBridge whose listener is this dialog, so a selection in a page
 * arrives at onValueSelected. That method forwards the rule to the control fragment and dismisses.
 * A dismissal without a forwarded selection makes the control fragment reset its advanced mode.
 * The controlFragment field must be set by the caller; while it is null, a selection only
 * dismisses.
 */
package tuning.ui;

import dialog.SheetDialogFragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import app.ui.ClickDispatcher;
import com.alrebex.pidtuner.R;
import com.alrebex.pidtuner.app.InternalModelControlFragment;

import java.util.Locale;

import bridge.KatexJsBridge;
import listeners.TuningValueListener;
import webclient.KatexWebViewClient;

public class KatexHelpDialog extends SheetDialogFragment implements TuningValueListener {
    public InternalModelControlFragment controlFragment;
    /**
     * Set only after a rule was forwarded; it tells onDismiss not to undo that choice.
     */
    public boolean submitted;
    public boolean darkMode;

    public KatexHelpDialog() {
        super();
        this.submitted = false;
        this.darkMode = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.arguments;
        // Without arguments, darkMode keeps its false default.
        if (bundle != null) {
            darkMode = bundle.getBoolean("isDarkModeOn");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view;
        MaterialButton pidTheoryButton;
        MaterialButton pdTheoryButton;
        MaterialButton piTheoryButton;
        MaterialButton cohenCoonButton;
        MaterialButton ziNiButton;
        view = inflater.inflate(2131492924, container, false);
        TextView fullSequenceTitle;
        TextView fullSequenceExplanation;
        fullSequenceTitle = view.findViewById(R.id.pid_theory_title);
        fullSequenceExplanation = view.findViewById(R.id.pid_theory_explanation);
        // The title uses the same string resource, 2131951768, that TuningInfoFragment shows as
        // the IMC title.
        fullSequenceTitle.setText(2131951768);
        fullSequenceExplanation.setText(2131952047);
        WebView[] webViews;
        pidTheoryButton = view.findViewById(R.id.button_fullsequence);
        pdTheoryButton = view.findViewById(R.id.button_pd);
        piTheoryButton = view.findViewById(R.id.button_pi);
        cohenCoonButton = view.findViewById(R.id.button_cohencoon);
        ziNiButton = view.findViewById(R.id.button_ziegler_nichols);
        webViews = new WebView[5];
        webViews[0] = view.findViewById(R.id.html_fullsequence);
        webViews[1] = view.findViewById(R.id.html_pi);
        webViews[2] = view.findViewById(R.id.html_pd);
        webViews[3] = view.findViewById(R.id.html_cohencoon);
        webViews[4] = view.findViewById(R.id.html_ziegler_nichols);
        // All five buttons share the same dispatcher code 11 and this dialog as target.
        pidTheoryButton.setOnClickListener(new ClickDispatcher(this, 11));
        pdTheoryButton.setOnClickListener(new ClickDispatcher(this, 11));
        piTheoryButton.setOnClickListener(new ClickDispatcher(this, 11));
        cohenCoonButton.setOnClickListener(new ClickDispatcher(this, 11));
        ziNiButton.setOnClickListener(new ClickDispatcher(this, 11));
        // The default locale is read once and shared by all five page clients.
        final Locale currentLocale = Locale.getDefault();
        WebView currentWebView;
        KatexJsBridge katexJsBridge;
        boolean currentDarkModeOn;
        for (int i = 0; i < 5; ++i) {
            currentWebView = webViews[i];
            katexJsBridge = new KatexJsBridge();
            katexJsBridge.listener = this;
            currentDarkModeOn = darkMode;
            // JavaScript must be on for the page's scripts and the Android bridge to work; the
            // transparent background lets the sheet's own color show through.
            currentWebView.getSettings().setJavaScriptEnabled(true);
            currentWebView.setBackgroundColor(Color.TRANSPARENT);
            currentWebView.loadUrl("file:///android_asset/katex_function_layout.html");
            currentWebView.setWebViewClient(new KatexWebViewClient(currentWebView, currentDarkModeOn, currentLocale));
            currentWebView.addJavascriptInterface(katexJsBridge, "Android");
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!submitted && controlFragment != null) {
            controlFragment.resetAdvancedMode();
        }
    }

    @Override
    public void onValueSelected(String rule) {
        if (controlFragment != null) {
            controlFragment.selectModel(rule);
            // submitted is set before dismiss() so that the resulting onDismiss sees it and skips
            // the reset.
            submitted = true;
        }
        dismiss();
    }

}
