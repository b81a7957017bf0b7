/*
 * Exception raised when a fragment cannot be added to a container; it records that container and
 * builds its message from the fragment, the container and a code.
 */
package fragment.exception;

import android.view.ViewGroup;

import fragments.BaseFragment;

public final class FragmentContainerViewException extends FragmentAddException {
    public final ViewGroup container;

    public FragmentContainerViewException(
            BaseFragment fragment, ViewGroup container, int requestCode) {

        // Code 1 gives the "not a FragmentContainerView" message; every other code gives the
        // <fragment> tag message.
        super(fragment,
                requestCode == 1
                ?
                "Attempting to add fragment " + fragment
                + " to container " + container
                        + " which is not a FragmentContainerView"
                :
                "Attempting to use "
                + "<fragment> tag to add fragment "
                + fragment + " to container " + container
        );

        this.container = container;
    }

}
