// Stand-in for androidx DataStore's UnInitialized state.
package datastore;

public final class UnInitialized extends State {
    public static final UnInitialized INSTANCE = new UnInitialized();

    private UnInitialized() {
        super(-1);
    }
}
