// Stand-in for Material's text-field end icon delegate: whether the field's end icon shows it open.
package endicons;

public class Controller {
    public boolean expanded;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
