package ru.melsarel.brs2.commons.modules.bankproducts.server.model

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class InstallmentCountResultDto : IServerResult {

    /**
     * Public accessor for the private counter. It returns null when the response carried no count.
     */
    fun getInstTransCounter() = instTransCounter

    /** Количество рассрочек  */
    private val instTransCounter: Int? = null

    /** Ошибка сервера (errorText)  */
    override val errorText: String? = null

    /** Ошибка сервера (errorDescription)  */
    override val errorDescription: String? = null

    /** Подсказка для отображения на фронтэнде  */
    override val suggestion: String? = null

    /** Статус оповещения  */
    @SerializedName("errorStatus")
    override val status: Int? = null
}
