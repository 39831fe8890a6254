/*
 * Names four document kinds: main, address, previous and name-change documents.
 */
package ru.melsarel.brs2.feature_user_passport.model

enum class DocumentType  {
    MAIN_DOC,
    ADDRESS_DOC,
    PREVIOUS_DOC,
    CHANGE_NAME_DOC
}
