package ru.melsarel.brs2.commons.modules.storries

import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder

/**
 * A stored imageUrl wins over imageId; null when neither is set.
 */
fun StorySlide.url(imageUrlBuilder: ImageUrlBuilder, size: Int): String? =
    this.imageUrl ?: this.imageId?.let { imageUrlBuilder.buildImageUrl(it, size) }
