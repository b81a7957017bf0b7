// Stand-in for AndroidX Navigation's NavArgument: an argument of a destination with its default value.
package androidx.navigation;

public final class NavArgument {
    public final Object defaultValue;

    public NavArgument(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
