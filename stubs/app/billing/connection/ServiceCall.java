// Stand-in for Play Billing's setup call (kind 6): asks the bound billing service whether billing is supported.
package app.billing.connection;

import android.content.ServiceConnection;

import java.util.concurrent.Callable;

import billing.BillingController;

public final class ServiceCall implements Callable<Object> {
    public final ServiceConnection connection;
    public final int kind;

    public ServiceCall(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Object call() {
        BillingController client = BillingController.clientOf(connection);
        if (client != null) {
            client.finishSetup();
        }
        return null;
    }
}
