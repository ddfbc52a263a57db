// Stand-in for AndroidX work's task executor type.
package tasks;

/**
 * Declares nothing; AndroidX work's TaskExecutor declares its executor accessors.
 */
public interface TaskExecutor {
}
