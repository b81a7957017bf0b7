package model;

/**
 * The controller algorithms a rule can compute.
 */
public enum ControlAlgorithm {
    /**
     * ControllerState parcels these by ordinal, so reordering them changes what parcelled values
     * mean.
     */
    P,
    PI,
    PD,
    PID
}
