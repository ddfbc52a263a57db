// Stand-in for AndroidX work's tracker receiver: passes each broadcast to its tracker.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import constraints.trackers.BroadcastConstraintTracker;

public class ForwardingReceiver extends BroadcastReceiver {
    public final int kind;
    public final BroadcastConstraintTracker tracker;

    public ForwardingReceiver(int kind, BroadcastConstraintTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            tracker.onReceive(intent);
        }
    }
}
