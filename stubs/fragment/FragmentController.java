// Stands in for androidx FragmentManager (pending result requests and the fragment store).
package fragment;

import java.util.ArrayDeque;

public class FragmentController {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
