/*
 * Lists the products offered as fast payment source cards in a reply.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO

data class ResponseGetFastPaymentSourceCards(val cards : List<ProductForOperationDTO>)
