// Stand-in for androidx FragmentManager.LaunchedFragmentInfo (who asked for a result).
package fragment;

public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
