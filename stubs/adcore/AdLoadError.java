// Stand-in for Google Mobile Ads' load error.
package adcore;

public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
