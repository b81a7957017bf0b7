/*
 * Base runtime exception for failed fragment additions; it rejects a null fragment and keeps it in
 * a public field for handlers.
 */
package fragment.exception;

import kotlin.jvm.internal.Intrinsics;

import fragments.BaseFragment;

public abstract class FragmentAddException extends RuntimeException {
    public final BaseFragment fragment;

    public FragmentAddException(BaseFragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
