/*
 * Matches work records against one kind of constraint and reports them to a ConstraintsCallback
 * using the shared tracker's state. replaceWorkSpecs keeps the eligible records, joins or leaves
 * the tracker, and pushes the current state. handleState then asks the callback which matched ids
 * have all their constraints met, or reports every matched id as not met. Subclasses decide which
 * records count and which states block them.
 */
package constraints.controllers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import constraints.ConstraintsCallback;
import constraints.ConstraintsListener;
import constraints.trackers.ConstraintTracker;
import logging.WorkLogger;
import model.WorkRecord;

public abstract class ConstraintController {
   public final ConstraintTracker tracker;
   public ConstraintsCallback callback;
   public final ArrayList<String> matchingWorkSpecIds;
   /**
    * Last tracker state this controller took; it is copied from tracker.state when the controller
    * joins.
    */
   public Object state;

   public final void replaceWorkSpecs(Collection workSpecs) {
      this.matchingWorkSpecIds.clear();
      Iterator iterator = workSpecs.iterator();

      while(iterator.hasNext()) {
         WorkRecord workSpec = (WorkRecord)iterator.next();
         if(this.isWorkSpecEligible(workSpec)) {
            this.matchingWorkSpecIds.add(workSpec.id);
         }
      }

      // With no matches, the controller leaves the tracker, and the tracker stops tracking once
      // its last listener is gone.
      if (this.matchingWorkSpecIds.isEmpty()) {
         this.tracker.removeListener(this);
      } else {
         ConstraintTracker t = this.tracker;
         synchronized(t.lock) {
            if(t.listeners.add(this)) {
               // The first listener to join reads the initial state and then starts tracking, so a
               // state exists before any change arrives.
               if(t.listeners.size() == 1) {
                  t.state = t.getInitialState();
                  WorkLogger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", new Object[]{t.getClass().getSimpleName(), t.state}), new Throwable[0]);
                  t.startTracking();
               }

               this.state = this.tracker.state;
               this.handleState(this.callback, this.state);
            }

         }
      }

      // This runs even when the controller was already registered, so a changed set of ids is
      // reported with the last known state.
      this.handleState(this.callback, this.state);
   }

   public final void handleState(ConstraintsCallback c, Object state) {
      if(!this.matchingWorkSpecIds.isEmpty() && c != null) {
         ArrayList ids;
         // A null state counts as constrained, so until a state exists every matched id is
         // reported as not met.
         if(state != null && !this.isConstrained(state)) {
            ids = this.matchingWorkSpecIds;
            synchronized(c.lock) {
               ArrayList allowedIds = new ArrayList();
               Iterator idIterator = ids.iterator();

               while(idIterator.hasNext()) {
                  String id = (String)idIterator.next();
                  if(c.areAllConstraintsMet(id)) {
                     WorkLogger.get().debug(ConstraintsCallback.TAG, "Constraints met for " + id);
                     allowedIds.add(id);
                  }
               }

               ConstraintsListener callback = c.listener;
               if(callback != null) {
                  callback.onAllConstraintsMet(allowedIds);
               }
            }
         } else {
            ids = this.matchingWorkSpecIds;
            synchronized(c.lock) {
               ConstraintsListener callback = c.listener;
               if(callback != null) {
                  callback.onAllConstraintsNotMet(ids);
               }
            }
         }
      }
   }

   public abstract boolean isConstrained(Object value);

   public abstract boolean isWorkSpecEligible(WorkRecord workSpec);

   public ConstraintController(ConstraintTracker tracker) {
      this.matchingWorkSpecIds = new ArrayList();
      this.tracker = tracker;
   }
}
