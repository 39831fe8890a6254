/*
 * Converts the promotion REST DTOs into the feature's domain models through extension functions
 * named toData. The public overloads are the entry points for groups, selections, banners, program
 * and category lists, promotion details and invite data, and the private ones handle the nested
 * DTOs inside them. Missing optional values become defaults such as empty strings, false, 0 or
 * empty lists. Addresses without both coordinates are dropped, and discount rates are grouped by
 * payment system. Every function builds a new object from its input alone, so no state is shared
 * and the call order does not matter.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.feature_promotions.utils.computeDateDiffs
import ru.melsarel.brs2.rest_api.model.promotions.DiscountRateDTO
import ru.melsarel.brs2.rest_api.model.promotions.FileDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteFriendDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteHistoryDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteProductDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteProductTargetDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionAddressDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionBannerDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionCategoryDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionGroupDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionInfoDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionProgramDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionSelectionDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionsProgramsAndCategoryDTO
import ru.melsarel.brs2.utils.fromHtmlWithListTagHandler
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Each item receives this group's code, so every PromotionInfo can name the group it came from.
 */
fun PromotionGroupDTO.toData(): PromotionGroup {
    return PromotionGroup(
        code = code,
        isInviteFriend = isInviteFriend ?: false,
        items = items.map { it.toData(this.code) }
    )
}

private fun PromotionInfoDTO.toData(
    groupCode: String
): PromotionInfo {
    // A null code becomes an empty string, and addresses go through mapNotNull so entries without
    // coordinates disappear from the list.
    return PromotionInfo(
        id = id,
        groupCode = groupCode,
        code = code ?: "",
        isRegistered = isRegistered,
        partner = partner,
        shortName = shortName,
        image = image.toData(),
        addresses = addresses.mapNotNull { it.toData() }
    )
}

/**
 * Returns null when latitude or longitude is missing, which lets the mapNotNull callers skip that
 * address instead of placing it at a default position.
 */
private fun PromotionAddressDTO.toData(): PromotionAddress? {
    val lat = latitude?.toDouble() ?: return null
    val lng = longitude?.toDouble() ?: return null
    return PromotionAddress(
        id = this.id,
        address = address?.let { TextData.set(it) } ?: TextData.empty,
        latitude = lat,
        longitude = lng
    )
}

fun PromotionSelectionDTO.toData(): PromotionSuggestion {
    return PromotionSuggestion(
        code = this.code,
        name = TextData.set(this.name),
        image = this.image.toData(),
        promotionImages = this.promotionImages.map { it.toData() }
    )
}

fun PromotionBannerDetailDTO.toData(): PromotionBannerDetail {
    return PromotionBannerDetail(
        id = id,
        typeCode = typeCode,
        name = name?.toTextData(),
        deeplink = deeplink ?: "",
        image = image.toData()
    )
}

fun PromotionsProgramsAndCategoryDTO.toData(): PromotionsProgramsAndCategories {
    return PromotionsProgramsAndCategories(
        programs = programs.map { it.toData() },
        categories = categories.map { it.toData() }
    )
}

private fun PromotionProgramDTO.toData(): PromotionsProgram {
    return PromotionsProgram(code = code, label = label)
}

private fun PromotionCategoryDTO.toData(): PromotionsCategory {
    return PromotionsCategory(code = code, label = label, image = image.toData())
}

fun PromotionDetailDTO.toData(): PromotionDetail {
    // With no end date both months and days stay null; otherwise the pair from computeDateDiffs is
    // split with its first value as months and its second as days.
    val (month, day) = endDate?.let { computeDateDiffs(it) } ?: Pair(null, null)

    return PromotionDetail(
        id = this.id,
        image = image.toData(),
        title = TextData.set(title),
        isRegistered = isRegistered,
        monthLeft = month,
        daysLeft = day,
        description = description.fromHtmlWithListTagHandler(4),
        onlineStoreUrl = onlineStoreUrl?.mapUrl(),
        rates = rates?.toData() ?: emptyList(),
        addresses = addresses.mapNotNull { it.toData() },
        partner = TextData.set(partner ?: ""),
        shortName = TextData.set(shortName),
        files = files?.filterNotNull()?.map { it.toData() } ?: emptyList()
    )
}

private fun String.mapUrl(): String? {
    val urlTagImpl = trim().takeIf { it.isNotEmpty() } ?: return null
    return if (!urlTagImpl.startsWith("http://") && !urlTagImpl.startsWith("https://")) {
        "http://$urlTagImpl"
    } else {
        urlTagImpl
    }
}

/**
 * Rates are grouped by the payment system resolved from their code, and the group for unknown
 * systems is discarded. Groups keep the order in which their system first appears. For example,
 * three rates of which two share a known code give two DiscountRate entries, the first with two
 * lines. Each line is the formatted percentage followed by the payment system name and card type,
 * and the image stays null when the system has no image resource.
 */
private fun List<DiscountRateDTO>.toData(): List<DiscountRate> {
    return this.groupBy {
        PaymentSystem.nameOf(it.paymentSystemCode)
    }.filterKeys {
        it !is PaymentSystem.Unknown
    }.map { data ->
        DiscountRate(
            image = PaymentSystem.imageResource(data.key)?.let { ImageData.set(it) },
            rates = data.value.map {
                val ps = it.paymentSystemName
                val cc = it.cardType
                (TextData.set(R.string.percentage, it.rate) + TextData.set(" $ps, $cc"))
            }
        )
    }
}

private fun FileDTO.toData(): File {
    return File(
        fileName = this.fileName,
        fileUrl = this.fileUrl
    )
}

fun InviteFriendDTO.toData(): InviteFriendModel {
    // Products are sorted by ascending priority, and since a missing priority maps to 0 those
    // products come first. Products with equal priority keep the order the server sent.
    return InviteFriendModel(
        productList = this.productList.map { it.toData() }.sortedBy { it.priority }
    )
}

fun InviteProductDTO.toData(): InviteProductModel {
    return InviteProductModel(
        cardType = this.cardType,
        productName = this.productName.toTextData(),
        productBenefit = this.productBenefit,
        priority = this.priority ?: 0,
        image = this.image.toData(),
        targetList = this.targetList.map { it.toData() }
    )
}

/**
 * Every missing text field becomes an empty string, and the balance is always set to NaN because
 * the DTO carries none.
 */
fun InviteProductTargetDTO.toData(): InviteProductTargetModel {
    return InviteProductTargetModel(
        isBvkDigitalOffer = isBvkDigitalOffer,
        productId = productId.toData(),
        cardNumber = cardNumber ?: "",
        accountNumber = accountNumber ?: "",
        caption = caption ?: "",
        programId = programId ?: "",
        descriptionCurrentClient = descriptionCurrentClient ?: "",
        demandCurrentClient = demandCurrentClient ?: "",
        descriptionNewClient = descriptionNewClient ?: "",
        demandNewClient = demandNewClient ?: "",
        rules = rules ?: "",
        url = url ?: "",
        productBalance = ProductBalance.NaN,
        image = image.toData()
    )
}

fun InviteHistoryDTO.toData(): InviteHistoryModel {
    // A missing status description stays null rather than becoming empty text.
    return InviteHistoryModel(
        fullNameNewClient = this.fullNameNewClient,
        statusId = this.statusId,
        statusDescription = this.statusDescription?.toTextData(),
        bountyCurrentClient = this.bountyCurrentClient,
        image = this.image.toData()
    )
}
