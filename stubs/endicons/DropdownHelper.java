// Stand-in for Material's dropdown end icon delegate: follows whether the field's dropdown list shows.
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownHelper extends Controller {
    public final AutoCompleteTextView dropdown;
    public boolean wasPopupShowing;

    public DropdownHelper(AutoCompleteTextView dropdown) {
        this.dropdown = dropdown;
    }
}
