/*
 * Holds one product record read from JSON by Moshi, where each property takes the value of the
 * JSON key named in its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * The product id, caption and image are declared non-null, so each payload must supply them, while
 * every other field is nullable. The two credit amounts are typed Any?, so Moshi keeps whatever
 * JSON value arrives. A number such as 1500 becomes the Double 1500.0, so callers must check the
 * runtime type before doing arithmetic with these fields.
 */
data class ProductDTO (

	@Json(name = "productId"             ) val productId            : ProductIdDTO,
	@Json(name = "caption"               ) val caption              : String,
	@Json(name = "image"                 ) val image                : ImageDTO,
	@Json(name = "cardTypeCode"          ) val cardTypeCode         : String?,
	@Json(name = "accountNumber"         ) val accountNumber        : String?,
	@Json(name = "contractNumber"        ) val contractNumber       : String?,
	@Json(name = "cardNumber"            ) val cardNumber           : String?,
	@Json(name = "paymentSystem"         ) val paymentSystem        : String?,
	@Json(name = "expireDate"            ) val expireDate           : String?,
	@Json(name = "createDt"              ) val createDt             : String?,
	@Json(name = "signedDate"            ) val signedDate           : String?,
	@Json(name = "isoCurrency"           ) val isoCurrency          : String?,
	@Json(name = "repaymentCreditAmount" ) val repaymentCreditAmount: Any?,
	@Json(name = "totalCreditAmount"     ) val totalCreditAmount    : Any?,
	@Json(name = "multi"                 ) val multi                : Boolean?,
	@Json(name = "isHidden"              ) val isHidden             : Boolean?,
	@Json(name = "favorite"              ) val favorite             : Boolean?,
	@Json(name = "isAdditionalCard"      ) val isAdditionalCard     : Boolean?,
	@Json(name = "bonusProgramType"      ) val bonusProgramType     : String?

)
