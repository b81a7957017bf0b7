package model;

/**
 * The variant of a rule a controller was computed for: open or closed loop, servo or regulator
 * (with 0 or 20 percent overshoot), or the IMC lambda forms.
 */
public enum ControllerType {
    /**
     * These are parcelled by ordinal in ControllerState and RuleListItem, so new values go at the
     * end.
     */
    NONE,
    OPEN,
    CLOSED,
    SERVO,
    SERVO20,
    REGULATOR,
    REGULATOR20,
    LAMBDA,
    LAMBDA_MODEL
}
