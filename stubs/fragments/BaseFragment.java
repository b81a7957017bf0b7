// Stands in for androidx.fragment.app.Fragment.
package fragments;

public class BaseFragment {
}
