// Stand-in for AndroidX work's constraints callback to the scheduler.
package constraints;

import java.util.List;

public interface ConstraintsListener {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
