/*
 * Outcome of processing one document image, with each subclass fixing its FileState: Processing to
 * PROCESSING, Success to SELECTED, and Error to NOT_SELECTED with a message.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.model

sealed class ImageProcessResult(val fileType: FileType, val fileState: FileState) {
    class Processing(fileType: FileType) : ImageProcessResult(fileType, FileState.PROCESSING)
    class Success(fileType: FileType) : ImageProcessResult(fileType, FileState.SELECTED)
    class Error(fileType: FileType, val message: String) :
        ImageProcessResult(fileType, FileState.NOT_SELECTED)
}
