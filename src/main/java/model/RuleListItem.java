/*
 * A mutable rule-list row that also serves as the parcelable summary the results screen reads
 * through ParcelReader. The list uses title, subtitle and rule, while parameters and types carry
 * the computed part. writeToParcel and the parcel constructor mirror each other field by field,
 * with types sent as a count followed by that many ordinals.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A tuning rule as a list row (title, description, the rule it opens) and, once computed, as the
 * summary the results screen reads: the process values and the controller types chosen.
 */
public class RuleListItem implements Parcelable {
    public String title;
    public String subtitle;
    public TuningRule rule;
    public ProcessParameters parameters;
    /**
     * The list is final and created with the object, so it is never null, and the parcel
     * constructor can append to it after delegating to this(...).
     */
    public final ArrayList<ControllerType> types = new ArrayList<>();

    public RuleListItem() {
        // Only rule is set here. Title, subtitle and parameters stay null, and Parcel's
        // writeString and writeParcelable both accept null.
        rule = TuningRule.NONE;
    }

    public RuleListItem(String title, String subtitle, TuningRule rule, ProcessParameters parameters) {
        this.title = title;
        this.subtitle = subtitle;
        this.rule = rule;
        this.parameters = parameters;
    }

    public RuleListItem(String title, String subtitle, TuningRule rule, ProcessParameters parameters,
            List<ControllerType> types) {
        this(title, subtitle, rule, parameters);
        // The given types are copied into the owned list rather than kept, so later changes to the
        // caller's list do not reach this item.
        this.types.addAll(types);
    }

    protected RuleListItem(Parcel in) {
        this(in.readString(), in.readString(), TuningRule.values()[in.readInt()],
                in.readParcelable(ProcessParameters.class.getClassLoader(), ProcessParameters.class));
        // The count is read first. For example, a count of 2 followed by ordinals 2 and 5 yields
        // [CLOSED, REGULATOR], and a count of zero leaves the list empty.
        for (int count = in.readInt(); count > 0; count--) {
            types.add(ControllerType.values()[in.readInt()]);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.subtitle = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeInt(rule.ordinal());
        dest.writeParcelable(parameters, flags);
        dest.writeInt(types.size());
        for (ControllerType type : types) {
            dest.writeInt(type.ordinal());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RuleListItem> CREATOR = new Creator<RuleListItem>() {
        @Override
        public RuleListItem createFromParcel(Parcel in) {
            return new RuleListItem(in);
        }

        @Override
        public RuleListItem[] newArray(int size) {
            return new RuleListItem[size];
        }
    };
}
