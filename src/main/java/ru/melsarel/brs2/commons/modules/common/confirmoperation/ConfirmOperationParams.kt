package ru.melsarel.brs2.commons.modules.common.confirmoperation

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

/**
 * [ConfirmOperationParams] - контейнер данных для подтверждения операции
 */
data class ConfirmOperationParams(
    /**
     * [title] - кастомный текст заголовка окна. По умолчанию null.
     */
    val title: String? = null,

    /**
     * [buttonCaption] - кастомный текст заголовка кнопки подтверждения. По умолчанию "Подтвердить".
     */
    val buttonCaption: String = "Подтвердить",

    /**
     * [login] - логин юзера.
     */
    private val login: String,

    /**
     * [detailItems] - список деталей операции.
     */
    val detailItems: List<DetailItem> = listOf(),

    /**
     * [confirmationText] - кастомный текст подтверждения.
     */
    val confirmationText: String? = null
) {
    companion object {
        /**
         * Placeholder with empty strings, so title and confirmationText are "" here, not the null
         * defaults.
         */
        val NULL = ConfirmOperationParams(
            "",
            "",
            "",
            listOf(),
            ""
        )
    }
}
