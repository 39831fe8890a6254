/*
 * Gives each FileType a fixed JPEG file name. The exhaustive when expression stops compiling if a
 * new FileType gets no name.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.model

object FileTypeHelper {
    fun fileName(fileType: FileType): String {
        return when (fileType) {
            FileType.FIO_CHANGE_DOCUMENT -> "fio_change.jpg"
            FileType.PASSPORT_FIRST_PAGE -> "passport_first_page.jpg"
            FileType.PASSPORT_ADDRESS_PAGE -> "passport_address.jpg"
            FileType.PREV_PASSPORT_INFO_PAGE -> "passport_prev.jpg"
        }
    }
}
