// Stand-in for androidx RecyclerView.State.
package recycler;

public final class RecyclerState {
    public boolean structureChanged;
}
