/*
 * Tracks a constraint through system broadcasts. Subclasses supply the intent filter and handle
 * each intent, while this class registers one receiver on the application context when tracking
 * starts and unregisters it when tracking stops.
 */
package constraints.trackers;

import receivers.ForwardingReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import logging.WorkLogger;
import tasks.TaskExecutor;

public abstract class BroadcastConstraintTracker extends ConstraintTracker {
   public static final String TAG2 = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
   /**
    * Created once per tracker, so the instance that is registered is the same one later
    * unregistered.
    */
   public final ForwardingReceiver receiver = new ForwardingReceiver(8, this);

   @Override
   public final void startTracking() {
      WorkLogger.get().debug(TAG2, this.getClass().getSimpleName() + ": registering receiver", new Throwable[0]);
      IntentFilter filter = this.createIntentFilter();
      this.appContext.registerReceiver(this.receiver, filter);
   }

   @Override
   public final void stopTracking() {
      WorkLogger.get().debug(TAG2, this.getClass().getSimpleName() + ": unregistering receiver", new Throwable[0]);
      this.appContext.unregisterReceiver(this.receiver);
   }

   public BroadcastConstraintTracker(final Context context, final TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }

   public abstract IntentFilter createIntentFilter();

   public abstract void onReceive(Intent intent);
}
