/*
 * A StateProvider with two modes chosen by the constructor. Kind 0 holds an insertion-ordered set
 * and registers itself under "androidx.savedstate.Restarter", and saveState writes that set as the
 * "classes_to_restore" list. Kind 1 holds a BaseActivity and returns an empty Bundle.
 */
package app.savedstate;

import registry.StateRegistry;

import android.os.Bundle;

import appbase.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RestarterProvider implements StateProvider {
    // 0: keeps the names of classes to restore, 1: saves the state of an activity
    public final int kind;
    public final Object source;

    public RestarterProvider(StateRegistry registry) {
        kind = 0;
        // A LinkedHashSet keeps each name once, in the order it was added, and the saved list
        // copies that order.
        this.source = new LinkedHashSet();
        // kind and source are set before this call, so a registry that calls saveState right away
        // already sees a filled-in kind 0 provider.
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle;
        switch (kind) {
            case 0:
                bundle = new Bundle();
                // putStringArrayList takes an ArrayList, so the set is copied into a new one.
                bundle.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) source));
                break;
            default:
                bundle = new Bundle();
                ((BaseActivity) source).getDelegate().getClass();
                break;
        }
        return bundle;
    }

    /**
     * Unlike the kind 0 constructor, this one registers with no registry.
     */
    public RestarterProvider(BaseActivity activity) {
        kind = 1;
        this.source = activity;
    }
}
