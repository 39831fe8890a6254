/*
 * Holds an image source, a default source, a background colour and a logo flag.
 */
package ru.melsarel.brs2.core_db.model.generals

data class ImageDBO(
    val imageSrc: String?,
    val defaultSrc: String?,
    val backgroundColor: String?,
    val logoNeeded: Boolean
)
