/*
 * Bottom-sheet page describing one tuning rule. onCreate turns the "tuningType" argument, an
 * ordinal, into a TuningRule and reads the dark-mode flag. onCreateView then picks one of two
 * layouts. NONE gets a general page with a rendered equation. Each named rule gets a title,
 * equation text, summary, details and an HTML read-more link, all from its own string resources.
 */
package tuning.ui;

import dialog.SheetDialogFragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrebex.pidtuner.R;

import model.TuningRule;
import web.WebViewConfigurator;

public class TuningInfoFragment extends SheetDialogFragment {

    /**
     * Starts as NONE; onCreate replaces it from the arguments.
     */
    public TuningRule tuningType;
    public boolean darkMode;

    public TuningInfoFragment() {
        super();
        tuningType = TuningRule.NONE;
        darkMode = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.arguments;
        // The int is an index into TuningRule.values(), so it must match the enum's declaration
        // order. getInt gives 0 for a missing key, which selects the first constant, and an index
        // outside the range throws.
        tuningType = TuningRule.values()[bundle.getInt("tuningType")];
        darkMode = bundle.getBoolean("isDarkModeOn");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container) {

        View view;
        WebView tuningEquation;
        if (this.tuningType.equals(TuningRule.NONE)) {
            view = inflater.inflate(2131492923, container, false);
            tuningEquation = view.findViewById(R.id.tuning_equation);
            // Only this branch renders an equation in a WebView, using the dark-mode flag; the
            // rule pages show their equation as plain text.
            WebViewConfigurator.setupEquation(tuningEquation, darkMode);
            TextView infoTextView = view.findViewById(R.id.tuning_info_message);
            infoTextView.setText(2131952030);
            TextView readMoreTextView = view.findViewById(R.id.tuning_info_read_more);
            // The read-more text is read as HTML, and then LinkMovementMethod makes the links
            // in that text clickable.
            readMoreTextView.setText(Html.fromHtml(getString(2131952034), Html.FROM_HTML_MODE_LEGACY));
            readMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else {
            TextView equationTextView;
            TextView infoTextView;
            TextView detailsTextView;
            TextView readMoreTextView;
            TextView tuningInfoTitle;
            // All named rules share one layout; only the texts set below differ.
            view = inflater.inflate(2131492926, container, false);
            tuningInfoTitle = view.findViewById(R.id.tuning_info_title);
            equationTextView = view.findViewById(R.id.tuning_equation_text_view);
            infoTextView = view.findViewById(R.id.tuning_info_summary);
            detailsTextView = view.findViewById(R.id.tuning_info_details);
            readMoreTextView = view.findViewById(R.id.tuning_info_link);
            // In every case below the five resource ids are consecutive: the summary id is the
            // lowest, followed by equation, read-more link, details and title. So a CC summary id
            // of 2131951687 puts its title at 2131951691.
            switch (tuningType) {
                case CC:
                    tuningInfoTitle.setText(2131951691);
                    equationTextView.setText(2131951688);
                    infoTextView.setText(2131951687);
                    detailsTextView.setText(2131951690);
                    // requireContext() throws when the fragment is not attached; onCreateView runs
                    // while it is attached.
                    String currentCC = requireContext().getString(2131951689);
                    // The link text is parsed as HTML and made clickable in the same way as on the
                    // NONE page.
                    readMoreTextView.setText(Html.fromHtml(currentCC, Html.FROM_HTML_MODE_LEGACY));
                    readMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case CHR:
                    tuningInfoTitle.setText(2131951699);
                    equationTextView.setText(2131951696);
                    infoTextView.setText(2131951695);
                    detailsTextView.setText(2131951698);
                    String currentCHR = requireContext().getString(2131951697);
                    readMoreTextView.setText(Html.fromHtml(currentCHR, Html.FROM_HTML_MODE_LEGACY));
                    readMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case IAE:
                    tuningInfoTitle.setText(2131951762);
                    equationTextView.setText(2131951759);
                    infoTextView.setText(2131951758);
                    detailsTextView.setText(2131951761);
                    String currentIAE = requireContext().getString(2131951760);
                    readMoreTextView.setText(Html.fromHtml(currentIAE, Html.FROM_HTML_MODE_LEGACY));
                    readMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case IMC:
                    tuningInfoTitle.setText(2131951768);
                    equationTextView.setText(2131951765);
                    infoTextView.setText(2131951764);
                    detailsTextView.setText(2131951767);
                    String currentIMC = requireContext().getString(2131951766);
                    readMoreTextView.setText(Html.fromHtml(currentIMC, Html.FROM_HTML_MODE_LEGACY));
                    readMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case ITAE:
                    tuningInfoTitle.setText(2131951775);
                    equationTextView.setText(2131951772);
                    infoTextView.setText(2131951771);
                    detailsTextView.setText(2131951774);
                    String currentITAE = requireContext().getString(2131951773);
                    readMoreTextView.setText(Html.fromHtml(currentITAE, Html.FROM_HTML_MODE_LEGACY));
                    readMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case TL:
                    tuningInfoTitle.setText(2131952014);
                    equationTextView.setText(2131952011);
                    infoTextView.setText(2131952010);
                    detailsTextView.setText(2131952013);
                    String currentTL = requireContext().getString(2131952012);
                    readMoreTextView.setText(Html.fromHtml(currentTL, Html.FROM_HTML_MODE_LEGACY));
                    readMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case ZN:
                    tuningInfoTitle.setText(2131952072);
                    equationTextView.setText(2131952069);
                    infoTextView.setText(2131952068);
                    detailsTextView.setText(2131952071);
                    String currentZN = requireContext().getString(2131952070);
                    readMoreTextView.setText(Html.fromHtml(currentZN, Html.FROM_HTML_MODE_LEGACY));
                    readMoreTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                // Any constant without a case here, other than NONE, leaves the rule layout's
                // views with the text they were inflated with.
                default:
                    break;
            }
        }
        return view;
    }

}
