package x3;

/** Stand-in for Mobile Ads' wrapper of an AdListener (obfuscated name x3.nn). */
public class nn {
    public final s2.b_2 a;

    public nn(s2.b_2 listener) {
        this.a = listener;
    }
}
