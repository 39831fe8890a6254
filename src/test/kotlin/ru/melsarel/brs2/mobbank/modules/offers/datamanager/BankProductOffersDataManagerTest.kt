/*
 * Checks how the offers data manager turns a card offers reply into the digital card offer. The
 * API proxy answers loadCardOffers with a reply parsed by Gson and null for anything else, so the
 * result is built from the reply alone. A card product whose pay system the enum does not know
 * keeps its place in the offer as UNKNOWN; neither the product nor the offer is dropped.
 */
package ru.melsarel.brs2.mobbank.modules.offers.datamanager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi
import ru.melsarel.brs2.mobbank.modules.offers.server.model.CardOfferDto
import ru.melsarel.brs2.mobbank.unbuilt
import rx.Single

/** Card offers from the server reply become domain offers, each product with its pay system. */
class BankProductOffersDataManagerTest {

    // untouched on this path
    @Test
    fun aProductWithAnUnknownPaySystemKeepsTheOffer() {
        val reply = """{"items":[{"id":"c1","title":"Цифровая карта","isDigital":true,"cardProducts":[
            {"currency":"RUR","paySystem":"MIR"},{"currency":"RUR","paySystem":"NEWPAY"}]}]}"""
        // The TypeToken subclass keeps the generic ItemList<CardOfferDto> type for Gson.
        val offers: ItemList<CardOfferDto> = Gson().fromJson(reply, object : TypeToken<ItemList<CardOfferDto>>() {}.type)
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BankProductOffersApi::class.java)) { _, m, _ ->
            if (m.name == "loadCardOffers") Single.just(offers) else null
        } as BankProductOffersApi
        val manager = BankProductOffersDataManager(api, unbuilt<BankProductsOffersDao>(),
            unbuilt<BankProductsDataManager>(), unbuilt<CurrentUserParamsStorage>(), Gson())

        // Blocks on the Single; the reply's one offer has isDigital true.
        val offer = manager.getDigitalCardOffer().toBlocking().value()

        assertEquals("c1", offer?.id)
        // Product order is kept: MIR first, then NEWPAY as UNKNOWN.
        assertEquals(listOf(PaymentSystem.MIR, PaymentSystem.UNKNOWN), offer?.cardProducts?.map { it.paySystem })
    }
}
