/*
 * Declares an empty abstract analytics base type that cannot be instantiated directly.
 */
package com.elvevan.android.push_lite.analytics;

abstract public class AnalyticsBase {}
