// Stand-in for kotlin.NoWhenBranchMatchedException.
package errors;

public final class NoBranchMatchedException extends RuntimeException {
}
