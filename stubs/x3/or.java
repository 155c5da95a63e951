package x3;

/** Stand-in for Mobile Ads' no-op loader stub (obfuscated name x3.or). */
public class or {
}
