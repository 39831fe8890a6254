/*
 * Room type converter that stores a whole AccountDetailDBO as one JSON string through Moshi's
 * reflective Kotlin adapter, which is rebuilt on every call.
 */
package ru.melsarel.brs2.core_db.model.account_detail_info

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class AccountDetailConverter {

    private fun getMoshi(): JsonAdapter<AccountDetailDBO> {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return moshi.adapter(AccountDetailDBO::class.java)
    }


    @TypeConverter
    fun fromAccountDetailDBO(value: AccountDetailDBO?): String {
        // A null value is written as the text null, which toAccountDetailDBO turns back into null.
        return getMoshi().toJson(value)
    }

    @TypeConverter
    fun toAccountDetailDBO(value: String): AccountDetailDBO? {
        return getMoshi().fromJson(value)
    }
}
