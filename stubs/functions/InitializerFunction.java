// Stand-in for the Kotlin function that creates a view model from its creation extras.
package functions;

public interface InitializerFunction {
}
