package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

/**
 * Параметры подготовки оплаты по шаблону [templateId]: сумма, валюта и источник списания [idBlank]
 */
data class PayTemplatePrepareParams(
    val templateId: String,
    val amount: Long,
    val currency: String,
    val idBlank: String,
)
