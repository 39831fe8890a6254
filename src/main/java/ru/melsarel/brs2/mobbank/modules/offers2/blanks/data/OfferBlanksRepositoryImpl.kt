/*
 * Loads offer blanks for the repository interface, preferring the local cache and falling back to
 * the server, then saving the server result through the DAO. List responses are parsed by hand
 * with JSONObject: top-level error fields become a ServerResultException and each item is turned
 * into a domain blank on its own. Single card blanks and read marks go straight to the API.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.utils.asString
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDao
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api.OfferBlanksApi
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.model.BaseBlankDto
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.model.BlankDtoParser
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.model.CardOfferOnlineBlankDto
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository
import okhttp3.ResponseBody
import org.json.JSONObject

class OfferBlanksRepositoryImpl(
    private val api: OfferBlanksApi,
    private val dao: OfferBlanksDao,
    private val gson: Gson
) : OfferBlanksRepository {

    val logger: Logger = LoggerFactory.offersLogger()

    private val blankDtoParser = BlankDtoParser()

    /**
     * The server reply is passed through checkForServerResultError only for its error check; its
     * value is then dropped, so the Completable just completes or fails.
     */
    override fun markBlankAsRead(id: String): Completable =
        api.markBlankAsRead(id)
            .map { it.checkForServerResultError() }
            .ignoreElement()

    // Cached blanks are used unless the cache returns the NULL_LIST marker, then the server is queried
    override fun getBlanks(): Single<List<OfferBlank>> {
        // concat subscribes lazily, so the server is contacted only when the cache emits the
        // marker; an error from dao.load is not caught here.
        return Single.concat(
            dao.load(),
            loadBlanksFromServerAndSave()
        ).filter { it !== OfferBlank.NULL_LIST }.firstOrError()
    }

    /**
     * Any failure in the request, the parsing or the save becomes an empty list, so getBlanks
     * never fails because of the server.
     */
    private fun loadBlanksFromServerAndSave(): Single<List<OfferBlank>> =
        api.getBlanks()
            .map { handleDtoListResult(it) }
            .flatMap { dao.save(it) }
            .doOnError { logger.e(it, "Load Blanks Error. Ignore error, return empty list") }
            .onErrorReturn { emptyList() }

    private fun handleDtoListResult(body: ResponseBody): List<OfferBlank> {
        val json = JSONObject(body.asString())
        val status = if (json.has("status")) json.get("status") as Int? else null
        val errorText = if (json.has("errorText")) json.get("errorText") as String? else null
        val errorDescription = if (json.has("errorDescription")) json.get("errorDescription") as String? else null
        val suggestion = if (json.has("suggestion")) json.get("suggestion") as String else null
        // A status or errorText at the top level means an error reply; a missing status is
        // reported as -1.
        if (status != null || errorText != null) {
            throw ServerResultException(status ?: -1, errorText, errorDescription, suggestion)
        }
        if (!json.has("items")) {
            return emptyList()
        }
        val items = json.getJSONArray("items")
        val result = mutableListOf<OfferBlank>()
        for (i in 0 until items.length()) {
            val itemJson = items.getJSONObject(i)
            // Items are parsed one by one, so a parse error or an invalid item is logged and
            // skipped. For example, three items with one bad one give a list of two.
            val dto: BaseBlankDto? = try {
                blankDtoParser.parse(gson, itemJson)
            } catch (e: Exception) {
                logger.e(e)
                null
            }
            if (dto?.isValid() == true) {
                result.add(dto.toDomain())
            } else {
                logger.w("offer is not valid: $dto")
            }
        }
        return result
    }

    override fun cleanBlanks(): Completable = dao.clear()

    override fun loadCardOnlineBlank(id: String): Single<CardOfferOnlineBlank> =
        api.getOfferBlank(id, "CREDIT_CARD")
            .map { handleBlankResult<CardOfferOnlineBlankDto>(it) }
            .map { it.toDomain() }

    /**
     * The whole body is parsed as one blank and cast to the caller's T, with no status or isValid
     * check, unlike the list path.
     */
    private fun <T : BaseBlankDto> handleBlankResult(body: ResponseBody): T {
        val json = JSONObject(body.asString())
        return blankDtoParser.parse(gson, json) as T
    }
}
