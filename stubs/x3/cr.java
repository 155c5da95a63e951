package x3;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Mobile Ads' internal AdRequest builder (obfuscated name x3.cr). */
public class cr {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
