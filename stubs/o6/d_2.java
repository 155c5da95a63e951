package o6;

import m4.l_2;
import tasks.SuccessContinuation;
import tasks.TaskResult;

/** Stand-in for Firebase's fetchAndActivate activation step (obfuscated name o6.d_2). */
public final class d_2 implements SuccessContinuation {
    private final e_2 config;

    public d_2(e_2 config) {
        this.config = config;
    }

    @Override
    public TaskResult then(Object unused) {
        return l_2.forResult(config.activate());
    }
}
