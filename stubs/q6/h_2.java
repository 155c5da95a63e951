package q6;

import com.google.gson.Gson;

/** Stand-in for Gson's Gson (obfuscated name q6.h_2), handing on to the real com.google.gson.Gson. */
public final class h_2 {
    private final Gson gson = new Gson();

    /** fromJson(String, Class). */
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
