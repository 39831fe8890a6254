/*
 * Declares click and edit callbacks for form elements with empty default bodies, so implementers
 * override only the events they handle.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters

import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel

/**
 * Обертка для обработки кликов внутри адаптера.
 * */
interface FormElementInteractHelper {
    fun editValue(element: FormElementModel, value: String, maskedValue: String){ }
    fun selectItemClick(element: FormElementModel){ }
    fun infoClick(text: String){ }
}
