package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor

import ru.melsarel.brs2.mobbank.modules.offers.domain.card.UploadedImage
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.UploadedImageMask

/**
 * Экран редактора индивидуального дизайна карты; вызовы приходят в главном потоке.
 */
interface CardIndividualDesignEditorView {
    fun onMaskLoaded(masks: List<UploadedImageMask>)
    fun onImageSaved(image: UploadedImage)
    fun onError(message: String)
    fun exit()
}
