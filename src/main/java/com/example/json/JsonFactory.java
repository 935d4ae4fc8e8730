package com.example.json;

import com.google.gson.Gson;

/**
 * Hands out the one Gson that the plugin shares.
 */
public class JsonFactory {
    /**
     * Gson is thread-safe, so every caller can share this one instance.
     */
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
