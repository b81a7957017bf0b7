// Stand-in for the analytics SDK's bridge that routes leveled log calls to its logger.
package measurement;

public final class MeasurementLogBridge extends ServiceComponent {

    public MeasurementLogBridge(MeasurementService service) {
        super(service);
    }
}
