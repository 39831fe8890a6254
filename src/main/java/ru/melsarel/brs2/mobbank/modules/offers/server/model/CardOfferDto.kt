package ru.melsarel.brs2.mobbank.modules.offers.server.model

import ru.melsarel.brs2.commons.modules.common.LinkDto
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.utils.FieldValuesValidator
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.toDomain
import ru.melsarel.brs2.mobbank.modules.offers.domain.OfferTextFormatter
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardDeliveryKind
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusParametersGroup
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgram
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgramParameter
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDeliveryAddress
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDeliveryMethod
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferInsurance
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct
import timber.log.Timber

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
     * Requires id, title and a non-empty cardProducts list. The checks run inside apply on a
     * FieldValuesValidator named after this class, and its isValid gives the result.
     */
    fun isValid(): Boolean {
        return FieldValuesValidator("CardOfferDto").apply {
            checkNotNull(id, "id")
            checkNotNull(title, "title")
            checkNotNullOrEmpty(cardProducts, "cardProducts")
        }.isValid()
    }
}

/**
 * Builds the domain CardOffer field by field. Optional values (suggestedCreditLimit,
 * fullCreditCost, notificationInfoHint, stdIcon, branchesGroup) pass through as null, other
 * strings default to empty and flags to false. descriptionAsText is OfferTextFormatter applied to
 * the description, or to an empty string.
 */
fun CardOfferDto.toDomain(): CardOffer {
    // Any non-zero isIndividualDesign counts as true: 2 gives true, and 0 or null gives false.
    // bonusProgram becomes null when its group list is null or empty. cardProducts keeps only
    // products whose currency equals RUR, so a product with a null currency is dropped here. A
    // missing termsAgreementLink falls back to a fixed document link. In extraDocuments, each key
    // becomes the code and a null value becomes an empty name.
    return CardOffer(
        id = this.id ?: "",
        title = this.title ?: "",
        description = this.description ?: "",
        descriptionAsText = OfferTextFormatter.formatDescription(description ?: ""),
        isDebit = this.isDebit ?: false,
        isCredit = this.isCredit ?: false,
        isComplect = this.isComplect ?: false,
        isInstantCard = this.isInstantCard ?: false,
        isIndividualDesign = (this.isIndividualDesign ?: 0) != 0,
        isDigital = this.isDigital ?: false,
        isOnlineSignAvailable = this.onlineSignAvailable ?: false,
        suggestedCreditLimit = this.suggestedCreditLimit,
        fullCreditCost = this.fullCreditCost,
        tariffPlan = this.tariffPlan ?: "",
        link1 = this.link1 ?: "",
        link2 = this.link2 ?: "",
        notificatonInfoHint = this.notificationInfoHint,
        icon = this.icon ?: "",
        isLatinNameRequired = this.needLatinName ?: false,
        offerLink = this.offerLink ?: "",
        debitIcon = this.stdIcon,
        branchesGroup = this.branchesGroup,
        bonusProgram = this.bonusProgram?.takeIf { !it.bonusParametersGroups.isNullOrEmpty() }?.toDomain(),
        cardProducts = this.cardProducts?.filter { it.currency == "RUR" }?.map { it.toDomain() } ?: emptyList(),
        termsAgreementLink = this.termsAgreementLink ?: "https://www.bank.example/upload/pdf/togl_IPDL_i_drygoe_v_DBO.pdf",
        extraDocuments = this.extraDocuments?.map { CardOfferDocument(code = it.key, name = it.value ?: "") } ?: emptyList(),
        links = this.links?.map { it.toDomain() } ?: emptyList(),
        extraLinks = this.extraLinks?.map { it.toDomain() } ?: emptyList(),
        deliveryMethods = this.deliveryMethods?.items?.map { it.toDomain() } ?: emptyList(),
    )
}

/**
 * Maps the program title and each parameter group, with nulls becoming empty.
 */
fun CardOfferBonusProgramDto.toDomain(): CardOfferBonusProgram {
    return CardOfferBonusProgram(
        title = this.title ?: "",
        bonusParametersGroups = this.bonusParametersGroups?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * Same pattern one level down: the group title and its parameters.
 */
fun CardOfferBonusParametersGroupDto.toDomain(): CardOfferBonusParametersGroup {
    return CardOfferBonusParametersGroup(
        title = this.title ?: "",
        bonusParameters = this.bonusParameters?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * Only title is defaulted; the other input attributes, including maxLength, stay nullable in the
 * domain object.
 */
fun CardOfferBonusProgramParameterDto.toDomain(): CardOfferBonusProgramParameter {
    return CardOfferBonusProgramParameter(
        title = this.title ?: "",
        tip = this.tip,
        name = this.name,
        paramType = this.paramType,
        keyboardType = this.keyboardType,
        mask = this.mask,
        check = this.check,
        maxLength = this.maxLength,
    )
}

/**
 * Missing limits become 0 and a missing step becomes 1000. A null or unrecognised paySystem string
 * falls back to UNKNOWN. Insurances failing isValid are dropped before
 * mapping.
 */
fun CardOfferProductDto.toDomain(): CardOfferProduct {
    return CardOfferProduct(
        currency = this.currency ?: "RUR",
        minLimit = this.minLimit ?: 0,
        maxLimit = this.maxLimit ?: 0,
        amountStep = this.amountStep ?: 1000,
        isChiped = this.isChiped ?: false,
        paySystem = PaymentSystem.getByCode(this.paySystem),
        insuranceList = this.insuranceList?.items?.filter { it.isValid() }?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * Each insurance id, title and hint becomes an empty string when absent.
 */
fun CardOfferInsuranceDto.toDomain(): CardOfferInsurance {
    return CardOfferInsurance(
        id = this.id ?: "",
        title = this.title ?: "",
        hint = this.hint ?: "",
    )
}

/**
 * method holds the JSON id. A null id and an unparseable id both map to CardDeliveryKind.NULL,
 * while title defaults to empty and addresses to an empty list.
 */
fun CardOfferDeliveryMethodDto.toDomain() = CardOfferDeliveryMethod(
    method = method?.let {
        // Like paySystem, an unknown delivery method is caught and falls back (here logged and mapped
        // to NULL), so one bad value does not fail the whole offer.
        try {
            // valueOf matches the exact constant name, case-sensitive, and throws
            // IllegalArgumentException for anything else.
            CardDeliveryKind.valueOf(it)
        } catch (e: Exception) {
            Timber.w("CardOfferDeliveryMethodDto.id unknown value: $it")
            CardDeliveryKind.NULL
        }
    } ?: CardDeliveryKind.NULL,
    title = title ?: "",
    deliveryAddressList = deliveryAddressList?.items?.map { it.toDomain() } ?: emptyList()
)

/**
 * The DTO id becomes the domain id.
 */
fun CardOfferDeliveryAddressDto.toDomain() = CardOfferDeliveryAddress(
    id = id ?: "",
    addressString = addressString ?: ""
)
