package ru.melsarel.brs2.feature_promotions.domain.model

/**
 * A document of the promotion's conditions, opened by its url.
 */
data class File(
    val fileName: String,
    val fileUrl: String
)
