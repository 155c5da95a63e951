/*
 * A single static field shared across the process; null until assigned.
 */
package com.bralevex.world.callerid.utils;

/**
 * App-open ads: holds the ad unit id the splash screen takes from remote config.
 */
public class AppOpenManager {
    public static String adUnitId;
}
