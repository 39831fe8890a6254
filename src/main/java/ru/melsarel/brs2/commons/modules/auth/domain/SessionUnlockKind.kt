/*
 * Lists the ways a session can be unlocked, with NONE for no unlock method.
 */
package ru.melsarel.brs2.commons.modules.auth.domain

enum class SessionUnlockKind {
    FINGERPRINT,
    GRAPH_KEY,
    DIGITS,
    NONE
}
