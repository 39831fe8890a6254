package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestBonusStatement
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramOperations
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramPromo
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseFusionTransferForm
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockInitForm
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCardDetail
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCardDetailAdditional
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Each method makes one BankRestApi call inside this package's withContext helper and turns the
 * raw reply into a RequestResult through BaseResponse.from.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun getBonusProgramForm(program: String): RequestResult<BonusProgramFormDTO> =
        withContext {
            val res = bankRestApi.getBonusProgramForm(program)
            // There is no map step here, so the converted body is returned as BonusProgramFormDTO
            // directly.
            BaseResponse.from(res)
        }

    override suspend fun getBonusProgramOperations(
        code: String,
        from: String,
        to: String
    ): RequestResult<ResponseBonusProgramOperations> =
        withContext {
            // The three arguments go into one request object unchanged; from and to are not parsed
            // or checked here.
            val res = bankRestApi.getBonusProgramOperations(RequestBonusStatement(code, from, to))
            // The map step wraps the converted body in ResponseBonusProgramOperations, the type
            // this method declares.
            BaseResponse.from(res) map {
                ResponseBonusProgramOperations(it)
            }
        }

    override suspend fun getBonusProgramPromo(contractId: Int): RequestResult<ResponseBonusProgramPromo> =
        withContext {
            val res = bankRestApi.getBonusProgramPromo(contractId)
            BaseResponse.from(res) map {
                ResponseBonusProgramPromo(it)
            }
        }

    override suspend fun getBonusTransferFusionForm(program: String): RequestResult<ResponseFusionTransferForm> =
        withContext {
            val res = bankRestApi.getBonusTransferFusionForm(program)
            BaseResponse.from(res)
        }

    override suspend fun getCardBlockInitFrom(cardId: Int): RequestResult<ResponseCardBlockInitForm> =
        withContext(context, Dispatchers.IO) {
            val res = bankRestApi.getCardBlockInitFrom(cardId)
            BaseResponse.from(res) map {
                ResponseCardBlockInitForm(it)
            }
        }

    override suspend fun getCardDetail(cardId: Int): RequestResult<ResponseCardDetail> =
        withContext(context, Dispatchers.IO) {
            val res = bankRestApi.getCardDetail(cardId)
            BaseResponse.from(res) map {
                ResponseCardDetail(it)
            }
        }

    override suspend fun getCardDetailMore(cardId: Int): RequestResult<ResponseCardDetailAdditional> =
        withContext(context, Dispatchers.IO) {
            val res = bankRestApi.getCardDetailMore(cardId)
            BaseResponse.from(res) map {
                ResponseCardDetailAdditional(it)
            }
        }

}
