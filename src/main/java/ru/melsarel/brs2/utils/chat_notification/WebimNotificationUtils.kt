package ru.melsarel.brs2.utils.chat_notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ru.melsarel.brs2.utils.getStandardFlagsForPendingIntent
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimPushNotification
import timber.log.Timber

object WebimNotificationUtils {
    /** Ссылка на чат*/
    const val CHAT_LINK: String = "https://bank.example/private/chat"

    /** Экранирование обратной косой черты и кавычек для строкового значения в json*/
    private fun escapeJsonString(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")

    /** Преобразование пуш сообщения веб-чата нового формата в json*/
    private fun convertNewPushToJson(data: Bundle): String {
        // Builds a loose object with unquoted keys and ';' separators, which the Webim parser is
        // expected to accept.
        var json = "{"

        // Only senderType and alert are used; every other key in the bundle is ignored.
        data.keySet().forEach { key ->
            val value = data.get(key)?.toString() ?: ""
            var jsonValue = ""

            when (key) {
                /*
                Значение поля senderType передаётся в поле location
                 */
                "senderType" -> {
                    json += "location:\"$value\";"
                }

                /*
                Поле alert разбивается по ':' на параметры params
                 */
                "alert" -> {
                    // Example: alert "Bank:Hi" becomes params:["Bank","Hi"].
                    val params = value.split(":")

                    params.forEach { param ->
                        jsonValue += "\"${escapeJsonString(param)}\","
                    }

                    // Drops the trailing comma left after the last parameter.
                    if (jsonValue.isNotEmpty()) {
                        jsonValue = jsonValue.dropLast(1)
                    }

                    json += "params:[$jsonValue];"
                }
            }
        }

        /*
             Событие ADD обозначает получение сообщения в приватном чате
             Для парсинга пуша нужно соответственное значение поля event
             */
        json += "event:\"${WebimPushEvent.ADD.name.lowercase()}\";"

//        Сообщение в приватном чате
        json += "type:\"P.OM\";"

        // Removes the final separator so the closing brace follows the last field directly.
        if (json.endsWith(";")) {
            json = json.dropLast(1)
        }

        json += "}"

        return json
    }

    /** Преобразование пуш сообщения веб-чата нового формата*/
    private fun convertNewPushToWebimPushNotification(pushData: Bundle): WebimPushNotification? {
        var webimPush: WebimPushNotification? =
            Webim.parseFcmPushNotification(
                convertNewPushToJson(pushData)
            )

        if (webimPush == null) {
            Timber.d("ERROR: cannot parse data: $pushData")
        }

        return webimPush
    }

    /** Преобразование пуш сообщения веб-чата в json*/
    private fun convertPushToJson(data: Bundle): String {
        var json = "{"

        data.keySet().forEach { key ->
            val value = data.get(key)?.toString() ?: ""

            // Values that look like an object or array are inserted raw; all others are quoted.
            val jsonValue =
                if (value.startsWith("{") || value.startsWith("[")) {
                    "$key:$value;"
                } else {
                    "$key:\"${escapeJsonString(value)}\";"
                }

            json += jsonValue
        }

        if (json.endsWith(";")) {
            json = json.dropLast(1)
        }

        json += "}"

        return json
    }

    /**
     * Преобразование пуш сообщения веб-чата в [WebimPushNotification]
     *
     * С помощью данного преобразования можно получить тип пуш сообщения [WebimPushEvent] и отобразить соответствующее уведомление
     *
     * Например: [WebimPushEvent.ADD] - получение нового сообщения в приватном чате
     * */
    private fun convertToWebimPushNotification(pushData: Bundle): WebimPushNotification? {
        // Tries the bundle's own string form first and falls back to the rebuilt text only if
        // parsing fails.
        var webimPush: WebimPushNotification? =
            Webim.parseFcmPushNotification(pushData.toString())

        if (webimPush == null) {
            webimPush = Webim.parseFcmPushNotification(convertPushToJson(pushData))
        }

        if (webimPush == null) {
            Timber.d("ERROR: cannot parse data: $pushData")
        }

        return webimPush
    }

    /** Получение пуш сообщения веб-чата*/
    fun getWebimPush(pushData: Bundle, isNew: Boolean): WebimPushModel? {
        val webimPush = if (isNew) {
            convertNewPushToWebimPushNotification(pushData)
        } else {
            convertToWebimPushNotification(pushData)
        }

        webimPush?.let {
            try {
                // An event with no matching enum value is logged and yields null instead of
                // throwing.
                val type = WebimPushEvent.valueOf(it.event.uppercase())
                return WebimPushModel(type)
            } catch (e: Exception) {
                Timber.e(e, "Неизвестный тип push: ${it.event}")
                return null
            }
        }
        return null
    }

    /** Получение [PendingIntent] на пуш сообщение веб-чата*/
    fun getWebimPushIntent(context: Context): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)

        if (intent != null) {
            intent.apply {
                data = Uri.parse(CHAT_LINK)
                // Clears activities above the launcher target so the chat deep link opens on top
                // of the existing task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            return PendingIntent.getActivity(
                context,
                0,
                intent,
                getStandardFlagsForPendingIntent()
            )
        }

        return null
    }

}
