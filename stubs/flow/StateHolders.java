// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory.
package flow;

public final class StateHolders {

    public static MutableStateHolder create(Object initial) {
        return new MutableStateHolder(initial);
    }
}
