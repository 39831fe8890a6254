/*
 * Maps document types and their selection state to the titles and drawable resources shown for
 * them.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui.utils

import androidx.annotation.DrawableRes
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileState
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileType

object FileTypeUiHelper {

    @DrawableRes
    fun getFileStateIcon(fileState: FileState): Int? {
        // Any FileState other than SELECTED and NOT_SELECTED falls to else and yields null,
        // meaning no icon.
        return when (fileState) {
            FileState.SELECTED -> R.drawable.ic_image_selected
            FileState.NOT_SELECTED -> R.drawable.ic_add_image
            else -> null
        }
    }

    fun getTitle(fileType: FileType): String {
        // The when has no else, so a new FileType will not compile until it gets a title here and
        // an icon below.
        return when (fileType) {
            FileType.FIO_CHANGE_DOCUMENT -> "Свидетельство о заключении брака, о смене имени и/или фамилии"
            FileType.PASSPORT_FIRST_PAGE -> "Главный разворот (2-3 стр. паспорта)"
            FileType.PASSPORT_ADDRESS_PAGE -> "Текущий адрес регистрации"
            FileType.PREV_PASSPORT_INFO_PAGE -> "Сведения о ранее выданном паспорте"
        }
    }

    @DrawableRes
    fun getIcon(fileType: FileType): Int {
        return when (fileType) {
            FileType.FIO_CHANGE_DOCUMENT -> R.drawable.ic_fio_change
            FileType.PASSPORT_FIRST_PAGE -> R.drawable.ic_passport
            FileType.PASSPORT_ADDRESS_PAGE -> R.drawable.ic_passport_reg
            // This type reuses the same drawable as PASSPORT_ADDRESS_PAGE.
            FileType.PREV_PASSPORT_INFO_PAGE -> R.drawable.ic_passport_reg
        }
    }
}
