package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmList
import io.realm.RealmObject
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.Link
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

/**
 * Stored form of one card offer. Every constructor parameter has a default, so Kotlin also emits
 * the no-argument constructor Realm needs to instantiate the class, and the class is open so Realm
 * can subclass it.
 */
open class CardOfferData(
    id: String = "",
    title: String = "",
    description: String = "",
    descriptionAsText: String = "",
    isDebit: Boolean = false,
    isCredit: Boolean = false,
    isComplect: Boolean = false,
    isInstantCard: Boolean = false,
    isIndividualDesign: Boolean = false,
    isDigital: Boolean = false,
    isOnlineSignAvailable: Boolean = false,
    suggestedCreditLimit: Long? = null,
    fullCreditCost: String? = null,
    tariffPlan: String = "",
    link1: String = "",
    link2: String = "",
    offerLink: String = "",
    branchesGroup: Int? = null,
    debitIcon: String? = null,
    icon: String = "",
    needsLatinName: Boolean = false,
    termsAgreementLink: String? = null,
    bonusProgram: CardOfferBonusProgramData? = null,
    cardProducts: RealmList<CardOfferProductData> = RealmList(),
    extraDocuments: RealmList<CardOfferDocumentData> = RealmList(),
    links: RealmList<CardOfferLinkData> = RealmList(),
    extraLinks: RealmList<CardOfferLinkData> = RealmList(),
    deliveryMethods: RealmList<CardOfferDeliveryMethodData> = RealmList(),
    notificationInfoHint: String? = null,
) : RealmObject() {
    /**
     * Each property starts from the matching constructor parameter and has a private setter, so
     * other code can read it but cannot reassign it after construction.
     */
    var id: String = id
        private set
    var title: String = title
        private set
    var description: String = description
        private set
    var descriptionAsText: String = descriptionAsText
        private set
    var isDebit: Boolean = isDebit
        private set
    var isCredit: Boolean = isCredit
        private set
    var isComplect: Boolean = isComplect
        private set
    var isInstantCard: Boolean = isInstantCard
        private set
    var isIndividualDesign: Boolean = isIndividualDesign
        private set
    var isDigital: Boolean = isDigital
        private set
    var isOnlineSignAvailable: Boolean = isOnlineSignAvailable
        private set
    var suggestedCreditLimit: Long? = suggestedCreditLimit
        private set
    var fullCreditCost: String? = fullCreditCost
        private set
    var tariffPlan: String = tariffPlan
        private set
    var link1: String = link1
        private set
    var link2: String = link2
        private set
    var offerLink: String = offerLink
        private set
    var branchesGroup: Int? = branchesGroup
        private set
    var debitIcon: String? = debitIcon
        private set
    var icon: String = icon
        private set
    var needsLatinName: Boolean = needsLatinName
        private set
    var termsAgreementLink: String? = termsAgreementLink
        private set
    /**
     * A single nested record rather than a list; it is null when the offer has no bonus program,
     * as produced by the safe call in toData.
     */
    var bonusProgram: CardOfferBonusProgramData? = bonusProgram
        private set
    /**
     * Child records are held in RealmLists, and each default builds a new empty list for every
     * instance.
     */
    var cardProducts: RealmList<CardOfferProductData> = cardProducts
        private set
    var extraDocuments: RealmList<CardOfferDocumentData> = extraDocuments
        private set
    var links: RealmList<CardOfferLinkData> = links
        private set
    var extraLinks: RealmList<CardOfferLinkData> = extraLinks
        private set
    var deliveryMethods: RealmList<CardOfferDeliveryMethodData> = deliveryMethods
        private set
    var notificationInfoHint: String? = notificationInfoHint
        private set
}

/**
 * Builds a stored record from a domain offer. Scalars are copied field by field, with three
 * renames: _debitIcon and _icon feed debitIcon and icon, and isLatinNameRequired feeds
 * needsLatinName. Each child collection is mapped element by element into a new RealmList in
 * iteration order, so a product at index 2 stays at index 2.
 */
