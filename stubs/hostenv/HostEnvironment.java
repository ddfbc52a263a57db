// Stand-in for Google Mobile Ads' host environment, which ll only stores and passes on.
package hostenv;

public class HostEnvironment {
}
