// Stand-in for AndroidX work's network state value.
package constraints;

/**
 * Holds only connected and metered flags; AndroidX work's NetworkState also holds validated and
 * not-roaming flags.
 */
public class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;

    public NetworkState(boolean isConnected, boolean isMetered) {
        this.isConnected = isConnected;
        this.isMetered = isMetered;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkState && ((NetworkState) other).isConnected == isConnected
                && ((NetworkState) other).isMetered == isMetered;
    }

    @Override
    public int hashCode() {
        return (isConnected ? 2 : 0) + (isMetered ? 1 : 0);
    }

    @Override
    public String toString() {
        return "[ Connected=" + isConnected + " Metered=" + isMetered + " ]";
    }
}
