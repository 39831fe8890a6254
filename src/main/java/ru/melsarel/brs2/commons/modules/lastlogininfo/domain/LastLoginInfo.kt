package ru.melsarel.brs2.commons.modules.lastlogininfo.domain

import io.realm.RealmObject
import java.util.Date
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

/**
 * @property date Дата/время последнего входа в БСМ
 * @property deviceId id устройства с которого осуществлялся последний вход в мобильный банк
 * @property deviceModel Модель устройства с которого осуществлялся последний вход в мобильный банк
 */
open class LastLoginInfo(
        status: Int? = null,
        errorText: String? = null,
        errorDescription: String? = null,
        suggestion: String? = null
) : RealmObject(), IServerResult {

    /**
     * These private fields are filled by deserialization and are never read here; only deviceId,
     * deviceModel and date are exposed, read-only.
     */
    private var action: String? = null
    private var appName: String? = null
    private var appVersion: String? = null
    var deviceId: String? = null
        private set
    private var os: String? = null
    private var osVersion: String? = null
    private var serverVersion: String? = null
    private var deviceType: String? = null
    var deviceModel: String? = null
        private set
    var date: Date? = null
        private set
    private var showString: String? = null

    private var login: String? = null

    override var status: Int? = null
    override var errorText: String? = null
    override var errorDescription: String? = null
    override var suggestion: String? = null

    /**
     * Realm needs a no-argument constructor, which the all-default parameters supply; the error
     * fields are copied into the IServerResult properties.
     */
    init {
        this.status = status
        this.errorText = errorText
        this.errorDescription = errorDescription
        this.suggestion = suggestion
    }

    /**
     * Shared empty instance with every field null, for use where no server result is available
     * yet.
     */
    companion object {
        val NULL = LastLoginInfo()
    }
}
