/*
 * Requests the form of type "AUTO_PAY_ENABLE" for a category and receiver from the repository and
 * reduces it to the few fields the auto-pay setup needs. run passes the repository result through
 * map, so toAutoPayFields works only on a FormModel. Each output field is found by its own search
 * of the form's groups, and no search depends on another.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.CreateAutoPayFieldsModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetPaymentFromAutoPayEnableUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResult<CreateAutoPayFieldsModel, GetPaymentFromAutoPayEnableUseCase.Params>() {

    /**
     * The form type is a fixed string here, so callers pick only the category and receiver.
     */
    override suspend fun run(params: Params): RequestResult<CreateAutoPayFieldsModel> {
        return repository.getPaymentForm(
            "AUTO_PAY_ENABLE",
            params.categoryId, params.receiverId
        ).map { formModel ->
            toAutoPayFields(formModel)
        }
    }

    /**
     * Every output entry is nullable. A null groups list, a missing group or no matching field
     * gives null for that entry and does not fail. If several groups share a name or several
     * fields match, only the first is taken.
     */
    private fun toAutoPayFields(formModel: FormModel): CreateAutoPayFieldsModel {
        return CreateAutoPayFieldsModel(
            amountData = formModel.groups
                ?.firstOrNull {
                    it.name == GroupModelName.COMMON_FIELD
                }
                ?.fields
                ?.firstOrNull {
                    it.type == FieldType.AMOUNT_FIELD
                },
            limitAmountData = formModel.groups
                ?.firstOrNull {
                    it.name == GroupModelName.AUTO_PAY
                }
                ?.fields
                ?.filter {
                    it.type == FieldType.SELECT_ONE
                }
                ?.firstOrNull {
                    it.name == "limitAmount"
                },
            limitAmountTitleData = formModel.groups
                ?.firstOrNull {
                    it.name == GroupModelName.AUTO_PAY
                }
                ?.fields
                ?.filter {
                    it.type == FieldType.INPUT_FIELD
                }
                ?.firstOrNull {
                    it.name == "autoPayName"
                },
            conditionsHtml = formModel.groups
                ?.firstOrNull {
                    it.name == GroupModelName.AUTO_PAY
                }
                ?.fields
                ?.firstOrNull {
                    // This matches on type alone: the text of the first LINKED_CHECKBOX in the
                    // AUTO_PAY group is used, whatever that field is named.
                    it.type == FieldType.LINKED_CHECKBOX
                }?.text
        )
    }

    data class Params(
        val categoryId: Int,
        val receiverId: Int
    )
}
