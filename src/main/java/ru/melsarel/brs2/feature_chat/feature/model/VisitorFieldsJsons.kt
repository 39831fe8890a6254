/*
 * Holds JSON strings for mb and rstls, each paired with a ClientSegment; only rstls may be null.
 */
package ru.melsarel.brs2.feature_chat.feature.model

data class VisitorFieldsJsons(
    val mb: String,
    val rstls: String?,
    val mbSegment: ClientSegment,
    val rstlsSegment: ClientSegment
)
