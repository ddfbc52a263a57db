// Stand-in for AndroidX work's state dispatch: hands the tracker's state to each controller and
// reports it to the controller's callback.
package dispatch;

import constraints.controllers.ConstraintController;
import constraints.trackers.ConstraintTracker;

import java.util.List;

public class DispatchRunnable implements Runnable {
    public final ConstraintTracker tracker;
    public final List<ConstraintController> listeners;
    public final int kind;
    public final boolean flag;

    public DispatchRunnable(ConstraintTracker tracker, List<ConstraintController> listeners, int kind, boolean flag) {
        this.tracker = tracker;
        this.listeners = listeners;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        for (ConstraintController controller : listeners) {
            controller.state = tracker.state;
            controller.handleState(controller.callback, controller.state);
        }
    }
}
