/*
 * An immutable, parcelable record of one computed controller, read back from a Bundle by
 * ParcelReader. Its three enums travel as ordinals and its three gains as doubles, and the parcel
 * constructor reads them in exactly the order writeToParcel writes them.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One computed controller: the rule and variant it came from, its algorithm, and its gain Kp,
 * integral time Ti and derivative time Td.
 */
public class ControllerState implements Parcelable {
    public final TuningRule rule;
    public final ControllerType type;
    public final ControlAlgorithm algorithm;
    public final double gainP;
    public final double gainI;
    public final double gainD;

    public ControllerState(TuningRule rule, ControllerType type, ControlAlgorithm algorithm,
            double gainP, double gainI, double gainD) {
        this.rule = rule;
        this.type = type;
        this.algorithm = algorithm;
        this.gainP = gainP;
        this.gainI = gainI;
        this.gainD = gainD;
    }

    protected ControllerState(Parcel in) {
        // Java evaluates arguments left to right, so the reads follow writeToParcel's order. An
        // out-of-range ordinal, such as 9 for TuningRule's nine values, throws
        // ArrayIndexOutOfBoundsException.
        this(TuningRule.values()[in.readInt()], ControllerType.values()[in.readInt()],
                ControlAlgorithm.values()[in.readInt()], in.readDouble(), in.readDouble(), in.readDouble());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinals tie the parcel to enum declaration order, so reordering any of the three enums
        // changes what an already parceled value decodes to.
        dest.writeInt(rule.ordinal());
        dest.writeInt(type.ordinal());
        dest.writeInt(algorithm.ordinal());
        dest.writeDouble(gainP);
        dest.writeDouble(gainI);
        dest.writeDouble(gainD);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ControllerState> CREATOR = new Creator<ControllerState>() {
        @Override
        public ControllerState createFromParcel(Parcel in) {
            return new ControllerState(in);
        }

        @Override
        public ControllerState[] newArray(int size) {
            return new ControllerState[size];
        }
    };
}
