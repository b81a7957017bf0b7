// Stand-in for androidx RecyclerView's AdapterHelper.UpdateOp (1 add, 2 remove, 4 update, 8 move).
package recycler;

public final class UpdateOp {
    public final int cmd;
    public final int positionStart;
    public final int itemCount;

    public UpdateOp(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
