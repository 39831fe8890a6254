/*
 * Fetches targeted offers from the server and turns each offer's raw JSON content into a typed
 * domain object. The chain checks the server result for errors, treats missing items as empty and
 * drops entries without content. It then picks a parser from the content's "className" and stores
 * the result on the offer's matching field. Parse errors are logged, not sent down the stream, and
 * the last step keeps only offers whose isValid passes.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted

import com.google.gson.Gson
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.mobbank.modules.offers.domain.TargetedOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi
import ru.melsarel.brs2.mobbank.modules.offers.server.model.AccountOfferDto
import ru.melsarel.brs2.mobbank.modules.offers.server.model.CardOfferDto
import ru.melsarel.brs2.mobbank.modules.offers.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.CashCreditDto
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.toDomain
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.CashCreditOnlineDto
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.toDomain
import rx.Single
import timber.log.Timber

class GetTargetedOffersUseCase(private val api: BankProductOffersApi, private val gson: Gson) {

    fun getTargetedOffers(): Single<List<TargetedOffer>> = api.getTargetedOffers()
        .map { it.checkForServerResultError() }
        .map { it.items ?: emptyList() }
        .map { it.filter { it.content != null } }
        .map { list ->
            list.map { offer ->
                try {
                    // The !! holds because null content was filtered out above. Content that is
                    // not an object, or has no "className", throws and is caught below. An unknown
                    // className matches no branch and leaves every typed field unset.
                    when (offer.content!!.asJsonObject["className"].asString) {
                        "MobileDeposit" -> {
                            offer.depositOffer = gson.fromJson(offer.content, MobileDeposit::class.java)
                            // Calculated fields are updated before the check. If the check fails,
                            // depositOffer stays assigned and the thrown IllegalStateException is
                            // caught below.
                            offer.depositOffer?.updateCalculatedFields()
                            check(offer.depositOffer?.isServerObjectValid() == true) { "Невалидное предложение" }
                        }
                        "CashCredit" -> {
                            offer.creditOffer =
                                gson.fromJson(offer.content, CashCreditDto::class.java).toDomain()
                        }
                        "CashCreditOnline" -> {
                            offer.cashCreditOnline =
                                gson.fromJson(offer.content, CashCreditOnlineDto::class.java)
                                    .toDomain()
                        }
                        "AccountOffer" -> {
                            offer.accountOffer = gson.fromJson(offer.content, AccountOfferDto::class.java).toDomain()
                        }
                        "CardOffer" -> {
                            // Validity is checked on the DTO before conversion, so an invalid card
                            // offer never reaches cardOffer.
                            val cardOfferServer = gson.fromJson(offer.content, CardOfferDto::class.java)
                                .apply { check(isValid()) { "Невалидное предложение" } }
                            offer.cardOffer = cardOfferServer.toDomain()
                        }
                    }
                } catch (e: Exception) {
                    // Every exception is only logged; the offer is still emitted and left to the
                    // final isValid filter.
                    Timber.e(e, "Cannot parse TargetedOffer $offer")
                }
                offer
            }
        }
        .map { it.filter { it.isValid() } }
}
