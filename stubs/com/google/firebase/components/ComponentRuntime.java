package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's ComponentRuntime: the components of one FirebaseApp, by type. */
public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
