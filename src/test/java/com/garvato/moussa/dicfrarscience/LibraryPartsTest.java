/*
 * Tests single library pieces on their own under Robolectric, without the app's screens. They
 * cover the saved-state restarter and start/stop observer against a fresh StateRegistry, and a
 * network-metered constraint controller fed by real broadcasts. They also cover two ad-library
 * internals, checked by what they pass on, the exit-reason helper against recorded exit infos, and
 * the ConstraintLayout subclass. Each test builds its own objects, so tests share nothing but the
 * Robolectric application.
 */
package com.garvato.moussa.dicfrarscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import adparams.AdParams;
import app.savedstate.RestarterProvider;
import app.savedstate.StartStopObserver;
import app.ui.handlers.SystemApis;
import appbase.BaseActivity;
import clientinfo.ClientInfo;
import com.google.android.gms.internal.ads.El;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.Wq;
import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.ads.a7;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.t5;
import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.y5;
import com.google.android.gms.internal.ads.zi;
import constraints.ConstraintsCallback;
import constraints.ConstraintsListener;
import constraints.NetworkState;
import constraints.controllers.NetworkMeteredController;
import constraints.trackers.BroadcastConstraintTracker;
import executor.DefaultTaskExecutor;
import hostenv.HostEnvironment;
import model.WorkRecord;
import registry.StateRegistry;
import ui.widgets.BaseConstraintLayout;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void restarterRegistersAndSavesClassNamesInOrder() {
        StateRegistry registry = new StateRegistry();
        RestarterProvider provider = new RestarterProvider(registry);
        // Building the provider registers it under the Restarter key as a side effect; no separate
        // register call is made.
        assertSame(provider, registry.providers.get("androidx.savedstate.Restarter"));
        // The source is filled directly; saveState must keep insertion order, b.Second before
        // a.First, not sorted order.
        LinkedHashSet<String> names = (LinkedHashSet<String>) provider.source;
        names.add("b.Second");
        names.add("a.First");
        assertEquals(Arrays.asList("b.Second", "a.First"), provider.saveState().getStringArrayList("classes_to_restore"));

        // get() without setup() gives an activity that was never created; the provider must still
        // build and save from it.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).get();
        assertNotNull(new RestarterProvider(activity).saveState());
    }

    @Test
    public void savingIsAllowedOnlyBetweenStartAndStop() {
        StateRegistry registry = new StateRegistry();
        StartStopObserver observer = new StartStopObserver(registry);
        // ON_RESUME after ON_START must not clear the flag, and ON_CREATE after ON_STOP must not
        // set it again.
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        observer.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertTrue(registry.savingAllowed);
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        observer.onStateChanged(null, Lifecycle.Event.ON_CREATE);
        assertFalse(registry.savingAllowed);
    }

    /** A network tracker as a caller would write one: the state comes from each broadcast. */
    static final class NetworkTracker extends BroadcastConstraintTracker {
        NetworkTracker(Context context) {
            super(context, new DefaultTaskExecutor());
        }

        @Override public Object getInitialState() {
            // A null first state leaves the network unknown until the first broadcast arrives.
            return null;
        }

        @Override public IntentFilter createIntentFilter() {
            return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        }

        @Override public void onReceive(Intent intent) {
            // Missing extras read as false, so a broadcast without them reports a disconnected,
            // unmetered network.
            setState(new NetworkState(intent.getBooleanExtra("connected", false), intent.getBooleanExtra("metered", false)));
        }
    }

    /**
     * Records each report as text, so the test can compare the exact sequence, repeats included.
     */
    static final class Reports implements ConstraintsListener {
        final List<String> log = new ArrayList<>();

        @Override public void onAllConstraintsMet(List<String> ids) {
            log.add("met " + ids);
        }

        @Override public void onAllConstraintsNotMet(List<String> ids) {
            log.add("not met " + ids);
        }
    }

    /**
     * Sends a connectivity broadcast carrying the test's own extras. It then idles the main looper
     * once through waitFor with an always-true condition, so the receiver has run before the
     * caller checks.
     */
    private static void broadcast(Application app, boolean connected, boolean metered) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra("connected", connected).putExtra("metered", metered));
        AppFlow.waitFor(() -> true);
    }

    @Test
    public void meteredControllerReportsItsWorkAsTheNetworkChanges() {
        Application app = RuntimeEnvironment.getApplication();
        NetworkTracker tracker = new NetworkTracker(app);
        NetworkMeteredController controller = new NetworkMeteredController(tracker);
        Reports reports = new Reports();
        // The result is not kept: the constructor sets itself as the controller's callback, which
        // keeps it reachable and wires reports to the listener.
        new ConstraintsCallback(reports, controller);

        // Only the record built with 5 is taken by the controller, as the next assert shows.
        // Having a match also makes the tracker register its receiver.
        controller.replaceWorkSpecs(Arrays.asList(new WorkRecord("metered", 5), new WorkRecord("any", 1)));
        assertEquals(Arrays.asList("metered"), controller.matchingWorkSpecIds);
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        assertEquals("not met [metered]", reports.log.get(reports.log.size() - 1));
        reports.log.clear();

        // The repeated broadcast must add no report, so a report comes only when the outcome
        // changes: connected and metered gives met, then unmetered gives not met.
        broadcast(app, true, true);
        broadcast(app, true, true);
        broadcast(app, true, false);
        assertEquals(Arrays.asList("met [metered]", "not met [metered]"), reports.log);

        // An empty list must stop tracking: the tracker drops its listener and unregisters the
        // receiver.
        controller.replaceWorkSpecs(new ArrayList<>());
        assertTrue(tracker.listeners.isEmpty());
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
    }

    @Test
    public void ilHandsItsMessageToTheOwner() {
        List<String> messages = new ArrayList<>();
        // run must pass the given text, unchanged, to the sink held in Hl's d.
        new Il(new Hl(messages::add), "ready", 0).run();
        assertEquals(Arrays.asList("ready"), messages);
    }

    @Test
    public void llHandsTheRequestAndEveryDependencyToTheLoader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        t5 tracker = new t5();
        v8 scheduler = new v8();
        ClientInfo client = new ClientInfo();
        HostEnvironment environment = new HostEnvironment();
        a7 settings = new a7();
        zi bus = new zi();
        nn network = new nn();
        jr listener = new jr();
        El config = new El();
        Wq configuration = new Wq();
        Yq response = new Yq();
        ll loader = new ll(context, tracker, scheduler, client, environment, settings, bus, network, listener, config);
        AdParams params = new AdParams(3);

        // inputs is what the loader received, in parameter order. The p_2 at 3 and the y5 at 5 are
        // made by ll, so they are checked on their own, then nulled out before the whole list is
        // compared.
        List<Object> in = loader.a(params, configuration, response).inputs;
        assertSame(params, ((p_2) in.get(3)).params);
        y5 callback = (y5) in.get(5);
        // The callback must carry kind 17 and point back at the loader that made it.
        assertEquals(17, callback.kind);
        assertSame(loader, callback.owner);
        in.set(3, null);
        in.set(5, null);
        // The order follows the loader's parameters, not ll's constructor: environment comes
        // before context. The 3 is the format from AdParams, and both flags must be false; being
        // boxed, they equal the Integer and Booleans stored.
        assertEquals(Arrays.asList(environment, client, context, null, tracker, null, settings, scheduler, config,
                network, configuration, response, listener, 3, false, false), in);
    }

    @Test
    public void exitReasonsAreTheOnesRecordedForTheApp() {
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        // Records one crash for the app's package with pid 42; the helper must return exactly that
        // one entry.
        shadowOf(manager).addApplicationExitInfo("com.garvato.moussa.dicfrarscience", 42, ApplicationExitInfo.REASON_CRASH, 1);
        List<ApplicationExitInfo> reasons = SystemApis.getHistoricalExitReasons(manager);
        assertEquals(1, reasons.size());
        assertEquals(42, reasons.get(0).getPid());
        assertEquals(ApplicationExitInfo.REASON_CRASH, reasons.get(0).getReason());
    }

    @Test
    public void constraintLayoutSubclassIsBuiltOnItsContext() {
        Context context = RuntimeEnvironment.getApplication();
        // Built with a null attribute set, as outside inflation; the view must keep the context it
        // was given.
        assertSame(context, new BaseConstraintLayout(context, null) { }.getContext());
    }
}
