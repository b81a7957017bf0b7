// Stand-in for the analytics SDK's component base that links a part to its service.
package measurement;

public class ServiceComponent {
    public final Object service;

    public ServiceComponent(Object service) {
        this.service = service;
    }
}
