/*
 * Wraps a blocking HttpURLConnection GET: get reads the whole body as UTF-8 text, getJsonFromUrl
 * parses it, and every failure collapses to null.
 */
package data;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * The app's one HTTP GET helper for the PIN-code web API. Callers pass the full URL:
 * {@code getString(R.string.pin_api_base_url)} followed by the relative path, e.g.
 * {@code "states-india?data=1"}. Blocking; call it from a background thread.
 */
public final class JsonFetcher {

    private JsonFetcher() {
    }

    /** The response body as a JSONObject, or null on any I/O, HTTP or JSON error. */
    public static JSONObject getJsonFromUrl(String url) {
        String body = get(url);
        try {
            // A body that is empty, or that is a JSON array rather than an object, throws here and
            // yields null.
            return body == null ? null : new JSONObject(body);
        } catch (Exception e) {
            return null;
        }
    }

    /** The response body of a GET as a String, or null on any I/O or HTTP error. */
    private static String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 10 s: one for connecting and one for each wait between reads.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200, such as 204 or 404, returns null before the body is read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads the stream in 8 KB chunks into memory until read returns -1 at the end of
                // the stream.
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on success and on every early return, so the connection is always freed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
