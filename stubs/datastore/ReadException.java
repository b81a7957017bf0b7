// Stand-in for androidx DataStore's ReadException state.
package datastore;

public final class ReadException extends State {
    public final Throwable error;

    public ReadException(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
