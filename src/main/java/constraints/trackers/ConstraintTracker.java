/*
 * Holds one shared constraint state and the controllers listening to it. Controllers join through
 * ConstraintController.replaceWorkSpecs and leave through removeListener, and tracking stops when
 * the last one leaves. setState records a new value and hands a DispatchRunnable with a copy of
 * the listeners to the task executor's callback executor.
 */
package constraints.trackers;

import threading.CallbackExecutor;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import constraints.controllers.ConstraintController;
import dispatch.DispatchRunnable;
import executor.DefaultTaskExecutor;
import logging.WorkLogger;
import tasks.TaskExecutor;

public abstract class ConstraintTracker {
   public static final String TAG = WorkLogger.tagWithPrefix("ConstraintTracker");
   public final Context appContext;
   public final Object lock = new Object();
   public Object state;
   public final TaskExecutor taskExecutor;
   /**
    * A LinkedHashSet keeps listeners unique and in the order they joined.
    */
   public final LinkedHashSet<ConstraintController> listeners = new LinkedHashSet();

   public ConstraintTracker(final Context context, final TaskExecutor taskExecutor) {
      this.appContext = context.getApplicationContext();
      this.taskExecutor = taskExecutor;
   }

   public final void removeListener(ConstraintController listener) {
      synchronized(this.lock) {
         if(this.listeners.remove(listener) && this.listeners.isEmpty()) {
            this.stopTracking();
         }

      }
   }

   public final void setState(Object newState) {
      synchronized(this.lock) {
         Object oldState = this.state;
         // Changes are detected with equals, so setting null over null, or a value equal to the
         // current one, dispatches nothing.
         if(oldState != newState && (oldState == null || !oldState.equals(newState))) {
            this.state = newState;
            // The listener set is copied so that joins or removals after this point do not change
            // who this dispatch reaches.
            ArrayList listenersList = new ArrayList(this.listeners);
            DefaultTaskExecutor defaultExecutor = (DefaultTaskExecutor)this.taskExecutor;
            CallbackExecutor executor = (CallbackExecutor)defaultExecutor.executor;
            executor.execute(new DispatchRunnable(this, listenersList, 20, false));
         }

      }
   }

   public abstract Object getInitialState();

   public abstract void startTracking();

   public abstract void stopTracking();

}
