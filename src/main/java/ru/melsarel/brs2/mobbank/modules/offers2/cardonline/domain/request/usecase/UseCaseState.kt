/*
 * Lists the stages a card request can be in, from uninitialised to result.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.usecase

enum class UseCaseState {
    NOT_INITIALIZED,
    ERROR,
    ENTER_DATA,
    MAKE_PHOTO,
    SHOW_PHOTO,
    PREPARE,
    CONFIRM,
    CHECK_STATUS,
    SHOW_RESULT,
}
