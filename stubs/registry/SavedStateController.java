// Stand-in for AndroidX's SavedStateRegistryController: owns the activity's state registry.
package registry;

public final class SavedStateController {
    public final StateRegistry registry = new StateRegistry();
}
