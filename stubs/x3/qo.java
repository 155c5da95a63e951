package x3;

/** Stand-in for Mobile Ads' client-API broker (obfuscated name x3.qo). */
public class qo {
}
