// Stand-in for AndroidX savedstate's provider interface.
package app.savedstate;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
