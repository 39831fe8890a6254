/*
 * Each method opens one screen through the given IntentStarter, either by activity class or by
 * first building an intent and adding extras. Optional requestCode and bundle are passed on to
 * IntentStarter.start, with -1 as the default request code. Screens that need data get it as
 * intent extras. The offer detail screen instead gets a random key under which the offer object is
 * put into ObjectStorage, so only that string goes into the intent.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo

import android.os.Bundle
import java.util.UUID
import ru.melsarel.brs2.commons.modules.bankinfo.news.domain.NewsItem
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.dialogs.FullScreenHtmlViewDialogActivity
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext
import ru.melsarel.brs2.mobbank.modules.appsearch.ui.AppSearchActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.ContactsActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.News2ListActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.online_info.PrepaidCardsActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.online_info.RsExpressActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.recovery.RecoverAccessActivity
import ru.melsarel.brs2.mobbank.modules.intro.IntroActivity
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentStartActivity
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.targeted.TargetedAndPlainOffersActivity
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferDetailViewActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ConcreteOfferTypeListActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.PlainOffersActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams

object BankInfoFacade {

    fun showNews(intentStarter: IntentStarter, requestCode: Int = -1, bundle: Bundle? = null, origin: NewsListOrigin) {
        News2ListActivity.start(intentStarter, bundle, origin)
    }

    fun showNewsItem(intentStarter: IntentStarter, newsItem: NewsItem, requestCode: Int = -1, bundle: Bundle? = null) {
        // The activity gets the news text, and its title is the news date formatted by
        // DateUtils.russianDateAsTextFormatter.
        val intent = intentStarter.createIntent(FullScreenHtmlViewDialogActivity::class.java)
        intent.putExtra(FullScreenHtmlViewDialogActivity.KEY_TEXT, newsItem.text)
        intent.putExtra(FullScreenHtmlViewDialogActivity.KEY_TITLE, DateUtils.russianDateAsTextFormatter.format(newsItem.date))
        intentStarter.start(intent, requestCode, bundle)
    }

    fun showRestoreAccessInfo(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
        intentStarter.start(RecoverAccessActivity::class.java, requestCode, bundle)
    }

    fun showContactInfo(intentStarter: IntentStarter, requestCode: Int = -1, bundle: Bundle? = null) {
        intentStarter.start(ContactsActivity::class.java, requestCode, bundle)
    }

    fun showCurrencyRates(intentStarter: IntentStarter, requestCode: Int = -1, bundle: Bundle? = null) {
        intentStarter.start(CurrencyRatesActivity::class.java, requestCode, bundle)
    }

    fun showRsExpress(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
        intentStarter.start(RsExpressActivity::class.java, requestCode, bundle)
    }

    fun showPrepaidCardsInfo(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
        intentStarter.start(PrepaidCardsActivity::class.java, requestCode, bundle)
    }

    fun showPaymentInfoActivity(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
        intentStarter.start(PaymentInfoActivity::class.java, requestCode, bundle)
    }

    fun showInvestmentOffers(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
        intentStarter.start(InvestmentStartActivity::class.java, requestCode, bundle)
    }

    /**
     * The screen is chosen from params. Type ALL with fromOpen false goes to the
     * targeted-and-plain offers screen. ALL with fromOpen true goes to the plain offers screen.
     * Any other type goes to the list for that type. For example, fromOpen=true with offerType=ALL
     * fails the first test and matches the second.
     */
    fun showBankProductOffers(
        intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?, params: ShowOffersParams
    ) {
        if (!params.fromOpen && params.offerType == BankProductOfferType.ALL) {
            TargetedAndPlainOffersActivity.start(intentStarter, bundle, params)
        } else if (params.offerType == BankProductOfferType.ALL) {
            PlainOffersActivity.start(intentStarter, requestCode, bundle, params)
        } else {
            ConcreteOfferTypeListActivity.start(intentStarter, params, requestCode, bundle)
        }
    }

    fun showBankProductOffer(
        intentStarter: IntentStarter,
        offer: BankProductOffer,
        fromOpen: Boolean,
        requestCode: Int = -1,
        bundle: Bundle? = null
    ) {
        // A fresh random UUID keys the offer in ObjectStorage, so each call stores a separate
        // entry. The detail activity gets only this key, under the "key: offer-id" extra, together
        // with the fromOpen flag.
        val offerId = UUID.randomUUID().toString()
        ObjectStorage.put(offerId, offer)
        val intent = intentStarter.createIntent(OfferDetailViewActivity::class.java)
        intent.putExtra("key: offer-id", offerId)
        intent.putExtra("from-open", fromOpen)
        intentStarter.start(intent, requestCode, bundle)
    }

    /**
     * Always starts with request code -1 and no bundle.
     */
    fun showIntro(intentStarter: IntentStarter) {
        intentStarter.start(IntroActivity::class.java, -1, null)
    }

    fun showAppSearch(
        intentStarter: IntentStarter, searchContext: SearchContext = SearchContext.ANY,
        requestCode: Int = -1, bundle: Bundle? = null
    ) {
        val intent = intentStarter.createIntent(AppSearchActivity::class.java)
        // The enum constant is passed by its name as a string, and ANY is used when the caller
        // gives no context.
        intent.putExtra("search-context", searchContext.name)
        intentStarter.start(intent, requestCode, bundle)
    }

    fun rejectTargetedOffer(intentStarter: IntentStarter, offerId: String, requestCode: Int = -1, bundle: Bundle? = null) {
        val intent = intentStarter.createIntent(OfferRejectActivity::class.java)
        // Only the offer id string goes to the reject screen, under the "offerId" extra.
        intent.putExtra("offerId", offerId)
        intentStarter.start(intent, requestCode, bundle)
    }
}
