package model;

/**
 * The process models of the IMC screen's model mode; NONE until one is chosen.
 */
public enum ControlMode {
    /**
     * ProcessParameters parcels these by ordinal; NONE stays first as the default.
     */
    NONE,
    P,
    PD,
    PI,
    PID1,
    PID2
}
