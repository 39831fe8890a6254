/*
 * Declares an empty abstract analytics contract type with no members to inherit.
 */
package com.elvevan.android.push_lite.analytics;

abstract public class AnalyticsContract {}
