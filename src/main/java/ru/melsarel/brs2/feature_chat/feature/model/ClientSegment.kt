/*
 * Client segments are parsed from their names.
 */
package ru.melsarel.brs2.feature_chat.feature.model

enum class ClientSegment {
    RM1,
    RM2,
    CENTURION,
    TOP,
    TOP1,
    VIP,
    VIP1,
    PRIORITY,
    OTHER;

    /**
     * Matches the enum name exactly, case-sensitive, so a null or unknown name gives OTHER.
     */
    companion object { fun segmentOf(name: String?) = values().find { it.name == name } ?: OTHER }
}
