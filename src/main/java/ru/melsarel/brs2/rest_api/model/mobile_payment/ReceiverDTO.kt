/*
 * Moshi maps a receiver's JSON object onto this class, each property read from the JSON key of the
 * same name.
 */
package ru.melsarel.brs2.rest_api.model.mobile_payment

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only underLineHint and supportDynamicRequest are nullable, so only these two may come back as
 * null; the other four are declared non-null.
 */
data class ReceiverDTO(
	@Json(name = "id")
	val id: Int,
	@Json(name = "label")
	val label: String,
	@Json(name = "autoPay")
	val autoPay: Boolean,
	@Json(name = "image")
	val image: ImageDTO,
	@Json(name = "underLineHint")
	val underLineHint: String?,
	@Json(name = "supportDynamicRequest")
	val supportDynamicRequest: Boolean?
)
