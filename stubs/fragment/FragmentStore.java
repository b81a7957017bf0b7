// Stand-in for androidx FragmentStore (active fragments by their internal id).
package fragment;

import java.util.HashMap;

import fragments.BaseFragment;

public final class FragmentStore {
    public final HashMap<String, BaseFragment> active = new HashMap<>();

    public BaseFragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
