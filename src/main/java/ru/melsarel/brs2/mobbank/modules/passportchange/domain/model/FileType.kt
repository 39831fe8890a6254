/*
 * Names the four document images the prepare request uploads.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.model

enum class FileType {
    FIO_CHANGE_DOCUMENT,
    PASSPORT_FIRST_PAGE,
    PASSPORT_ADDRESS_PAGE,
    PREV_PASSPORT_INFO_PAGE
}
