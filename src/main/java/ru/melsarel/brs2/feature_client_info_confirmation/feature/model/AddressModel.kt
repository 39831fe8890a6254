package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can pass through a Bundle. Every field is nullable and defaults to null, so any
 * part, including zip or fiasCode, may be absent.
 */
@Parcelize
data class AddressModel(
    val zip: String? = null,//Почтовый индекс
    val country: String? = null,
    val region: String? = null,
    val district: String? = null,//район
    val city: String? = null,
    val settlement: String? = null,
    val structureElement: String? = null,//Структурный элемент адреса (территории города)
    val street: String? = null,
    val streetExt: String? = null,//Часть наименования улицы
    val house: String? = null,
    val housing: String? = null,
    val building: String? = null,
    val flat: String? = null,
    val foreignAddress: String? = null,//Зарубежный адрес (текст)
    val fiasCode: String? = null,//Код ФИАС
) : Parcelable
