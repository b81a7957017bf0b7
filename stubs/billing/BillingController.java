// Stand-in for Play Billing's BillingClient: binds the store's billing service and, without one, answers unpaid.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.N1_2;
import com.google.android.gms.internal.play_billing.T1_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.i2;
import com.google.android.gms.internal.play_billing.o0;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import common.Holder;
import k0.A_2;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

public class BillingController {
    public static final String TAG = "BillingClient";
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final int API_VERSION = 3;
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CLOSED = 3;

    /** Keeps the client's log events on the device. */
    public static final class Logger {
        public final ArrayList<Object> events = new ArrayList<>();

        public synchronized void logEvent(N1_2 event) {
            events.add(event);
        }

        public synchronized void logBindingDied(T1_2 event) {
            events.add(event);
        }

        public synchronized void logDisconnected(i2 event) {
            events.add(event);
        }

        public synchronized void logFailure(int reason, int operation, BillingStatus result) {
            events.add("failure " + reason + " of operation " + operation + ": " + result);
        }
    }

    /** Runs the client's service calls one after another as tasks of a looper. */
    static final class LooperExecutor extends AbstractExecutorService {
        final Handler handler;
        volatile boolean shutdown;

        LooperExecutor(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(Runnable task) {
            if (shutdown || !handler.post(task)) {
                throw new RejectedExecutionException("The billing client's executor is shut down");
            }
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return shutdown;
        }
    }

    // The client that bound each service connection, so that a call on the service finds its client
    static final WeakHashMap<ServiceConnection, BillingController> clients = new WeakHashMap<>();

    public final Object lock = new Object();
    // DISCONNECTED, CONNECTING, CONNECTED or CLOSED
    public int state = DISCONNECTED;
    public final A_2 pendingPurchases;
    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Logger logger = new Logger();
    // Log detailed events rather than plain ones
    public boolean detailedLogging;
    // The bound billing service, null until it is connected
    public d_2 service;
    public ServiceConnection connection;
    public Holder setupListener;
    ExecutorService executor;

