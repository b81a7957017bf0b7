package model;

/**
 * The tuning rules. Ordinals travel between screens as the "tuningType" argument, so the order is
 * fixed: NONE (0) is the rule list.
 */
public enum TuningRule {
    /**
     * The order also fixes the ordinals that ControllerState and RuleListItem parcel.
     */
    NONE,
    CC,
    CHR,
    IAE,
    IMC,
    ITAE,
    RT,
    TL,
    ZN
}
