// Stand-in for AndroidX savedstate's registry: keeps the providers by key and the savingAllowed flag.
package registry;

import app.savedstate.StateProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateRegistry {
    public final Map<String, StateProvider> providers = new LinkedHashMap<>();
    public boolean savingAllowed;

    /**
     * Silently replaces a provider under a repeated key; AndroidX throws IllegalArgumentException
     * instead.
     */
    public void registerProvider(String key, StateProvider provider) {
        providers.put(key, provider);
    }
}
