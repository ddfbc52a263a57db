// Stand-in for AndroidX work's work spec: an id and its constraints.
package model;

public class WorkRecord {
    public static class Constraints {
        /**
         * An int here; AndroidX work uses its NetworkType enum.
         */
        public final int requiredNetworkType;

        public Constraints(int requiredNetworkType) {
            this.requiredNetworkType = requiredNetworkType;
        }
    }

    public final String id;
    public final Constraints constraints;

    public WorkRecord(String id, int requiredNetworkType) {
        this.id = id;
        this.constraints = new Constraints(requiredNetworkType);
    }
}
