/*
 * Public API of the image viewer feature, exposing only its starter.
 */
package ru.melsarel.brs2.feature_image_viewer.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface ImageViewerApi : BaseAPI {

    fun starter(): ImageViewerStarter
}
