package tasks;

/** Stand-in for the Tasks API's OnCompleteListener. */
public interface CompletionListener {
    void onComplete(TaskResult task);
}
