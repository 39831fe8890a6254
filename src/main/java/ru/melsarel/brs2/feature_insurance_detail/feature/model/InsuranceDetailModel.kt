/*
 * Holds the loaded details of one insurance contract as immutable, mostly TextData values: name,
 * image, sum, contract number, dates, term, risks, insured persons, company phone, client email
 * and a nullable policy document string.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties, so every
 * property type here, nested lists included, must be one Parcelize can write.
 */
@Parcelize
data class InsuranceDetailModel(
    val insuranceName: TextData,
    val image: ImageModel,
    val insuranceSum: ProductBalance,
    val contractNumber: TextData,
    val beginDate: TextData,
    val endDate: TextData,
    val contractTerm: TextData,
    val insuranceRisks: List<TextData>,
    val insuredPersons: List<InsuredPerson>,
    val insuranceCompanyPhoneNumber: String,
    val clientEmail: TextData,
    val insurancePolicyDoc: String?
): Parcelable
