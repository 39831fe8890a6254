package ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params

/**
 * Режим работы над шаблоном
 */
enum class TemplateEditMode {
    /**
     * Создание шаблона
     */
    CREATE_TEMPLATE,

    /**
     * Применение изменений к шаблону
     */
    UPDATE_TEMPLATE
}
