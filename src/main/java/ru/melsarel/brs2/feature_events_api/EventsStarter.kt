/*
 * Builds the Cicerone navigation Screen that opens the events feature.
 */
package ru.melsarel.brs2.feature_events_api

import com.github.terrakok.cicerone.Screen

interface EventsStarter {
    fun EventsScreen(): Screen
}
