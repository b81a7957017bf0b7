package runnable;

import com.alrebex.pidtuner.app.InternalModelControlFragment;

/**
 * A task run on the UI thread; its kind chooses what it does with its value.
 */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final String value;

    public UiRunnable(Object target, int kind, String value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Any kind other than 6 reaches the default and does nothing; value is passed on as given.
        switch (kind) {
            case 6:
                // The IMC screen shows the equation of the chosen model
                ((InternalModelControlFragment) target).viewModel.modelInput.setValue(value);
                break;
            default:
                break;
        }
    }
}
