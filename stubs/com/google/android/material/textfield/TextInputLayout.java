// Stand-in for Material's TextInputLayout: a column that shows a hint, the frame holding its field, and an error.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    public final TextView hintView;
    // The frame that holds the text field
    public final FrameLayout z;
    public final TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        int hintId = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
        if (hintId != 0) {
            hintView.setText(hintId);
        } else if (attrs != null) {
            hintView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint"));
        }
        z = new FrameLayout(context);
        errorView = new TextView(context);
        errorView.setTextColor(Color.rgb(0xB0, 0x00, 0x20));
        errorView.setVisibility(GONE);
        super.addView(hintView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(z, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A text field goes into the input frame; other children are laid out below it. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Any EditText goes into the frame, so a second one is added as well, whereas Material's
        // TextInputLayout throws IllegalArgumentException when given a second EditText.
        if (child instanceof EditText) {
            z.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            super.addView(child, index, params);
        }
    }

    public void setHint(CharSequence hint) {
        hintView.setText(hint);
    }

    public CharSequence getHint() {
        return hintView.getText();
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        // An empty error still makes the error line visible here, whereas Material hides the error
        // for empty text just as for null.
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == View.VISIBLE ? errorView.getText() : null;
    }

    public void setErrorEnabled(boolean enabled) {
        if (!enabled) {
            errorView.setVisibility(GONE);
        }
    }
}
