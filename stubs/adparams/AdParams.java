// Stand-in for Google Mobile Ads' ad request params.
package adparams;

public class AdParams {
    public final int format;

    public AdParams(int format) {
        this.format = format;
    }
}
