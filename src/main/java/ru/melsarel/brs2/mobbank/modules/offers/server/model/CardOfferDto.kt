package ru.melsarel.brs2.mobbank.modules.offers.server.model

import ru.melsarel.brs2.commons.modules.common.LinkDto
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.utils.FieldValuesValidator

/**
 * Extends ServerResult and makes every field nullable, so a partial response still parses. Only
 * isValid enforces what must be present.
 */
class CardOfferDto(
    val bonusProgram: CardOfferBonusProgramDto? = null,
    val branchesGroup: Int? = null,
    val cardProducts: List<CardOfferProductDto>? = null,
    val deliveryMethods: ItemList<CardOfferDeliveryMethodDto>? = null,
    val description: String? = null,
    val extraDocuments: List<KeyValuePair>? = null,
    val extraLinks: List<LinkDto>? = null,
    val fullCreditCost: String? = null,
    val icon: String? = null,
    val id: String? = null,
    val isComplect: Boolean? = null,
    val isCredit: Boolean? = null,
    val isDebit: Boolean? = null,
    val isDigital: Boolean? = null,
    val isIndividualDesign: Int? = null,
    val isInstantCard: Boolean? = null,
    val link1: String? = null,
    val link2: String? = null,
    val links: List<LinkDto>? = null,
    val needLatinName: Boolean? = null,
    val notificationInfoHint: String? = null,
    val offerLink: String? = null,
    val onlineSignAvailable: Boolean? = null,
    val stdIcon: String? = null,
    val suggestedCreditLimit: Long? = null,
    val tariffPlan: String? = null,
    val termsAgreementLink: String? = null,
    val title: String? = null,
) : ServerResult() {

    /**
     * Requires id and title to be non-null and cardProducts to be non-null with at least one
     * element; an empty product list makes the offer invalid. Each check is labelled with the
     * class and field names, and the result reports whether all checks passed.
     */
    fun isValid(): Boolean {
        return FieldValuesValidator("CardOfferDto").apply {
            checkNotNull(id, "id")
            checkNotNull(title, "title")
            checkNotNullOrEmpty(cardProducts, "cardProducts")
        }.isValid()
    }
}
