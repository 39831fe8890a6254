package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.usecase

/**
 * Stages of the card issue use case, starting from NOT_INITIALIZED.
 */
enum class UseCaseState {
    NOT_INITIALIZED,
    CONFIRM,
    CHECK_ISSUED_CARD,
    SHOW_RESULT,
    ERROR,
}
