/*
 * Carries the details of a sport insurance product: its name, two document links, risks, sport
 * types, insured sums, email and client. It is Parcelable, so the whole model can be put in an
 * Android Bundle.
 */
package ru.melsarel.brs2.feature_insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class InsuranceSportDetailModel(
    val insuranceName: TextData,
    val insuranceInfoPdfUrl: String,
    val sportInsuranceInfoDocumentLink: String,
    val insuranceRisks: List<String>,
    val sportTypes: List<InsuranceSportType>,
    val insuranceSums: List<ProductBalance>,
    val email: TextData,
    val client: InsuranceSportClient
) : Parcelable
