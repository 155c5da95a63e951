/*
 * Packs two string extras into a new Bundle for starting a screen.
 */
package app.callerid.handlers;

import android.os.Bundle;

/** Builds the two-extra bundle for the next screen. */
public final class BundleBuilder {
    /**
     * The extras for the next screen: two key/value pairs.
     */
    public static Bundle create(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        // When key1 equals key2 only value2 survives, because this put replaces the first one.
        bundle.putString(key2, value2);
        return bundle;
    }
}
