// Stand-in for Play services' Task and its completion source.
package tasks;

public final class Task {
    public boolean complete;
    public Object result;

    // Only the first result counts.
    public boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }
}
