/*
 * Realm object pairing a tag name, read from the JSON key tag_name, with a caption; both are
 * nullable and exposed only through getters.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PictureTag : RealmObject() {
    fun getName(): String? = name

    @SerializedName("tag_name")
    private var name: String? = null

    fun getCaption(): String? = caption
    private var caption: String? = null
}
