// Stand-in for Play Billing's setup timeout (kind 9): the setup call took too long, so setup ends timed out.
package timing;

import android.content.ServiceConnection;

import billing.BillingController;

public final class TimeoutAction implements Runnable {
    public final ServiceConnection connection;
    public final int kind;

    public TimeoutAction(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingController client = BillingController.clientOf(connection);
        if (client == null) {
            return;
        }
        client.setState(BillingController.DISCONNECTED);
        client.deliverSetup(client.timeoutStatus());
    }
}
