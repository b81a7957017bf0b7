// Stand-in for AndroidX Navigation's NavArgument: an argument of a destination with its default value.
package s0;

public final class h_2 {
    // default value
    public final Object d;

    public h_2(Object defaultValue) {
        this.d = defaultValue;
    }
}
