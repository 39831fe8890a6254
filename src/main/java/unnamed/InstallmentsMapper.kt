/*
 * Converts installment DTOs from the REST layer into app models through toData extensions that
 * call one another. Wrapper DTOs map their lists element by element, and the issued-installment
 * and operation mappers map their nested values. IssuedInstallmentsInfoDTO also drops installments
 * whose remaining-payment status is PAID or UNKNOWN. The payment amount comes as a wrapped field
 * and is parsed from JSON text by a private helper, which returns null when the field is not
 * required or cannot be parsed.
 */
package unnamed

import org.json.JSONObject
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperDTO
import ru.melsarel.brs2.rest_api.model.installments.IssuedInstallmentsInfoDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ContractIssuedInstallmentsDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ContractOperationsForInstallmentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.InstallmentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.IssuedInstallmentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.OperationForInstallmentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.QuickOperationDTO
import ru.melsarel.brs2.rest_api.model.my_bank.RemainPaymentDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.ContractIssuedInstallmentsModel
import ru.melsarel.brs2.utils.general_models.models.ContractOperationsForInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.IssuedInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.IssuedInstallmentsInfoModel
import ru.melsarel.brs2.utils.general_models.models.OperationForInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.QuickOperationModel
import ru.melsarel.brs2.utils.general_models.models.RemainPaymentModel
import ru.melsarel.brs2.utils.general_models.models.product.RemainPaymentStatus

/**
 * Both lists are mapped separately and keep their order, because map preserves element order.
 */
fun InstallmentDTO.toData(): InstallmentModel {
    return InstallmentModel(
        this.installments.map { it.toData() },
        this.operations.map { it.toData() }
    )
}

fun ContractIssuedInstallmentsDTO.toData(): ContractIssuedInstallmentsModel {
    return ContractIssuedInstallmentsModel(
        contractId = this.contractId,
        installments = this.installments.map { it.toData() }
    )
}

fun ContractOperationsForInstallmentDTO.toData(): ContractOperationsForInstallmentModel {
    return ContractOperationsForInstallmentModel(
        contractId, this.operations.map { it.toData() },
    )
}

/**
 * paymentAmount is the only field that does not go through a toData or toDataNew extension; it is
 * parsed by convertPaymentAmount, so the model value can be null.
 */
fun IssuedInstallmentDTO.toData(): IssuedInstallmentModel {
    return IssuedInstallmentModel(
        transactionId = transactionId,
        image = image.toData(),
        description = description,
        paymentDate = paymentDate.toData(),
        issuedInstallmentAmount = issuedInstallmentAmount.toDataNew(),
        paymentAmount = convertPaymentAmount(paymentAmount),
        remainPayment = remainPayment.toData(),
        operationList = operationList.map { it.toData() },
        detailAvailable = detailAvailable,
    )
}

/**
 * The status produced by statusOf is the value that IssuedInstallmentsInfoDTO.toData later checks
 * when it filters installments.
 */
fun RemainPaymentDTO.toData(): RemainPaymentModel {
    return RemainPaymentModel(
        status = RemainPaymentStatus.statusOf(this.status),
        paymentsCount = this.paymentsCount
    )
}

fun QuickOperationDTO.toData(): QuickOperationModel {
    return QuickOperationModel(
        actionType = this.actionType,
        linkText = this.linkText
    )
}

/**
 * A null description becomes an empty string, so this model field never holds null.
 */
fun OperationForInstallmentDTO.toData(): OperationForInstallmentModel {
    return OperationForInstallmentModel(
        transactionId = this.transactionId,
        image = this.image.toData(),
        date = this.date,
        time = this.time,
        description = this.description ?: "",
        amount = this.amount.toDataNew(),
        expiredSoon = this.expiredSoon,
        isCashInstallment = this.isCashInstallment
    )
}

fun IssuedInstallmentsInfoDTO.toData(): IssuedInstallmentsInfoModel {
    return IssuedInstallmentsInfoModel(
        totalAmount = this.totalAmount.toDataNew(),
        totalMonthPayment = this.totalMonthPayment.toDataNew(),
        installmentsList = this.installmentsList.map { it.toData() }.filter {
            // The filter runs after mapping, so it compares enum values. For three installments
            // with statuses PAID, UNKNOWN and any other status, only the third is kept.
            // totalAmount and totalMonthPayment are mapped as received and are not recomputed from
            // the filtered list.
            it.remainPayment.status != RemainPaymentStatus.PAID
                    && it.remainPayment.status != RemainPaymentStatus.UNKNOWN
        }
    )
}


/**
 * field.value is read only when field.requires is true. For example, a value whose JSON text has
 * amount 1500.5 and a currency string gives ProductBalance(1500.5, codeOf(currency)).
 */
private fun convertPaymentAmount(field: FieldWrapperDTO): ProductBalance? {
    return if (field.requires) {
        try {
            // The string template turns a null value into the text "null", which is not a JSON
            // object, so JSONObject throws and the helper returns null.
            JSONObject("${field.value}").let {
                ProductBalance(it.getDouble("amount"), CurrencyIsoCode.codeOf(it.getString("currency")))
            }
        } catch (e: Exception) {
            null
        }
    } else null
}
