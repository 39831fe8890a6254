/*
 * Applies a loaded FormModel to the payment screen. It takes the amount field and the
 * account-select field from the common group and a comment from the template group. It then
 * records the initial source and pushes the form, its elements, the amount limits and the title
 * into UI state. Next it sets the starting amount and consumes the one-time initial amount. When
 * the screen was opened without category and receiver ids, it initialises data and the source list
 * using the ids carried by the form.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName
import ru.melsarel.brs2.utils.help_data.TextData

/*
    Из формы получаем все необходимые данные
 */
internal class LoadPaymentFormHandler(
    private val viewModel: StandardPaymentViewModel,
    private val receiverId: Int,
    private val categoryId: Int,
    private val templateId: Int?
) {

    operator fun invoke(form: FormModel) {
        // This field supplies minAmount and maxAmount and the fallback starting balance; a missing
        // group or field leaves all three null.
        val commonAmountField = form.groups
            ?.find { it.name == GroupModelName.COMMON_FIELD }
            ?.fields
            ?.find { it.type == FieldType.AMOUNT_FIELD }

        // The comment is the first input field's value in the template group, or an empty string
        // if any step is missing. It becomes the toolbar title for non-regular payments.
        val comment = form.groups
            ?.find { it.name == GroupModelName.TEMPLATE_FIELD }
            ?.fields
            ?.find { it.type == FieldType.INPUT_FIELD }
            ?.value.orEmpty()
        //запоминаем изначальное значение источника
        val source = form.groups
            ?.find { it.name == GroupModelName.COMMON_FIELD }
            ?.fields
            ?.find { it.type == FieldType.SELECT_ACCOUNT_FORM }
            ?.tryToGetSource()

        viewModel.initSourceId = source?.contractId

        viewModel.updateUI {
            copy(
                toolbarTitle = if (isRegularPayment) {
                    TextData.set(ru.melsarel.brs2.feature_standard_payment.R.string.scheduled_payment)
                } else {
                    comment.toTextData()
                },
                formModel = form,
                formElements = with(viewModel) { form.getFormElements() },
                minAmount = commonAmountField?.min,
                maxAmount = commonAmountField?.max
            )
        }

        // Priority order: the saved initAmount, then the amount field's balance, then
        // ProductBalance.ZERO. For example, a null initAmount and a field with no balance give
        // ZERO.
        viewModel.setAmount(viewModel.initAmount ?:
        commonAmountField?.tryToGetBalance() ?: ProductBalance.ZERO
        )
        //обнуляем данные
        viewModel.initAmount = null

        // Ids of -1 on both mean they were unknown, so the form's own ids are used, with -1 where
        // the form lacks them.
        if (receiverId == -1 && categoryId == -1) {
            viewModel.initData(form.categoryId ?: -1, form.receiverId ?: -1, templateId)
            viewModel.getSourceList(
                form.categoryId ?: -1,
                form.receiverId ?: -1,
                templateId
            )
        }
    }
}
