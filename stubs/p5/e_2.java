package p5;

/** Stand-in for Play Core's app-update component (obfuscated name p5.e_2). */
public final class e_2 {
    /** The AppUpdateManager provider. */
    public final i_2 a;

    public e_2(i_2 module) {
        a = module;
    }
}
