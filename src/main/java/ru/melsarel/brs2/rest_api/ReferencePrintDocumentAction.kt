/*
 * Requests a reference print document from the bank API for one report number and a set of blanks,
 * filtered either by a date range or by all dates. It maps the response data and wraps it in
 * ResponseReferencePrintDocument.
 */
package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferencePrintDocumentDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferencePrintDocument
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

internal class ReferencePrintDocumentAction(
    private val dateAll: Boolean,
    private val dateFrom: String,
    private val dateTo: String,
    private val bankNetwork: BankNetworkImpl,
    private val otchNumber: Int,
    private val blanks: List<String>) {
    suspend fun execute(): RequestResult<ResponseReferencePrintDocument> {
        // The criteria are an XML fragment inside CDATA, and the date tags appear only when
        // dateAll is false. For example, dateAll=false, dateFrom=A and dateTo=B give
        // <![CDATA[<datefrom>A</datefrom><dateto>B</dateto><dateall>0</dateall><channel>26</channel>]]>,
        // while dateAll=true gives only the dateall 1 and channel tags.
        val criteria = "<![CDATA[${
            if(!dateAll) "<datefrom>$dateFrom</datefrom><dateto>$dateTo</dateto>" else ""}" +
                "<dateall>${if(dateAll) 1 else 0}</dateall><channel>26</channel>]]>"
        // Blanks are joined through List.toString with the brackets removed, so [x, y] becomes "x,
        // y" and an empty list becomes an empty string.
        val request = RequestReferencePrintDocument(otchNumber, blanks.toString().removePrefix("[").removeSuffix("]"), criteria)
        val response = bankNetwork.bankRestApi.getReferencePrintDocument(request)
        val result: RequestResult<ReferencePrintDocumentDTO> = try {
            val data =
                BaseResponse.from(
                    response,
                    "Response<${ReferencePrintDocumentDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(
                    message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    code = response.code()
                )
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        return result.map {
            ResponseReferencePrintDocument(it)
        }
    }
}
