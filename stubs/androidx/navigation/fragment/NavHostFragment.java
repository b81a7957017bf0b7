// Stand-in for AndroidX Navigation's NavHostFragment: holds the graph and shows the current destination.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fragments.BaseFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

public class NavHostFragment extends BaseFragment {
    public int graphId;
    public NavGraph graph;
    public NavController navController;
    public FrameLayout frame;

    public static NavController findNavController(BaseFragment fragment) {
        for (BaseFragment f = fragment; f != null; f = f.fragmentManager.parent) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).navController;
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    public NavGraph getGraph() {
        return graph;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(this);
        graph = NavGraph.inflate(getResources(), graphId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        frame = new FrameLayout(requireContext());
        return frame;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Each new view pushes the start destination again, while AndroidX navigates to it once,
        // when the graph is set, and keeps the back stack across views.
        navController.navigate(graph.startDestinationId, null, null);
    }
}
