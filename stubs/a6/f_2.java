package a6;

import m4.l_2;
import tasks.SuccessContinuation;
import tasks.TaskResult;

/** Stand-in for Remote Config's fetchAndActivate step that drops the fetch response (obfuscated name a6.f_2). */
public final class f_2 implements SuccessContinuation {
    public static final f_2 b = new f_2();

    @Override
    public TaskResult then(Object fetchResponse) {
        return l_2.forResult(null);
    }
}
