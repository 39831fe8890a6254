package ru.melsarel.brs2.feature_payments_help.model.payment_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel

/**
 * Модель элемента формы
 *
 * @property name название поля
 * @property value значение поля
 * @property maskedValue значение поля, вставленное в маску
 * @property label отображаемый текст
 */
@Parcelize
data class FormElementModel(
    val type: FieldType? = null,
    val name: String?,
    val value: String,
    val maskedValue: String,
    val label: String?,
    val underLineHint: String? = null,
    val questionMarkHint: String? = null,
    val customInputMask: String? = null,
    val maxLength: Int? = null,
    val customRegExp: String? = null,
    val isCorrectValue: Boolean = true,
    val required: Boolean = false,
    val readOnly: Boolean = false,
    val selectedItem: ItemModel? = null,
    val items: List<ItemModel>? = null,
    val isMobilePayment: Boolean = false,
    val forcedUpdate: Boolean = false
): Parcelable
