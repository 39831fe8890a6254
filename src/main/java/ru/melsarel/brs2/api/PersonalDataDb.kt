/*
 * Holds personal data and a Long client id; getInfo's return type is non-null.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO

interface PersonalDataDb {
    fun saveInfo(info: PersonalDataDBO)

    fun getInfo(): PersonalDataDBO

    fun saveClientId(clientId: Long)

    fun clear()
}
