/*
 * Binds to one of two services, chosen by kind: 1 for the billing service and 0 for the install
 * referrer service. On billing connect, the bound interface is stored on the BillingController
 * under its lock, and then a ServiceCall is run with a 30 second timeout. On billing disconnect or
 * binding death, an event is recorded, the controller state is set to 0 and a toast is shown
 * through the FragmentDonation context. Billing callbacks treat controller state 3 as final and
 * return early when it is set. On referrer connect, the binder is wrapped and a PendingJob is
 * posted to the host's scheduler, with failures written to the host's DiagnosticLog.
 */
package app.billing.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.widget.Toast;

import billing.BillingController;
import billing.BillingStatus;
import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.N1_2;
import com.google.android.gms.internal.play_billing.Q1;
import com.google.android.gms.internal.play_billing.R1_2;
import com.google.android.gms.internal.play_billing.T1_2;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.i2;
import com.google.android.gms.internal.play_billing.o0;
import com.alrebex.pidtuner.app.FragmentDonation;
import common.Holder;
import jobs.PendingJob;
import timing.TimeoutAction;

import java.util.Objects;

/**
 * The kind field selects the branch in each callback, so owner and callback are plain Objects and
 * are cast according to kind.
 */
public final class BillingServiceConnection implements ServiceConnection {
    // 0: install referrer connection, 1: billing service connection
    public final int kind;
    /**
     * For kind 1 this is a BillingController. For kind 0 it is a Holder whose value is a
     * ServiceHost.
     */
    public final Object owner;
    /**
     * For kind 1 this is a Holder whose value is a FragmentDonation, cast when the toast is shown.
     * For kind 0 it is the extra string.
     */
    public final Object callback;

    /**
     * Billing constructor, which sets kind 1.
     */
    public BillingServiceConnection(BillingController billingClient, Holder listener) {
        this.kind = 1;
        this.owner = billingClient;
        this.callback = listener;
    }

    /**
     * The state is only read under the controller lock, and the listener is called after the lock
     * is released, so the listener never runs while holding it.
     */
    public void deliverResult(BillingStatus billingResult) {
        synchronized (((BillingController)this.owner).lock) {
            if (((BillingController)this.owner).state == 3) {
                return;
            }
        }
        ((Holder)this.callback).handle(billingResult);
    }

    /**
     * Casts owner to BillingController with no kind check, so it works only for the billing kind.
     */
    @Override
    public void onBindingDied(ComponentName componentName) {
        o0.e("BillingClient", "Billing service died.");
        try {
            // Both logging paths are inside the try, and any Throwable is caught so that the state
            // reset below still runs when logging fails.
            if (BillingController.useDetailedLogging(((BillingController)this.owner))) {
                M1_2 eventBuilder = N1_2.q();
                eventBuilder.d();
                N1_2.p((N1_2)eventBuilder.x, 6);
                Q1 detailBuilder = R1_2.r();
                detailBuilder.e(122);
                eventBuilder.e(detailBuilder);
                ((BillingController)this.owner).logger.logEvent((N1_2)eventBuilder.b());
            } else {
                ((BillingController)this.owner).logger.logBindingDied(T1_2.n());
            }
        } catch (Throwable error) {
            o0.f("BillingClient", "Unable to log.", error);
        }

        synchronized (((BillingController)this.owner).lock) {
            // Returning when the state is already 0 means resetConnection and the toast run once
            // per drop. For example, a second onBindingDied after state 0 does nothing.
            if (((BillingController)this.owner).state == 3 || ((BillingController)this.owner).state == 0) {
                return;
            }

            ((BillingController)this.owner).setState(0);
            ((BillingController)this.owner).resetConnection();
        }

        // Runs outside the lock. Fragment.requireContext throws if the fragment is not attached.
        Toast.makeText(((FragmentDonation)((Holder)this.callback).value).requireContext(), "Billing disconnected", Toast.LENGTH_SHORT).show();
    }

