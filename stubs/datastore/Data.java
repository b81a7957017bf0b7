// Stand-in for androidx DataStore's Data state.
package datastore;

public final class Data extends State {
    public final Object value;

    public Data(Object value, int version) {
        super(version);
        this.value = value;
    }
}
