/*
 * Assembles connector request URLs by appending an action parameter and query pairs to a base URL;
 * the icon and image helpers fix the connector name and arguments.
 */
package ru.melsarel.brs2.commons.modules.core.utils

/**
 * Keys and values are appended exactly as given, with no encoding, in map order, so
 * buildIconUrl(base, "x", "flat") gives base?action=GetIcon&name=x&os=common&type=flat. Null args
 * yields only the action parameter.
 */
fun buildUrl(baseUrl: String, connectorName: String, args: Map<String, String>?): String {
    val urlBuilder = StringBuilder()
    urlBuilder.append("$baseUrl?action=$connectorName")
    args?.forEach { (key, value) ->
        urlBuilder.append("&$key=$value")
    }
    return urlBuilder.toString()
}

fun buildIconUrl(baseUrl: String, iconName: String, iconType: String): String {
    return buildUrl(
        baseUrl = baseUrl,
        connectorName = "GetIcon",
        args = mapOf(
            "name" to iconName,
            "os" to "common",
            "type" to iconType
        )
    )
}

fun buildIconUrl(baseUrl: String, iconName: String, iconSize: Int): String {
    return buildUrl(
        baseUrl = baseUrl,
        connectorName = "GetIcon",
        args = mapOf(
            "name" to iconName,
            "os" to "common",
            "type" to "flat",
            "width" to iconSize.toString()
        )
    )
}

fun buildImageUrl(baseUrl: String, imageId: String, imageSize: Int): String {
    return buildUrl(
        baseUrl = baseUrl,
        connectorName = "GetImage",
        args = mapOf(
            "id" to imageId,
            "os" to "common",
            "width" to imageSize.toString()
        )
    )
}
