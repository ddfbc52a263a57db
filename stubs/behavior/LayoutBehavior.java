// Stand-in for an AndroidX layout behaviour marker interface.
package behavior;

public interface LayoutBehavior {
}
