/*
 * Switch listener that flips the tuning detail screen between list and manual-input modes. When
 * switched on, it hides the result list and shows the gain inputs and the apply button. When
 * switched off, it restores the list, hides the inputs and redraws the chart.
 */
package tuning.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TuningDetailFragment owner;
    public final RecyclerView listView;
    public final LinearLayout manualPanel;
    public final MaterialButton applyButton;
    public final SwitchMaterial toggle;

    public ModeToggleListener(TuningDetailFragment owner,
                               RecyclerView listView,
                               LinearLayout manualPanel,
                               MaterialButton applyButton,
                               SwitchMaterial toggle) {
        this.owner = owner;
        this.listView = listView;
        this.manualPanel = manualPanel;
        this.applyButton = applyButton;
        this.toggle = toggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TuningDetailFragment owner = this.owner;
        RecyclerView listView = this.listView;
        LinearLayout manualPanel = this.manualPanel;
        MaterialButton applyButton = this.applyButton;
        SwitchMaterial toggle = this.toggle;
        // Turning manual mode on does not redraw the chart; that waits for the apply button's
        // validation.
        if (isChecked) {
            listView.setVisibility(View.GONE);
            manualPanel.setVisibility(View.VISIBLE);
            applyButton.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            manualPanel.setVisibility(View.GONE);
            applyButton.setVisibility(View.GONE);
            // The switch has already changed when this listener runs, so isChecked() is false here
            // and the chart returns to the computed controller gains rather than the typed ones.
            owner.scheduleChartUpdate(toggle.isChecked());
        }
    }

}
