// Stands in for a library object that holds one value (the view-model initializer factory, a billing list).
package core;

public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
