package y2;

/** Stand-in for Mobile Ads' OnInitializationCompleteListener (obfuscated name y2.b_2). */
public interface b_2 {
    void a(a_2 status);
}
