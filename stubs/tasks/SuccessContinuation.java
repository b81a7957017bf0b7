// Stand-in for Play services' SuccessContinuation.
package tasks;

public interface SuccessContinuation {
    Task onAppSettings(Object value);
}
