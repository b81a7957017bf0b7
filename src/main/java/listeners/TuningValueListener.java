package listeners;

/**
 * Told which value (an IMC model name) the user chose.
 */
public interface TuningValueListener {
    /**
     * KatexJsBridge calls this on the page's bridge thread, not the UI thread.
     */
    void onValueSelected(String value);
}
