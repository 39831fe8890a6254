/*
 * Three-valued switch state; the empty companion lets extensions attach as OnOffState.Companion
 * members.
 */
package ru.melsarel.brs2.commons.modules.core.domain

enum class OnOffState {
    ON,
    OFF,
    UNKNOWN;

    companion object
}
