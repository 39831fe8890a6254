/*
 * Turns server icon and image names into full URLs against the configured server base URL. By
 * default it asks for the small icon load size from AppProperties. Null or empty names give null,
 * which callers treat as a cue to fall back to a local drawable.
 */
package ru.melsarel.brs2.mobbank.modules.icons

import android.content.Context
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.core.utils.buildImageUrl

class ImageUrlBuilder(
    private val context: Context,
    private val appProperties: AppProperties
) {

    fun buildIconUrl(
        serverIconName: String?,
        sizePx: Int = appProperties.DEFAULT_SMALL_ICON_LOAD_SIZE_PX
    ): String? {
        return if (serverIconName.isNullOrEmpty()) {
            null
        } else {
            // The named arguments match the imported top-level helper and not this method, so this
            // is not a recursive call.
            buildIconUrl(
                baseUrl = appProperties.SERVER_BASE_URL,
                iconName = serverIconName,
                iconSize = sizePx
            )
        }
    }

    fun buildImageUrl(
        serverImageName: String?,
        sizePx: Int = appProperties.DEFAULT_SMALL_ICON_LOAD_SIZE_PX
    ): String? {
        return if (serverImageName.isNullOrEmpty()) {
            null
        } else {
            buildImageUrl(
                baseUrl = appProperties.SERVER_BASE_URL,
                imageId = serverImageName,
                imageSize = sizePx
            )
        }
    }
}