fun CardOffer.toData(): CardOfferData {
    return CardOfferData(
        id = this.id,
        title = this.title,
        description = this.description,
        descriptionAsText = this.descriptionAsText,
        isDebit = this.isDebit,
        isCredit = this.isCredit,
        isComplect = this.isComplect,
        isInstantCard = this.isInstantCard,
        isIndividualDesign = this.isIndividualDesign,
        isDigital = this.isDigital,
        isOnlineSignAvailable = this.isOnlineSignAvailable,
        suggestedCreditLimit = this.suggestedCreditLimit,
        fullCreditCost = this.fullCreditCost,
        tariffPlan = this.tariffPlan,
        link1 = this.link1,
        link2 = this.link2,
        offerLink = this.offerLink,
        branchesGroup = this.branchesGroup,
        debitIcon = this._debitIcon,
        icon = this._icon,
        needsLatinName = this.isLatinNameRequired,
        termsAgreementLink = this.termsAgreementLink,
        bonusProgram = this.bonusProgram?.toData(),
        cardProducts = RealmList<CardOfferProductData>().apply {
            // Inside apply the receiver is the new RealmList, so this@toData is needed to reach
            // the offer's own cardProducts.
            this@toData.cardProducts.forEach { product -> add(product.toData()) }
        },
        extraDocuments = RealmList<CardOfferDocumentData>().apply {
            this@toData.extraDocuments.forEach { document -> add(document.toData()) }
        },
        links = RealmList<CardOfferLinkData>().apply {
            this@toData.links.forEach { link -> add(link.toCardOfferLinkData()) }
        },
        extraLinks = RealmList<CardOfferLinkData>().apply {
            this@toData.extraLinks.forEach { link -> add(link.toCardOfferLinkData()) }
        },
        deliveryMethods = RealmList<CardOfferDeliveryMethodData>().apply {
            // This name has no label, but RealmList has no deliveryMethods member, so it still
            // resolves to the offer's list through the extension receiver.
            deliveryMethods.forEach { method -> add(method.toData()) }
        }, notificationInfoHint = notificatonInfoHint
    )
}

/**
 * Rebuilds a domain offer from a stored record, reversing toData: needsLatinName goes back to
 * isLatinNameRequired, and the stored icon fields go to debitIcon and icon. Every RealmList is
 * read at call time and copied into a new ArrayList in the same order, so the offer's lists are
 * ArrayLists rather than RealmLists.
 */
fun CardOfferData.toDomain(): CardOffer {
    return CardOffer(
        id = this.id,
        title = this.title,
        description = this.description,
        descriptionAsText = this.descriptionAsText,
        isDebit = this.isDebit,
        isCredit = this.isCredit,
        isComplect = this.isComplect,
        isInstantCard = this.isInstantCard,
        isIndividualDesign = this.isIndividualDesign,
        isDigital = this.isDigital,
        isOnlineSignAvailable = this.isOnlineSignAvailable,
        suggestedCreditLimit = this.suggestedCreditLimit,
        fullCreditCost = this.fullCreditCost,
        tariffPlan = this.tariffPlan,
        link1 = this.link1,
        link2 = this.link2,
        offerLink = this.offerLink,
        branchesGroup = this.branchesGroup,
        debitIcon = this.debitIcon,
        icon = this.icon,
        isLatinNameRequired = this.needsLatinName,
        termsAgreementLink = this.termsAgreementLink,
        bonusProgram = this.bonusProgram?.toDomain(),
        cardProducts = ArrayList<CardOfferProduct>().also { list ->
            for (product in this.cardProducts) {
                list.add(product.toDomain())
            }
        },
        extraDocuments = ArrayList<CardOfferDocument>().also { list ->
            for (document in this.extraDocuments) {
                list.add(document.toDomain())
            }
        },
        links = ArrayList<Link>().also { list ->
            for (link in this.links) {
                list.add(link.toDomain())
            }
        },
        extraLinks = ArrayList<Link>().also { list ->
            for (link in this.extraLinks) {
                list.add(link.toDomain())
            }
        },
        deliveryMethods = ArrayList<CardOfferDeliveryMethod>().also { list ->
            for (method in this.deliveryMethods) {
                list.add(method.toDomain())
            }
        }, notificatonInfoHint = notificationInfoHint
    )
}

/**
 * Keeps the title and maps every stored group, and each group maps its own parameters, so one call
 * rebuilds the whole three-level tree.
 */
fun CardOfferBonusProgramData.toDomain(): CardOfferBonusProgram {
    return CardOfferBonusProgram(
        title = title,
        bonusParametersGroups = ArrayList<CardOfferBonusParametersGroup>().also { list ->
            for (group in this@toDomain.bonusParametersGroups) {
                list.add(group.toDomain())
            }
        }
    )
}

/**
 * Inverse of the function above: builds a new RealmList of group records, each with its own
 * RealmList of parameter records.
 */
fun CardOfferBonusProgram.toData(): CardOfferBonusProgramData {
    return CardOfferBonusProgramData(
        title = title,
        bonusParametersGroups = RealmList<CardOfferBonusParametersGroupData>().apply {
            this@toData.bonusParametersGroups.forEach { group ->
                add(group.toData())
            }
        }
    )
}

/**
 * Maps one stored group and its parameters; an empty stored list gives an empty ArrayList, never
 * null.
 */
fun CardOfferBonusParametersGroupData.toDomain(): CardOfferBonusParametersGroup {
    return CardOfferBonusParametersGroup(
        title = title,
        bonusParameters = ArrayList<CardOfferBonusProgramParameter>().also { list ->
            for (parameter in this@toDomain.bonusParameters) {
                list.add(parameter.toDomain())
            }
        }
    )
}

/**
 * Each group gets a new RealmList, so no two group records share a parameter list.
 */
fun CardOfferBonusParametersGroup.toData(): CardOfferBonusParametersGroupData {
    return CardOfferBonusParametersGroupData(
        title = this.title,
        bonusParameters = RealmList<CardOfferBonusProgramParameterData>().apply {
            this@toData.bonusParameters.forEach { parameter ->
                add(parameter.toData())
            }
        }
    )
}

