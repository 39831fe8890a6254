/*
 * Declares Retrofit form-encoded POST calls to index.php that send phones or emails to the server,
 * each answered with an ItemList of strings. The action query parameter picks the call style: the
 * ContactFilter calls send a list plus a contactType, and the ContactCheck calls send one string.
 * The private constants supply these defaults.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import rx.Single

/**
API работы с определением является ли клиент клиентом банка или нет
 */
interface BankClientContactsApi {

    /**
     * Each phone goes out as a repeated phones[] field, with contactType set to phones. A null
     * list adds no phones[] fields.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadBankClientPhones(
        @Field("phones[]")
        phones: List<String>? = null,
        @Field("contactType")
        contactType: String = TYPE_PHONE,
        @Query("action")
        action: String = ACTION_CONTACT_FILTER
    ): Single<ItemList<String>>


    /**
     * Unlike the list variant, all phones travel in one phones field, and no contactType is sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadBankClientPhones2(
        @Field("phones")
        phones: String,
        @Query("action")
        action: String = ACTION_CHECK_CONTACT
    ): Single<ItemList<String>>

    /**
     * Email counterpart of the list variant. The parameter is named phones, but it fills repeated
     * emails[] fields.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadBankClientEmails(
        @Field("emails[]")
        phones: List<String>? = null,
        @Field("contactType")
        contactType: String = TYPE_EMAIL,
        @Query("action")
        action: String = ACTION_CONTACT_FILTER
    ): Single<ItemList<String>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadBankClientEmails2(
        @Field("emails")
        phones: String,
        @Query("action")
        action: String = ACTION_CHECK_CONTACT
    ): Single<ItemList<String>>

    private companion object {

        private const val ACTION_CHECK_CONTACT: String = "ContactCheck"
        private const val ACTION_CONTACT_FILTER: String = "ContactFilter"

        private const val TYPE_PHONE: String = "phones"
        private const val TYPE_EMAIL: String = "emails"

    }

}
