package p5;

/** Stand-in for Play Core's AppUpdateManagerFactory component holder (obfuscated name p5.d_2). */
public final class d_2 {
    public static e_2 a;
}
