/*
 * LiveData observer that forwards each new string value to the fragment's WebView by evaluating a
 * call to updateEquation.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.alrebex.pidtuner.app.InternalModelControlFragment;

import java.util.Locale;

public final class EquationObserver implements Observer {
    public final InternalModelControlFragment fragment;

    public EquationObserver(InternalModelControlFragment internalModelControlFragment) {
        this.fragment = internalModelControlFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        InternalModelControlFragment internalModelControlFragment = this.fragment;
        internalModelControlFragment.getClass();
        Locale.getDefault();
        // The string sits inside single quotes as the argument to Android.setModelEquation, whose
        // return value is passed to updateEquation; the null callback discards the script's
        // result.
        internalModelControlFragment.webView.evaluateJavascript("updateEquation(Android.setModelEquation('" + str + "'))", null);
    }
}
