package results;

import java.text.DecimalFormat;
import java.util.ArrayList;

import model.ControlAlgorithm;
import model.ControllerState;

/**
 * One row of a result table: a label, what it means and the computed value.
 */
public final class ResultEntry {
    public final String title;
    public final String subtitle;
    public final String value;

    public ResultEntry(String title, String subtitle, String value) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }

    /** Kp, then Ti for the integral algorithms and Td for the derivative ones. */
    public static ArrayList<ResultEntry> createEntries(ControllerState controller) {
        // This keeps at most three decimals with no trailing zeros, using the default locale's
        // decimal mark: 2.5 gives "2.5", 0.12345 gives "0.123" and 1234 gives "1234".
        DecimalFormat format = new DecimalFormat("0.###");
        ArrayList<ResultEntry> entries = new ArrayList<>();
        entries.add(new ResultEntry("Kp", "Proportional gain", format.format(controller.gainP)));
        ControlAlgorithm algorithm = controller.algorithm;
        // Both checks run, so a PID row reads Kp, Ti, Td; a null algorithm gives Kp alone.
        if (algorithm == ControlAlgorithm.PI || algorithm == ControlAlgorithm.PID) {
            entries.add(new ResultEntry("Ti", "Integral time", format.format(controller.gainI)));
        }
        if (algorithm == ControlAlgorithm.PD || algorithm == ControlAlgorithm.PID) {
            entries.add(new ResultEntry("Td", "Derivative time", format.format(controller.gainD)));
        }
        return entries;
    }
}
