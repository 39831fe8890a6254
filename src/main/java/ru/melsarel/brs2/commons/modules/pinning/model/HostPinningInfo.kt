/*
 * Pairs a host pattern with its hash list and comment.
 */
package ru.melsarel.brs2.commons.modules.pinning.model

data class HostPinningInfo (
    val hostPattern: String?,
    val hashList: List<String>?,
    private val comment: String?
)
