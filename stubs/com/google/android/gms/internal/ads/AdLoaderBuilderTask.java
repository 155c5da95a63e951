package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the task in AdLoader.Builder that makes the native ad loader builder. */
public class AdLoaderBuilderTask {
    public AdLoaderBuilderTask(ClientApiBroker clientApi, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    /** Returns the loader builder, a {@link AdLoaderBuilder}. */
    public Object createBuilder(Context context, boolean remote) {
        return new AdLoaderBuilder();
    }
}
