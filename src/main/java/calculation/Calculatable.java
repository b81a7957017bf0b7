package calculation;

/**
 * A form that computes controllers from its fields.
 */
public interface Calculatable {
    /**
     * ClickDispatcher calls this both for a form's own button and for the floating button.
     */
    void calculate();
}
