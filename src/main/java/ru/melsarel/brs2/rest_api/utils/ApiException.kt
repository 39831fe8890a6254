/*
 * Carries the status code of a failed API call and the error texts parsed from its response, and
 * maps that code to a named CodeType. A caller either sets the code through a constructor, or
 * fills errors, request, errorRecommendation and errorText and then calls generateErrorStr, which
 * joins them into errorStr. The message constructors set errorStr directly. codeType is derived
 * from code again on every read.
 */
package ru.melsarel.brs2.rest_api.utils

import retrofit2.Response

/**
 * Exception error request wrapper
 */
class ApiException : Exception {

    /**
     * Stays 0 unless a constructor sets it, and 0 is also the NoConnection code. So an exception
     * built from only a message or a cause reports codeType NoConnection.
     */
    var code: Int = 0
        private set


    var errors: String? = null // ошибки
    var request: String? = null // запрос
    var errorRecommendation: String? = null // рекомендация (что нужно сделать)
    var errorText: String? = null // доп. текст ошибки
    /**
     * The combined text for display. The message constructors set it from the message, and
     * generateErrorStr overwrites it with the joined parts.
     */
    var errorStr: String? = null

    /**
     * Joins the non-null parts in a fixed order. A single newline goes before request and
     * errorText, and a blank line before errorRecommendation, but no divider is added while the
     * result is still blank. Example: errors "A", request null, recommendation "C", errorText "D"
     * gives "A\n\nC\nD". The method stores the result in errorStr and returns it, or stores and
     * returns null when nothing non-blank was collected.
     */
    fun generateErrorStr(): String? {
        var result = ""
        errors?.let {
            result = "$result$it"
        }
        request?.let {
            val divider = if (result.isNotBlank()) "\n" else ""
            result = "$result$divider$it"
        }
        errorRecommendation?.let {
            val divider = if (result.isNotBlank()) "\n\n" else ""
            result = "$result$divider$it"
        }
        errorText?.let {
            val divider = if (result.isNotBlank()) "\n" else ""
            result = "$result$divider$it"
        }

        if (result.isBlank()) {
            errorStr = null
        } else {
            errorStr = result
        }
        return errorStr
    }

    val codeType: CodeType
        get() = CodeType.getByCode(code)

    /**
     * Each named object fixes one code, so callers can branch on the type with when. Unknown keeps
     * any other value, and because it is a data class, two Unknown values with the same code are
     * equal, e.g. getByCode(404) == Unknown(404).
     */
    sealed class CodeType(open val code: Int) {
        companion object {

            /**
             * Codes are checked in this order. A code with no named type maps to Unknown(code).
             */
            fun getByCode(code: Int): CodeType {
                when {
                    code == Otp.code -> return Otp
                    code == WithoutOtp.code -> return WithoutOtp
                    code == OtpError.code -> return OtpError
                    code == Unauthorized.code -> return Unauthorized
                    code == UserBlocked.code -> return UserBlocked
                    code == BusinessLogic.code -> return BusinessLogic
                    code == BusinessLogicEIS.code -> return BusinessLogicEIS
                    code == PayloadTooLarge.code -> return PayloadTooLarge
                    code == Timeout.code -> return Timeout
                    code == NoConnection.code -> return NoConnection
                    code == ConnectionLost.code -> return ConnectionLost
                    code == SSLError.code -> return SSLError
                    code == ServiceUnavailable.code -> return ServiceUnavailable
                    code == AccountLink.code -> return AccountLink
                    code == RequestError.code -> return RequestError
                    code == PhotoIdentification.code -> return PhotoIdentification
                    else -> return Unknown(code)
                }
            }

        }

        data class Unknown(override val code: Int) : CodeType(code)

        object Otp : CodeType(601)
        object WithoutOtp : CodeType(607)
        object OtpError : CodeType(610)
        object Unauthorized : CodeType(401)
        object UserBlocked : CodeType(403)
        object BusinessLogic : CodeType(600)
        object BusinessLogicEIS : CodeType(620) //ошибка от ЕИС
        object PayloadTooLarge : CodeType(413)
        object Timeout : CodeType(408)
        object NoConnection : CodeType(0) //нет связи с интернетом
        object ConnectionLost : CodeType(1) //интернет отвалился
        object SSLError : CodeType(2) //ошибка SSL
        object ServiceUnavailable : CodeType(503) //сервис недоступен
        object AccountLink : CodeType(613) //требуется привязать счет
        object RequestError : CodeType(400) //ошибка запроса на сервере
        object PhotoIdentification : CodeType(622) //ошибка фотоидентификации
    }

    constructor() : super()

    constructor(message: String) : super(message) {
        errorStr = message
    }

    constructor(message: String, cause: Throwable) : super(message, cause) {
        errorStr = message
    }

    /**
     * errorStr takes the cause's message, which can be null.
     */
    constructor(cause: Throwable) : super(cause) {
        errorStr = cause.message
    }

    /**
     * Sets only the code. Message, cause and errorStr stay null.
     */
    constructor(code: Int) {
        this.code = code
    }

    constructor(cause: Throwable, statusCode: Int) : super(cause) {
        this.code = statusCode
    }

    /**
     * Keeps only the HTTP status code. errorStr and the parsed parts stay null.
     */
    constructor(response: Response<*>) : super() {
        code = response.code()
    }

    constructor(message: String, code: Int) : super(message) {
        errorStr = message
        this.code = code
    }

    /**
     * Shows only errorStr and code, not the separate parts or the cause.
     */
    override fun toString(): String {
        return "ApiException(errorStr=$errorStr, code=$code)"
    }
}
