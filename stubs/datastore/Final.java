// Stand-in for androidx DataStore's Final state (the store is closed).
package datastore;

public final class Final extends State {
    public final Throwable finalException;

    public Final(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
