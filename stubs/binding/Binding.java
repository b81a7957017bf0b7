// Stand-in for the library lambda that carries its owner (an edit text, or the Crashlytics controller).
package binding;

public final class Binding {
    public final Object controller;

    public Binding(Object controller) {
        this.controller = controller;
    }
}