    public BillingController(A_2 pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.pendingPurchases = pendingPurchases;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public BillingController(A_2 pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    /** The client that bound connection, or null. */
    public static BillingController clientOf(ServiceConnection connection) {
        synchronized (clients) {
            return clients.get(connection);
        }
    }

    public static boolean useDetailedLogging(BillingController client) {
        return client.detailedLogging;
    }

    /**
     * Submits call to executor, and runs onTimeout on handler when it has not finished in time;
     * null when the call cannot be submitted.
     */
    public static Future<?> runWithTimeout(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future<?> future;
        try {
            future = executor.submit(call);
        } catch (RuntimeException e) {
            o0.f(TAG, "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    public ExecutorService executor() {
        synchronized (lock) {
            if (executor == null) {
                // Service calls posted here run one at a time on the main looper's thread, whereas
                // Play Billing's client runs them on a background thread pool.
                executor = new LooperExecutor(handler);
            }
            return executor;
        }
    }

    public void setState(int state) {
        synchronized (lock) {
            this.state = state;
        }
    }

    public boolean isReady() {
        synchronized (lock) {
            return state == CONNECTED && service != null;
        }
    }

    /** Forgets the service and unbinds the connection; a new startConnection binds again. */
    public void resetConnection() {
        synchronized (lock) {
            service = null;
            if (connection != null) {
                synchronized (clients) {
                    clients.remove(connection);
                }
                try {
                    context.unbindService(connection);
                } catch (IllegalArgumentException e) {
                    o0.f(TAG, "The connection was not bound.", e);
                }
                connection = null;
            }
        }
    }

    public BillingStatus timeoutStatus() {
        return new BillingStatus(BillingStatus.SERVICE_TIMEOUT, "Timeout communicating with service.");
    }

    public BillingStatus disconnectedStatus() {
        return new BillingStatus(BillingStatus.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public void logFailure(int reason, int operation, BillingStatus result) {
        logger.logFailure(reason, operation, result);
    }

    // startConnection
    public void e(Holder listener) {
        synchronized (lock) {
            if (state == CONNECTED || state == CONNECTING || state == CLOSED) {
                BillingStatus answer = state == CONNECTED
                        ? new BillingStatus(BillingStatus.OK, "")
                        : new BillingStatus(5, state == CLOSED ? "Client was already closed and can't be reused." : "Client is already connecting.");
                handler.post(() -> listener.handle(answer));
                return;
            }
            state = CONNECTING;
            setupListener = listener;
        }
        Intent intent = new Intent(BIND_ACTION).setPackage(STORE_PACKAGE);
        ServiceConnection made = newConnection(listener);
        synchronized (lock) {
            connection = made;
        }
        synchronized (clients) {
            clients.put(made, this);
        }
        boolean bound;
        try {
            bound = context.bindService(intent, made, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            o0.f(TAG, "Cannot bind the billing service.", e);
            bound = false;
        }
        if (!bound) {
            setState(DISCONNECTED);
            o0.d(TAG, "Billing service unavailable on device.");
            deliverSetup(new BillingStatus(BillingStatus.BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    /**
     * The app's billing service connection (app.billing.connection.BillingServiceConnection); it
     * is compiled with the app's billing files, so it is made by name here.
     */
    ServiceConnection newConnection(Holder listener) {
        return new app.billing.connection.BillingServiceConnection(this, listener);
    }

    /** The setup call on the bound service: billing of one-time products must be supported. */
    public void finishSetup() {
        d_2 bound;
        synchronized (lock) {
            if (state == CLOSED) {
                return;
            }
            bound = service;
        }
        int code;
        String message;
        if (bound == null) {
            code = BillingStatus.BILLING_UNAVAILABLE;
            message = "Billing service unavailable on device.";
        } else {
            try {
                // Only API version 3 and one-time products are checked here; Play Billing's client
                // also probes newer API versions and subscription support during setup.
                code = bound.a(API_VERSION, context.getPackageName(), "inapp");
                message = code == BillingStatus.OK ? "" : "Billing is not supported.";
            } catch (RemoteException | RuntimeException e) {
                code = BillingStatus.SERVICE_DISCONNECTED;
                message = "Service connection is disconnected.";
            }
        }
        synchronized (lock) {
            if (state == CLOSED) {
                return;
            }
            state = code == BillingStatus.OK ? CONNECTED : DISCONNECTED;
        }
        deliverSetup(new BillingStatus(code, message));
    }

    /** Tells the setup listener on the main thread, unless the client was closed. */
    public void deliverSetup(BillingStatus result) {
        handler.post(() -> {
            Holder target;
            synchronized (lock) {
                if (state == CLOSED) {
                    return;
                }
                target = setupListener;
            }
            if (target != null) {
                target.handle(result);
            }
        });
    }

    // queryProductDetailsAsync
    public void d(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            BillingStatus result = disconnectedStatus();
            handler.post(() -> listener.c(result, new ArrayList()));
            return;
        }
        executor().execute(() -> {
            ArrayList details = new ArrayList();
            BillingStatus result;
            try {
                ArrayList<String> ids = new ArrayList<>();
                String type = null;
                for (Object item : params.productList) {
                    QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) item;
                    ids.add(product.productId);
                    type = product.productType;
                }
                List<String> answer = service.b(context.getPackageName(), ids, type);
                if (answer == null) {
                    result = new BillingStatus(BillingStatus.ERROR, "Failed to query product details.");
                } else {
                    for (String json : answer) {
                        details.add(new ProductDetails(json));
                    }
                    result = new BillingStatus(BillingStatus.OK, "");
                }
            } catch (RemoteException | RuntimeException e) {
                details.clear();
                result = disconnectedStatus();
            } catch (JSONException e) {
                details.clear();
                result = new BillingStatus(BillingStatus.ERROR, "Got a JSON exception trying to decode ProductDetails.");
            }
            BillingStatus reply = result;
            handler.post(() -> listener.c(reply, details));
        });
    }

    /**
     * launchBillingFlow. No purchase screen can be shown here, so a launched flow ends unpaid, as
     * when the user cancels it; the purchases listener is told so.
     */
    public BillingStatus c(Activity activity, BillingFlowParams params) {
        BillingStatus launched = isReady() ? new BillingStatus(BillingStatus.OK, "") : disconnectedStatus();
        BillingStatus end = launched.a == BillingStatus.OK
                ? new BillingStatus(BillingStatus.USER_CANCELED, "The purchase was not completed.")
                : launched;
        if (listener != null) {
            handler.post(() -> listener.d(end, null));
        }
        return launched;
    }

    // acknowledgePurchase
    public void a(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            BillingStatus result = disconnectedStatus();
            handler.post(() -> listener.a(result));
            return;
        }
        if (params.purchaseToken == null || params.purchaseToken.isEmpty()) {
            handler.post(() -> listener.a(new BillingStatus(5, "Purchase token must be set.")));
            return;
        }
        // No timeout is set here, while Play Billing's client answers SERVICE_TIMEOUT when the
        // service is slow to reply.
        executor().execute(() -> {
            BillingStatus result;
            try {
                int code = service.d(context.getPackageName(), params.purchaseToken);
                result = new BillingStatus(code, "");
            } catch (RemoteException | RuntimeException e) {
                result = disconnectedStatus();
            }
            BillingStatus reply = result;
            handler.post(() -> listener.a(reply));
        });
    }

    /**
     * A test's own call, standing for the store: the purchases were bought, and the purchases
     * listener is told so. Nothing else hands the client a purchase.
     */
    public void deliverPurchases(List<Purchase> purchases) {
        ArrayList<Purchase> bought = new ArrayList<>(purchases);
        if (listener != null) {
            handler.post(() -> listener.d(new BillingStatus(BillingStatus.OK, ""), bought));
        }
    }

    /** The builder of a client: the context, pending-purchase setting and purchases listener. */
    public static final class Builder {
        public final Context context;
        // The pending-purchase setting (k0.A_2)
        public Object a;
        // The purchases listener
        public Object b;
        // Asks for the second client kind, z1.l_2
        public boolean secondKind;

        public Builder(Context context) {
            this.context = context;
        }

        // Whether to build z1.l_2 rather than the plain client
        public boolean a() {
            return secondKind;
        }
    }
}