/**
 * Copies field for field with no renames; every field except title may be null and passes through
 * unchanged.
 */
fun CardOfferBonusProgramParameterData.toDomain(): CardOfferBonusProgramParameter {
    return CardOfferBonusProgramParameter(
        title = this.title,
        tip = this.tip,
        name = this.name,
        paramType = this.paramType,
        keyboardType = this.keyboardType,
        mask = this.mask,
        check = this.check,
        maxLength = this.maxLength
    )
}

/**
 * The arguments are named, so the order in which name and paramType appear does not matter; each
 * lands in its own property.
 */
fun CardOfferBonusProgramParameter.toData(): CardOfferBonusProgramParameterData {
    return CardOfferBonusProgramParameterData(
        title = title,
        tip = tip,
        paramType = paramType,
        name = name,
        keyboardType = keyboardType,
        mask = mask,
        check = check,
        maxLength = maxLength
    )
}

/**
 * The payment system enum is stored as its name string, and each insurance item becomes its own
 * record in a new RealmList.
 */
fun CardOfferProduct.toData(): CardOfferProductData {
    return CardOfferProductData(
        currency = this.currency,
        minLimit = this.minLimit,
        maxLimit = this.maxLimit,
        amountStep = this.amountStep,
        isChiped = this.isChiped,
        paySystem = this.paySystem.name,
        insuranceList = RealmList<CardOfferInsuranceData>().apply {
            this@toData.insuranceList.forEach { item -> add(item.toData()) }
        }
    )
}

fun CardOfferProductData.toDomain(): CardOfferProduct {
    // valueOf matches names exactly and is case-sensitive. A name written by toData maps back to
    // the same constant. Any string that matches no constant makes valueOf throw, and the catch
    // turns that into PaymentSystem.UNKNOWN without logging, so one bad value does not stop the
    // rest of the product from loading.
    val paySys = try {
        PaymentSystem.valueOf(this.paySystem)
    } catch (e: Exception) {
        PaymentSystem.UNKNOWN
    }
    return CardOfferProduct(
        currency = this.currency,
        minLimit = this.minLimit,
        maxLimit = this.maxLimit,
        amountStep = this.amountStep,
        isChiped = this.isChiped,
        paySystem = paySys,
        insuranceList = ArrayList<CardOfferInsurance>().also { list ->
            for (item in this@toDomain.insuranceList) {
                list.add(item.toDomain())
            }
        }
    )
}

/**
 * Insurance items carry only id, title and hint, and are copied unchanged in both directions.
 */
fun CardOfferInsuranceData.toDomain(): CardOfferInsurance {
    return CardOfferInsurance(
        id = this.id,
        title = this.title,
        hint = this.hint
    )
}

fun CardOfferInsurance.toData(): CardOfferInsuranceData {
    return CardOfferInsuranceData(
        id = this.id,
        title = this.title,
        hint = this.hint
    )
}

/**
 * Documents keep just code and name, copied unchanged each way.
 */
fun CardOfferDocument.toData(): CardOfferDocumentData {
    return CardOfferDocumentData(
        code = this.code,
        name = this.name
    )
}

fun CardOfferDocumentData.toDomain(): CardOfferDocument {
    return CardOfferDocument(
        code = this.code,
        name = this.name
    )
}

/**
 * Stores the delivery kind as its enum name and maps every delivery address into a new RealmList.
 */
fun CardOfferDeliveryMethod.toData(): CardOfferDeliveryMethodData {
    return CardOfferDeliveryMethodData(
        method = this.method.name,
        title = this.title,
        deliveryAddressList = RealmList<CardOfferDeliveryAddressData>().apply {
            this@toData.deliveryAddressList.forEach { address ->
                add(address.toData())
            }
        }
    )
}

fun CardOfferDeliveryMethodData.toDomain(): CardOfferDeliveryMethod {
    // Parses the name the same way as the payment system, but a failure is logged through Timber
    // before falling back to CardDeliveryKind.NULL. For example, a stored method string that
    // matches no CardDeliveryKind constant yields a method of NULL, while the title and addresses
    // are still copied.
    val kind = try {
        CardDeliveryKind.valueOf(this.method)
    } catch (e: Exception) {
        Timber.e(e)
        CardDeliveryKind.NULL
    }
    return CardOfferDeliveryMethod(
        method = kind,
        title = this.title,
        deliveryAddressList = ArrayList<CardOfferDeliveryAddress>().also { list ->
            for (address in this.deliveryAddressList) {
                list.add(address.toDomain())
            }
        }
    )
}

fun CardOfferDeliveryAddress.toData(): CardOfferDeliveryAddressData {
    return CardOfferDeliveryAddressData(
        id = this.id,
        addressString = this.addressString
    )
}

fun CardOfferDeliveryAddressData.toDomain(): CardOfferDeliveryAddress {
    return CardOfferDeliveryAddress(
        id = this.id,
        addressString = this.addressString
    )
}
