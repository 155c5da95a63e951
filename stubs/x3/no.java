package x3;

import android.content.Context;

/** Stand-in for the task in AdLoader.Builder that makes the native ad loader builder (obfuscated name x3.no). */
public class no {
    public no(qo clientApi, Context context, String adUnitId, w10 adapterCreator) {
    }

    /** Returns the loader builder, a {@link jp}. */
    public Object d(Context context, boolean remote) {
        return new jp();
    }
}
