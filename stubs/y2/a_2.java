package y2;

/** Stand-in for Mobile Ads' InitializationStatus (obfuscated name y2.a_2). */
public class a_2 {
}
