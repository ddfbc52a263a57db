/*
 * Keeps a StateRegistry's savingAllowed flag in step with a lifecycle. It sets the flag to true on
 * ON_START and to false on ON_STOP. The flag changes only after this observer has been added to a
 * lifecycle.
 */
package app.savedstate;

import registry.StateRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    /**
     * Holds the registry whose flag is written, even though the field is named owner.
     */
    public final StateRegistry owner;

    public StartStopObserver(StateRegistry savedStateRegistryController) {
        this.owner = savedStateRegistryController;
    }

    // Saving is allowed only between ON_START and ON_STOP
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        StateRegistry registry = this.owner;
        // ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY and ON_ANY leave the flag as it was.
        if (event == Lifecycle.Event.ON_START) {
            registry.savingAllowed = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.savingAllowed = false;
        }
    }
}
