/*
 * Moshi maps one sport insurance showcase card from JSON, and the @Json names fix each key even if
 * a property is renamed.
 */
package ru.melsarel.brs2.rest_api.model.insurance

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * benefits and link may be null, while the id, image and name are declared non-null.
 */
data class InsuranceSportShowcaseDTO(
    /** Ид страхового продукта */
    @Json(name = "insuranceId")
    val insuranceId: Int,
    /** Изображение */
    @Json(name = "image")
    val image: ImageDTO,
    /** Наименование страхового продукта */
    @Json(name = "insuranceName")
    val insuranceName: String,
    /** Преимущества страхового продукта */
    @Json(name = "benefits")
    val benefits: List<String>?,
    /** Ссылка */
    @Json(name = "link")
    val link: String?
)
