/*
 * Marks a LifecycleOwner that also supplies its StateRegistry through getRegistry.
 */
package app.savedstate;

import registry.StateRegistry;

import androidx.lifecycle.LifecycleOwner;

public interface RegistryOwner extends LifecycleOwner {
    StateRegistry getRegistry();
}
