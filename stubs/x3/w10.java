package x3;

/** Stand-in for Mobile Ads' mediation adapter creator (obfuscated name x3.w10). */
public class w10 {
}
