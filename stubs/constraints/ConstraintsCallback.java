// Stand-in for AndroidX work's constraints tracker: joins its controllers to one listener.
package constraints;

import constraints.controllers.ConstraintController;
import logging.WorkLogger;

public class ConstraintsCallback {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkConstraintsTracker");
    public final Object lock = new Object();
    public final ConstraintsListener listener;
    public final ConstraintController[] controllers;

    public ConstraintsCallback(ConstraintsListener listener, ConstraintController... controllers) {
        this.listener = listener;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.callback = this;
        }
    }

    /** False while a controller that holds the id is constrained (an unknown state counts as constrained). */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                if (controller.matchingWorkSpecIds.contains(workSpecId)
                        && (controller.state == null || controller.isConstrained(controller.state))) {
                    WorkLogger.get().debug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }
}
