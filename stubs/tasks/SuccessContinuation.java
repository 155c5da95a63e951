package tasks;

/** Stand-in for the Tasks API's SuccessContinuation. */
public interface SuccessContinuation {
    TaskResult then(Object result) throws Exception;
}
