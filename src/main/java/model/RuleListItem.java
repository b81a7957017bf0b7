package model;

/**
 * A tuning rule as a list row: its title, its description and the rule it opens.
 */
public class RuleListItem {
    public String title;
    public String subtitle;
    public TuningRule rule;

    public RuleListItem() {
        rule = TuningRule.NONE;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.subtitle = description;
    }
}
