package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

import java.util.UUID

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PlasticType
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoFile
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoRange
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoRate
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.RegistrationStatus

import timber.log.Timber

fun PromoRateDto.toDomain(): PromoRate = PromoRate(
    paymentSystem = PaymentSystem.getByCode(paymentSystem),
    plasticType = PlasticType.fromString(plasticType),
    rate = rate ?: ""
)

fun PromoFileDto.toDomain(): PromoFile = PromoFile(
    name = name ?: "",
    url = url ?: ""
)

/**
 * A missing period becomes 0, but minAmount and maxAmount stay nullable, so a range with an open
 * bound keeps that bound as null.
 */
fun PromoRangeDto.toDomain(): PromoRange = PromoRange(
    period = period ?: 0,
    minAmount = minAmount,
    maxAmount = maxAmount
)

/**
 * Country, region, city, street and address are trimmed before defaulting to "", but house,
 * structure and extraData are not. Missing coordinates become 0.0, so only isValid, computed on
 * the DTO's raw nulls, tells a real 0.0 from an absent one.
 */
fun PromoPointDto.toDomain(): PromoPoint = PromoPoint(
    id = id ?: "",
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0,
    country = country?.trim() ?: "",
    region = region?.trim() ?: "",
    city = city?.trim() ?: "",
    street = street?.trim() ?: "",
    house = house ?: "",
    structure = structure ?: "",
    address = address?.trim() ?: "",
    distance = distance,
    extraData = extraData ?: "",
    isValid = isValid,
)

/**
 * index is the category's position in the server list and becomes serverOrder. Because the
 * fallback id is random, mapping the same id-less DTO twice gives two different ids.
 */
fun PromoCategoryDto.toDomain(index: Int) = PromoCategory(
    id = id ?: UUID.randomUUID().toString(),
    name = name ?: "",
    isPopular = isPopular ?: false,
    isNew = isNew ?: false,
    isVirtual = isVirtual ?: false,
    icon = icon ?: "",
    serverOrder = index,
    objectCount = objectCount ?: 0,
    isValid = isValid(),
)

/**
 * index becomes serverOrder. The display name is shortName when it is non-empty, else name, else
 * "", so shortName "" with name "Shop" gives "Shop". Rates are filtered after mapping by the
 * domain isValid, ranges are filtered before mapping by the DTO isValid, and files are not
 * filtered. Any null list becomes an empty list. promoPoints is left null here.
 */
fun PromoObjectDto.toDomain(index: Int): PromoObject = PromoObject(
    id = id ?: UUID.randomUUID().toString(),
    code = code ?: "",
    categoryId = categoryId ?: "",
    serverOrder = index,
    kind = try {
        // A program "abc" is looked up as "ABC". A null program gives UNKNOWN with nothing logged,
        // while a name with no matching constant makes valueOf throw, and the catch below logs it
        // and also yields UNKNOWN.
        this.program?.toUpperCase()?.let { PromoObjectKind.valueOf(it) } ?: PromoObjectKind.UNKNOWN
    } catch (ex: Exception) {
        Timber.e(ex, "Unknown promo program: $program")
        PromoObjectKind.UNKNOWN
    },
    name = shortName?.takeIf { it.isNotEmpty() } ?: name ?: "",
    description = description ?: "",
    isOnlineStore = isOnlineStore ?: false,
    isPopular = isPopular ?: false,
    partner = partner ?: "",
    type = type ?: "",
    rate = rate ?: "",
    imageId = imageId ?: "",
    startDate = startDate ?: "",
    endDate = endDate ?: "",
    geoIcon = geoIcon ?: "",
    isNovelty = isNovelty ?: false,
    onlineStore = onlineStore ?: "",
    isOnlineStoreReady = isOnlineStoreReady,
    isValid = isValid,
    rates = rates
        ?.items
        ?.map { it.toDomain() }
        ?.filter { it.isValid() }
        ?: emptyList(),
    files = files
        ?.items
        ?.map { it.toDomain() }
        ?: emptyList(),
    ranges = ranges
        ?.items
        ?.filter { it.isValid }
        ?.map { it.toDomain() }
        ?: emptyList(),
    promoPoints = null,
    registrationStatus = RegistrationStatus.fromServerValue(registrationStatus),
    icon = icon
)
