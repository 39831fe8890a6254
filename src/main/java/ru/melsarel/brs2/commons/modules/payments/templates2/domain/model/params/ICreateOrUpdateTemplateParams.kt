package ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params

/**
 * Параметры для создания или редактирования шаблона
 */
interface ICreateOrUpdateTemplateParams {
    /**
     * Признак режима
     */
    val mode: TemplateEditMode

    /**
     * Наименование шаблона
     */
    val templateTitle: String
}
