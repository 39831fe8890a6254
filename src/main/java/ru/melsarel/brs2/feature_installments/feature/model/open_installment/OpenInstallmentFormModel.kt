/*
 * Holds form content: description, optional image and term options, plus two agreement sections,
 * each pairing a nullable field wrapper with a list of agreement entries, an optional document
 * string and a cash flag.
 */
package ru.melsarel.brs2.feature_installments.feature.model.open_installment

import ru.melsarel.brs2.utils.general_models.models.FieldWrapperModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class OpenInstallmentFormModel(
    val description: TextData,
    val image: ImageModel?,
    val terms: List<InstallmentTermModel>,
    val individualAgreement: FieldWrapperModel?,
    val individualAgreements: List<InstallmentAgreementModel>,
    val agreementInstallmentService: FieldWrapperModel?,
    val installmentAgreements: List<InstallmentAgreementModel>,
    val individualAgreementDocument: String?,
    val isCashInstallment: Boolean
)
