/*
 * Holds one snapshot of a client's products, grouped by kind, with every group empty (or the
 * credit history null) unless the caller supplies it. Equality and hashing look at which objects
 * the fields point to, not at what those objects contain. So two snapshots match only when every
 * group shares the very same instance.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.ContractOperationsForInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel

/**
 * The generated copy keeps every field it does not replace, so copy() with no arguments equals the
 * original. copy(cards = rebuilt) does not, even if rebuilt holds the same items, because cards
 * now points to a different object.
 */
data class AllProductsClientModel(
    val creditOrderRegistered: List<CreditOrderRegisteredModel> = emptyList(),
    val cardRequests: List<CardRequestInfoModel> = emptyList(),
    val creditCardOrders: List<CardOrderInfoModel> = emptyList(),
    val cards: List<CardProductModel> = emptyList(),
    val suggestionPreapprovedCards: List<SuggestionPreapprovedModel> = emptyList(),
    val refinances: List<RefinancingProductModel> = emptyList(),
    val credits: List<CardProductModel> = emptyList(),
    val suggestionPreapprovedCredits: List<SuggestionPreapprovedModel> = emptyList(),
    val openProductOffers: List<OpenProductOfferModel> = emptyList(),
    val creditHistory: CreditHistoryInfoModel? = null,
    val installments: List<ContractOperationsForInstallmentModel> = emptyList(),
    val deposits: List<CardProductModel> = emptyList(),
    val accounts: List<CardProductModel> = emptyList(),
    val insurances: List<InsuranceSportModel> = emptyList(),
    val bonuses: List<BonusProgramModel> = emptyList(),
    val external: List<CardProductModel> = emptyList(),
    val invisibleCards: List<CardProductModel> = emptyList()
) {

    // Fields are compared by reference, not by content
    override fun equals(other: Any?): Boolean {
        // Same instance: equal without checking the fields.
        if (this === other) return true
        // Null or any other type is never equal; since a data class is final, only instances of
        // this exact class get past here.
        if (other !is AllProductsClientModel) return false
        // All seventeen fields must be identical objects. A null creditHistory on both sides
        // passes, because null === null is true.
        return creditOrderRegistered === other.creditOrderRegistered &&
            cardRequests === other.cardRequests &&
            creditCardOrders === other.creditCardOrders &&
            cards === other.cards &&
            suggestionPreapprovedCards === other.suggestionPreapprovedCards &&
            refinances === other.refinances &&
            credits === other.credits &&
            suggestionPreapprovedCredits === other.suggestionPreapprovedCredits &&
            openProductOffers === other.openProductOffers &&
            creditHistory === other.creditHistory &&
            installments === other.installments &&
            deposits === other.deposits &&
            accounts === other.accounts &&
            insurances === other.insurances &&
            bonuses === other.bonuses &&
            external === other.external &&
            invisibleCards === other.invisibleCards
    }

    /**
     * Each field's identity hash goes into an array in field order, and contentHashCode folds them
     * into one value. A null field contributes 0. Snapshots that pass equals share every instance,
     * so they get the same hash, as the equals/hashCode contract needs.
     */
    override fun hashCode(): Int = arrayOf(
        System.identityHashCode(creditOrderRegistered),
        System.identityHashCode(cardRequests),
        System.identityHashCode(creditCardOrders),
        System.identityHashCode(cards),
        System.identityHashCode(suggestionPreapprovedCards),
        System.identityHashCode(refinances),
        System.identityHashCode(credits),
        System.identityHashCode(suggestionPreapprovedCredits),
        System.identityHashCode(openProductOffers),
        System.identityHashCode(creditHistory),
        System.identityHashCode(installments),
        System.identityHashCode(deposits),
        System.identityHashCode(accounts),
        System.identityHashCode(insurances),
        System.identityHashCode(bonuses),
        System.identityHashCode(external),
        System.identityHashCode(invisibleCards)
    ).contentHashCode()
}
