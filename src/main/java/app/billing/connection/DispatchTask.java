/*
 * Runs one of four actions, picked by the kind that each constructor sets, and passes along the
 * timestamp it was built with. Kind 0 records a PurchaseEntry on an EntryTracker, clears the
 * tracker's active entry and queues a PendingJob on the host's ServiceClient. Kinds 1, 2 and 3
 * hand the timestamp and a device or ad value to other listeners. The callback and target fields
 * are plain Objects that run casts according to kind, so each constructor must pair its arguments
 * with the matching kind.
 */
package app.billing.connection;

import ads.AdInfo;
import com.google.android.gms.internal.ads.Hu;
import com.google.android.gms.internal.ads.J_2;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.QF;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.VF;
import com.google.android.gms.internal.ads.WC;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.iF;
import com.google.android.gms.internal.ads.vk;
import jobs.PendingJob;

import java.util.Objects;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object callback;
    public final long timestamp;
    public final Object target;


    /**
     * Kind 0 constructor. Only the tracker is checked for null.
     */
    public DispatchTask(EntryTracker tracker, PurchaseEntry purchase, long timestamp) {
        this.kind = 0;

        this.callback = purchase;
        this.timestamp = timestamp;

        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    @Override
    public final void run() {

        long time;
        switch (kind){
            case 0:
                time = this.timestamp;
                EntryTracker tracker = (EntryTracker)this.target;
                // The entry is recorded with the false flag before activeEntry is cleared.
                tracker.recordEntry((PurchaseEntry)this.callback, false, time);
                tracker.activeEntry = null;
                ServiceClient client = ((ServiceHost) tracker.host).serviceClient();
                // Both checks run before the job is queued, so a failing check stops the enqueue.
                client.checkOnWorker();
                client.checkActive();
                client.enqueue(new PendingJob(client,null));
                break;

            case 1:
                time = this.timestamp;
                J_2 listener = (J_2)this.callback;
                Object device = this.target;
                String stubValue = Jq.a;
                iF player = listener.b.w;
                VF dispatcher = player.N;
                QF eventTime = dispatcher.l();
                dispatcher.i(eventTime, 26, new Hu(eventTime, device, time));
                // Uses an identity comparison, so the extra code 26 notification fires only when
                // the player's field holds this exact device object.
                if (player.f0 == device) {
                    dn listeners = player.I;
                    listeners.c(26, new WC(13));
                    listeners.b();
                }
                break;

            case 2:

                time = this.timestamp;
                V3_2 deviceListener =(V3_2)this.target;
                deviceListener.w.a((String)this.callback, this.timestamp );
                deviceListener.w.b(deviceListener.toString());
                break;

            // Handles kind 3 and any other value. Nothing happens when the controller is null.
            default:

                time = this.timestamp;
                at pad = (at)target;
                vk controller = pad.p;

                if (controller != null) {
                    AdInfo ad = (AdInfo)callback;
                    // Stays null unless the ad is an ai instance.
                    String adValue = (String) null;
                    if (ad instanceof ai) {
                        adValue = ((ai)ad).z;
                    }

                    gt extraState = pad.r;

                    int primaryValue = pad.e.z;
                    long extras = time;

                    int secondaryValue = pad.j();
                    controller.E("paa", "pano_ts", extras , primaryValue, secondaryValue, adValue, extraState, pad.c());
                }
                break;
        }
    }

    /**
     * Kind 3 constructor for the ad case, which runs through the default branch.
     */
    public DispatchTask(at controller, long timestamp, AdInfo ad) {
        super();
        kind = 3;
        this.timestamp = timestamp;
        this.callback = ad;
        this.target = controller;
    }

    public DispatchTask(V3_2 deviceChangeListener, String device, long timestamp){
        super();
        kind = 2;
        this.callback = device;
        this.timestamp = timestamp;
        this.target = deviceChangeListener;
    }

    public DispatchTask(J_2 deviceChanged, Object device, long timestamp){
        super();
        kind = 1;
        this.callback = deviceChanged;
        this.target = device;
        this.timestamp = timestamp;
    }

}
