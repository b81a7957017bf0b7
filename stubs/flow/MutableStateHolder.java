// Stand-in for kotlinx.coroutines' MutableStateFlow (null is stored as the NULL marker).
package flow;

import flowinternal.Symbols;

import java.util.Objects;

public final class MutableStateHolder {
    private Object value;

    public MutableStateHolder(Object initial) {
        value = initial == null ? Symbols.NULL : initial;
    }

    public synchronized Object getValue() {
        return value == Symbols.NULL ? null : value;
    }

    // Swaps only while the stored value still equals the expected one.
    public synchronized boolean compareAndSet(Object expected, Object update) {
        if (!Objects.equals(value, expected)) {
            return false;
        }
        value = update;
        return true;
    }
}
