/*
 * Carries the operations offered for installment as one non-null, possibly empty list.
 */
package ru.melsarel.brs2.rest_api.model.installments.response

import ru.melsarel.brs2.rest_api.model.my_bank.OperationForInstallmentDTO

data class ResponseOperationForInstallment(
    val operations: List<OperationForInstallmentDTO>
)
