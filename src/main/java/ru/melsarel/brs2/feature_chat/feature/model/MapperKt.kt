package ru.melsarel.brs2.feature_chat.feature.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.rest_api.model.profile.reference_data.WebimVisitorDTO

/**
 *  Формирование структуры настроек авторизации webim сессии из полей посетителя:
 *  идентификатор клиента, фио, возраст, телефон, email, сегмент, дата рождения и hash.
 */
fun WebimVisitorDTO.toData(): WebimAuthSettings = WebimAuthSettings(
    WebimAuthFields(
        fields.clientId,
        fields.fio,
        fields.age,
        fields.mobilePhone,
        fields.email,
        fields.segmentName,
        fields.birthDate
    ),
    hash
)

/**
 *  Преобразует настройки webim в json формат
 * */
fun WebimVisitorDTO.toVisitorFieldsJson(): String {
    // A new Moshi instance and reflective adapter are built on every call.
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val adapter = moshi.adapter(WebimAuthSettings::class.java)
    // Serializes the top-level visitor fields and hash, never the RSTLS block.
    return adapter.toJson(this.toData())
}
/**
 *  Формирование структуры настроек авторизации webim сессии из полей RSTLS.
 *  Возвращает null, если поля RSTLS отсутствуют.
 */
fun WebimVisitorDTO.toWebimData(): WebimAuthSettings? = fields.RSTLS?.let {
    // Uses the hash nested in RSTLS, not the top-level one used by toData.
    WebimAuthSettings(
        WebimAuthFields(
            it.clientId,
            it.fio,
            it.age,
            it.mobilePhone,
            it.email,
            it.segmentName,
            it.birthDate
        ),
        it.hash
    )
}
/**
 *  Преобразует настройки webim (RSTLS) в json формат
 * */
fun WebimVisitorDTO.toWebimVisitorFieldsJson(): String? {
    // Builds the same adapter as toVisitorFieldsJson, but over the RSTLS data.
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val adapter = moshi.adapter(WebimAuthSettings::class.java)
    // Null when RSTLS is absent, so callers must handle a missing JSON string.
    return this.toWebimData()?.let { adapter.toJson(it) }
}
