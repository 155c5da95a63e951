package tasks;

/** Stand-in for the Tasks API's Continuation as used by continueWithTask. */
public interface Continuation {
    TaskResult then(TaskResult task) throws Exception;
}
