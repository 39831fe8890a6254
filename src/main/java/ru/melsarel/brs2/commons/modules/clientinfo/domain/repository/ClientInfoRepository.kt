/*
 * Domain contract for loading the client's phone number as a Single.
 */
package ru.melsarel.brs2.commons.modules.clientinfo.domain.repository

import rx.Single

interface ClientInfoRepository {
    fun loadClientPhoneNumber(): Single<String>
}
