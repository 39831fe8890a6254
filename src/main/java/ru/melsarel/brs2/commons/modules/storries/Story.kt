/*
 * Realm model for one story, plus a URL helper for its slides. The shared PLACEHOLDER instance is
 * told apart by id, and isServerObjectValid filters incoming data.
 */
package ru.melsarel.brs2.commons.modules.storries

import io.realm.RealmList
import io.realm.RealmObject
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder

open class Story : RealmObject() {

    companion object {
        /**
         * Unmanaged instance built in the class itself, which is why its private setters can be
         * used.
         */
        val PLACEHOLDER = Story().apply {
            id = "placeholder"
            imageUrl = "placeholder"
        }
    }

    var id: String? = null
        private set

    var code: String? = null
        private set

    var imageUrl: String? = null
        private set

    var imageId: String? = null
        private set

    private var orderNumber: Int? = null

    private var forceOrder: Boolean? = null

    private var disableReadState: Boolean? = null

    var slides: RealmList<StorySlide>? = null
        private set

    fun isServerObjectValid(): Boolean {
        // Valid means a non-blank id, at least one of imageUrl or imageId, and at least one slide.
        return !id.isNullOrBlank() && (!(imageUrl.isNullOrBlank() && imageId.isNullOrBlank()) && !slides.isNullOrEmpty())
    }

    /**
     * Compares ids only, so any story whose id is "placeholder" counts as the placeholder.
     */
    fun isPlaceholder(): Boolean = id == PLACEHOLDER.id

    fun isMarkAsReadDisabled() : Boolean = this.disableReadState ?: false
}

/**
 * A stored imageUrl wins; otherwise the URL is built from imageId at the given size, and the
 * result is null when both are missing.
 */
fun StorySlide.url(imageUrlBuilder: ImageUrlBuilder, size: Int): String? =
    this.imageUrl ?: this.imageId?.let { imageUrlBuilder.buildImageUrl(it, size) }
