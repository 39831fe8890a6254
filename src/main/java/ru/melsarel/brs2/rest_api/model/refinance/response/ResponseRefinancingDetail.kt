/*
 * Gathers the full state of one refinancing: the product name, identity and image, current debt
 * and minimum payment, the operation with its source and target cards, installment and fee terms,
 * a schedule of ResponseRefinancePayment entries and a RefinanceReferenceDTO. Only name, productId
 * and image are non-null; every other field is nullable, so readers must handle absent sections.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * The fee fields repeat those of ResponseRefinanceInfo but are nullable here; paymentCount is a
 * separate Int and is not derived from the size of paymentSchedule in this class.
 */
class ResponseRefinancingDetail(
    @Json(name="name") val name : String,
    @Json(name="productId") val productId : ProductIdDTO,
    @Json(name="image") val image : ImageDTO,
    @Json(name="currentDebt") val currentDebt : AccountFundsDTO?,
    @Json(name="minPayment") val minPayment : AccountFundsDTO?,
    @Json(name="minPaymentDate") val minPaymentDate : String?,
    @Json(name="operationName") val operationName : String?,
    @Json(name="operationDate") val operationDate : String?,
    @Json(name="sourceCardNumber") val sourceCardNumber : String?,
    @Json(name="installmentId") val installmentId : Long?,
    @Json(name="installmentAmount") val installmentAmount : AccountFundsDTO?,
    @Json(name="operationAmount") val operationAmount : AccountFundsDTO?,
    @Json(name="paymentCount") val paymentCount : Int?,
    @Json(name="conditionFee") val conditionFee : AccountFundsDTO?,
    @Json(name="nonConditionFee") val nonConditionFee : AccountFundsDTO?,
    @Json(name="nonConditionPercentFee") val nonConditionPercentFee : Double?,
    @Json(name="feeConditions") val feeConditions : List<String>?,
    @Json(name="targetBank") val targetBank : String?,
    @Json(name="targetCardNumber") val targetCardNumber : String?,
    @Json(name="paymentSchedule") val paymentSchedule : List<ResponseRefinancePayment>?,
    @Json(name="refinanceReference") val refinanceReference : RefinanceReferenceDTO?,
)
