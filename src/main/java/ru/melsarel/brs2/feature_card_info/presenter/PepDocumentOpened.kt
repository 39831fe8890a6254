package ru.melsarel.brs2.feature_card_info.presenter

import java.io.File

/**
 * Открывает просмотр PDF-документа.
 *
 * [document] - файл документа.
 */
internal fun DetailInfoViewModel.pepDocumentOpened(document: File) {
    // The file must already exist locally when this is called.
    navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(document))
}
