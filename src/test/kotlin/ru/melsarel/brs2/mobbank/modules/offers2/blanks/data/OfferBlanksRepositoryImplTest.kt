/*
 * Checks that when the blanks request fails, the repository answers with an empty list and writes
 * nothing to the DAO.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDao
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api.OfferBlanksApi
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank
import ru.melsarel.brs2.mobbank.stand

class OfferBlanksRepositoryImplTest {

    @Test
    fun aFailedLoadSavesNothing() {
        val saved = mutableListOf<List<OfferBlank>>()
        val dao = object : OfferBlanksDao {
            // fromCallable runs on subscription, so saved records only the saves the repository
            // actually subscribes to.
            override fun save(items: List<OfferBlank>): Single<List<OfferBlank>> = Single.fromCallable { saved.add(items); items }
            override fun load(): Single<List<OfferBlank>> = Single.just(OfferBlank.NULL_LIST)
            override fun clear(): Completable = Completable.complete()
        }
        // The failure is an IOException from getBlanks; any other API method answers null.
        val api = stand<OfferBlanksApi> { if (it == "getBlanks") Single.error<ResponseBody>(IOException("timeout")) else null }

        assertEquals(emptyList<OfferBlank>(), OfferBlanksRepositoryImpl(api, dao, Gson()).getBlanks().blockingGet())
        assertEquals(emptyList<List<OfferBlank>>(), saved)
    }
}
