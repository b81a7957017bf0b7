package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The process values a form was computed from: a first-order model with dead time (gain K, time
 * constant T, dead time L), or the critical gain and period of the closed loop; for IMC also lambda
 * (the closed-loop time constant), the model chosen and its second time constant or damping ratio.
 */
public class ProcessParameters implements Parcelable {
    public double processGain;
    public double timeConstant;
    public double deadTime;
    public double criticalGain;
    public double criticalPeriod;
    public double lambda;
    public double secondTimeConstant;
    public double dampingRatio;
    /**
     * mode starts as NONE so that writeToParcel can always take its ordinal; a null mode throws
     * there.
     */
    public ControlMode mode = ControlMode.NONE;

    public ProcessParameters() {
    }

    /**
     * Each constructor sets only its own fields; the rest stay 0.0 and still travel through the
     * parcel.
     */
    public ProcessParameters(double processGain, double timeConstant, double deadTime) {
        this.processGain = processGain;
        this.timeConstant = timeConstant;
        this.deadTime = deadTime;
    }

    /**
     * This is the closed-loop case: the model's gain, time constant and dead time stay 0.0.
     */
    public ProcessParameters(double criticalGain, double criticalPeriod) {
        this.criticalGain = criticalGain;
        this.criticalPeriod = criticalPeriod;
    }

    /**
     * The reads must match writeToParcel's order exactly: eight doubles, then the mode's ordinal,
     * where an out-of-range ordinal throws.
     */
    protected ProcessParameters(Parcel in) {
        processGain = in.readDouble();
        timeConstant = in.readDouble();
        deadTime = in.readDouble();
        criticalGain = in.readDouble();
        criticalPeriod = in.readDouble();
        lambda = in.readDouble();
        secondTimeConstant = in.readDouble();
        dampingRatio = in.readDouble();
        mode = ControlMode.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(processGain);
        dest.writeDouble(timeConstant);
        dest.writeDouble(deadTime);
        dest.writeDouble(criticalGain);
        dest.writeDouble(criticalPeriod);
        dest.writeDouble(lambda);
        dest.writeDouble(secondTimeConstant);
        dest.writeDouble(dampingRatio);
        dest.writeInt(mode.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProcessParameters> CREATOR = new Creator<ProcessParameters>() {
        @Override
        public ProcessParameters createFromParcel(Parcel in) {
            return new ProcessParameters(in);
        }

        @Override
        public ProcessParameters[] newArray(int size) {
            return new ProcessParameters[size];
        }
    };
}
