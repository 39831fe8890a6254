/*
 * Builds a prefilled standard payment form for a regular payment identified by a Long id. run
 * nests three repository calls (reiteration data, payment form, receivers), each inside the
 * previous call's isSuccess block. The innermost block finds the source product in the local
 * product store and attaches its cached balance. It also fills the visible paylogic fields with
 * the saved values: each value either picks a matching list item or is checked against the field's
 * regex and formatted through its input mask.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.payment_model.CategoryModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.toFormElement
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.payment.FieldModel
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCaseV2
import timber.log.Timber

class GetRegularPayFormUseCase @Inject constructor(
    private val repository: PaymentHelpRepository,
    private val productsClientDb: ProductsClientDb,
    private val balanceCache: BalanceCache
) : UseCaseV2<Long, GetRegularPayFormUseCase.RegularPayFormResult>() {

    /**
     * Takes the first AMOUNT_FIELD of the first COMMON_FIELD group; returns null when the groups,
     * that group or such a field are missing.
     */
    private fun FormModel.getAmountField(): FieldModel?{
        val group = groups?.firstOrNull { it.name == GroupModelName.COMMON_FIELD}
            ?: return null
        return group.fields?.firstOrNull { it.type == FieldType.AMOUNT_FIELD}
    }

    /**
     * Only visible fields of the first PAYLOGIC_FIELD group become elements; a missing group or
     * field list gives an empty list.
     */
    private fun FormModel.getFormElements(initPaylogicField: Map<String, String>?): List<FormElementModel>{
        return (groups
            ?.find { it.name == GroupModelName.PAYLOGIC_FIELD }
            ?.fields
            ?.filter { it.visible }
            ?.map { it.toFormElement() }
            ?: emptyList())
            .initIfNeeded(initPaylogicField)
    }

    private fun List<FormElementModel>.initIfNeeded(
        initPaylogicField: Map<String, String>?
    ): List<FormElementModel> {
        // A null or empty map of saved values leaves every element as it is.
        if (initPaylogicField.isNullOrEmpty()) {
            return this
        }

        return map { element ->
            val items = element.items
            val mask = element.customInputMask
            if (initPaylogicField.containsKey(element.name)) {
                val value = initPaylogicField[element.name] ?: ""

                // For list fields that already have a selection, the saved value selects the item
                // with an equal non-empty value; an empty value or no match keeps the current
                // selection.
                if (items != null && element.selectedItem != null) {
                    val item =
                        items.find { it.value == value && it.value.isNotEmpty() } ?: element.selectedItem

                    element.copy(selectedItem = item)
                } else {
                    // An empty value counts as valid; a non-empty one must match the whole custom
                    // regex, and a field without a regex accepts anything.
                    val isValid = if (value.isNotEmpty()) {
                        element.customRegExp?.toRegex()?.matches(value) ?: true
                    } else true

                    // A null or empty mask leaves the masked value equal to the raw value.
                    val maskedValue = mask?.takeIf { mask.isNotEmpty() }
                        ?.let { maskValue(mask, value) }
                        ?: value

                    element.copy(
                        value = value,
                        maskedValue = maskedValue,
                        isCorrectValue = isValid
                    )
                }
            } else element
        }
    }

    // Each occurrence of the mask's first character is replaced by the next character of value,
    // all other mask characters are copied as they are.
    private fun maskValue(mask: String, value: String): String {
        val builder = StringBuilder(mask.length)
        val placeholder = mask.firstOrNull()
        try {
            // literalCount counts the non-placeholder characters seen so far, so index -
            // literalCount is the next unused position in value. For mask "_-_" and value "12"
            // this gives "1-2".
            var literalCount = 0
            for (index in mask.indices) {
                var maskChar = mask[index]
                if (placeholder == null || maskChar != placeholder) {
                    literalCount++
                } else {
                    // When value has fewer characters than the mask has placeholders, this throws;
                    // the error is logged and the prefix built so far is kept.
                    maskChar = value[index - literalCount]
                }
                builder.append(maskChar)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // If nothing was built, the raw value is returned instead.
        return builder.toString().takeIf { it.isNotEmpty() } ?: value
    }

    /**
     * All three fields stay null unless every nested call reaches the innermost block.
     */
    data class RegularPayFormResult(
        val standartPaymentModel: StandartPaymentModel?,
        val minAmount: Double?,
        val maxAmount: Double?
    )

    override suspend fun run(params: Long) : RegularPayFormResult{
        var result: StandartPaymentModel? = null
        var minAmount: Double? = null
        var maxAmount: Double? = null
        repository.getEventReiterationData(params).isSuccess { reiterationModel ->
            repository.getPaymentForm(
                name = "STANDARD_PAYMENT",
                categoryId = reiterationModel.categoryId ?: -1,
                receiverId = reiterationModel.receiverId ?: -1
            ).isSuccess { paymentModel ->
                repository.getPaymentReceiver(
                    reiterationModel.categoryId ?: -1
                ).isSuccess { receivers ->
                    val product = productsClientDb.getProducts().find {
                        // The source product is the one whose converted productId equals the saved
                        // productSource; if none matches, sources is empty and selectedSource is
                        // null.
                        it.productId.toData() == reiterationModel.fieldValues?.productSource
                    }?.toProductModel()?.let { product ->
                        product.copy(
                            productBalance = balanceCache.getBalanceByProductIdCache(product.productId)?.balance
                        )
                    }
                    val initData = InitPaymentData(
                        category = CategoryModel(reiterationModel.categoryId ?: -1, TextData.empty),
                        receiver = receivers.find { it?.receiverId == reiterationModel.receiverId }
                    )
                    val form = paymentModel.getFormElements(
                        reiterationModel.paylogicField
                    )
                    result = StandartPaymentModel(
                        initPaymentData = initData,
                        formElements = form,
                        sources = product?.let { product -> listOf(product) } ?: emptyList(),
                        selectedSource = product,
                        amount = reiterationModel.fieldValues?.amount
                    )
                    // The amount limits come from the form's amount field and are null when it has
                    // none.
                    val amountField = paymentModel.getAmountField()
                    minAmount = amountField?.min
                    maxAmount = amountField?.max
                }
            }
        }
        return RegularPayFormResult(result, minAmount, maxAmount)
    }
}
