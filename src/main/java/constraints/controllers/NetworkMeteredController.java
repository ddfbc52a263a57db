/*
 * Applies a network constraint to work records whose required network type code is 5. It blocks
 * them unless the network is connected and, from API 26 on, also metered.
 */
package constraints.controllers;

import android.os.Build;

import constraints.NetworkState;
import constraints.trackers.ConstraintTracker;
import logging.WorkLogger;
import model.WorkRecord;

public final class NetworkMeteredController extends ConstraintController {
   public static final String TAG = WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");

   @Override
   public final boolean isWorkSpecEligible(WorkRecord workSpec) {
      return workSpec.constraints.requiredNetworkType == 5;
   }

   @Override
   public final boolean isConstrained(Object state) {
      NetworkState value = (NetworkState) state;
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         WorkLogger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
         // Below API 26 the metered flag is ignored, so any connected network satisfies the
         // constraint.
         return !value.isConnected;
      } else {
         return !value.isConnected || !value.isMetered;
      }
   }

   public NetworkMeteredController(final ConstraintTracker tracker) {
      super(tracker);
   }
}