    /**
     * Kinds other than 0 and 1 fall through the switch with no action.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind){
            case 1:
                o0.d("BillingClient", "Billing service connected.");
                synchronized (((BillingController)this.owner).lock) {
                    // A billing client in state 3 keeps no service reference, even when a binder
                    // arrives.
                    if (((BillingController)this.owner).state == 3) {
                        return;
                    }

                    BillingController billingClient = (BillingController)this.owner;
                    int stubField = c_2.x;
                    d_2 service;
                    if (iBinder == null) {
                        service = null;
                    } else {
                        // A binder in the same process returns its local interface, which is used
                        // directly. Otherwise the raw binder is wrapped with the descriptor.
                        IInterface localInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
                        if (localInterface instanceof d_2) {
                            service = (d_2)localInterface;
                        } else {
                            service = new b_2(iBinder, "com.android.vending.billing.IInAppBillingService", 3);
                        }
                    }
                    // The service is assigned inside the lock, so code that reads it under the
                    // same lock sees a consistent value.
                    billingClient.service = service;
                }

                // Uses a Handler on the calling thread's Looper when one exists, otherwise the
                // controller's handler. A null result is handled as a failure.
                if (BillingController.runWithTimeout(new ServiceCall(this, 6), 30000L, new TimeoutAction(this, 9), Looper.myLooper() == null ? ((BillingController)this.owner).handler : new Handler(Looper.myLooper()), ((BillingController)this.owner).executor()) == null) {
                    // On failure, the timeout status is logged with codes 25 and 6 and passed to
                    // deliverResult, which still drops it if the state has become 3.
                    BillingStatus status = ((BillingController)this.owner).timeoutStatus();
                    ((BillingController)this.owner).logFailure(25, 6, status);
                    this.deliverResult(status);
                }
                break;
            case 0:

                // Every referrer log call below first passes the log to checkInitialized.
                ServiceHost host = (ServiceHost) ((Holder) owner).value;
                // With a null binder, the error is logged and nothing is posted.
                if (iBinder == null) {
                    DiagnosticLog log = host.log;
                    ServiceHost.checkInitialized(log);
                    log.errors.log("Install Referrer connection returned with null binder");
                    return;
                }

                try {
                    B_2 referrerService;
                    int stubField = A_2.w;
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    if (localInterface instanceof B_2) {
                        referrerService = (B_2) localInterface;
                    } else {
                        referrerService = new z_2(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 2);
                    }
                    if (referrerService == null) {
                        DiagnosticLog missingLog = host.log;
                        ServiceHost.checkInitialized(missingLog);
                        missingLog.errors.log("Install Referrer Service implementation was not found");
                        return;
                    }
                    DiagnosticLog connectedLog = host.log;
                    ServiceHost.checkInitialized(connectedLog);
                    connectedLog.verbose.log("Install Referrer Service connected");
                    Scheduler scheduler = host.scheduler;
                    ServiceHost.checkInitialized(scheduler);
                    // The connected interface is handed to the host's scheduler rather than used
                    // inside this callback.
                    scheduler.post(new PendingJob(this, referrerService, this));
                    return;
                } catch (RuntimeException e) {
                    DiagnosticLog errorLog = host.log;
                    ServiceHost.checkInitialized(errorLog);
                    errorLog.errors.logValue(e, "Exception occurred while calling Install Referrer API");
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind){
            case 1 :
                o0.e("BillingClient", "Billing service disconnected.");
                try {
                    // Same logging as onBindingDied, but with detail code 121 instead of 122.
                    if (BillingController.useDetailedLogging((BillingController) this.owner)) {
                        M1_2 eventBuilder = N1_2.q();
                        eventBuilder.d();
                        N1_2.p((N1_2) eventBuilder.x, 6);
                        Q1 detailBuilder = R1_2.r();
                        detailBuilder.e(121);
                        eventBuilder.e(detailBuilder);
                        ((BillingController) this.owner).logger.logEvent((N1_2) eventBuilder.b());
                    } else {
                        ((BillingController) this.owner).logger.logDisconnected(i2.n());
                    }
                } catch (Throwable th) {
                    o0.f("BillingClient", "Unable to log.", th);
                }
                synchronized (((BillingController) this.owner).lock) {
                    // Unlike onBindingDied, there is no state 0 check and no resetConnection call,
                    // so the toast shows even if the state was already 0.
                    if (((BillingController) this.owner).state == 3) {
                        return;
                    }
                    ((BillingController) this.owner).setState(0);
                }
                Toast.makeText(((FragmentDonation) ((Holder) this.callback).value).requireContext(), "Billing disconnected", Toast.LENGTH_SHORT).show();
                break;
            case 0 :
                // Referrer disconnect only logs a message and changes no state.
                DiagnosticLog log = ((ServiceHost) ((Holder) owner).value).log;
                ServiceHost.checkInitialized(log);
                log.verbose.log("Install Referrer Service disconnected");
                break;
            default:
                break;
        }
    }

    /**
     * Referrer constructor, which sets kind 0. A null holder is rejected here, and the kind 0
     * branches never read callback.
     */
    public BillingServiceConnection(Holder referrerHolder, String extra) {
        this.kind = 0;
        Objects.requireNonNull(referrerHolder);
        this.owner = referrerHolder;
        this.callback = extra;
    }
}
