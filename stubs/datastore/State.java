// Stand-in for androidx DataStore's State, with the version of the data it saw.
package datastore;

public abstract class State {
    public final int version;

    public State(int version) {
        this.version = version;
    }
}
