package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.help_data.ImageData

/**
 * This overload has no client context: fio and fullFio are empty, fpsRequestId is null, isMe2Me is
 * false, and isLoadedClient defaults to false.
 */
fun BankModel.toBankModel(isLoadedClient: Boolean = false): Bank.BankModel = Bank.BankModel(
    id = id,
    name = name,
    isLoadedClient = isLoadedClient,
    image = image?.image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_logo_white),
    defaultImage = image?.default,
    isConnected = isConnected,
    isBrs = isBrs,
    fio = "",
    fullFio = "",
    fpsRequestId = null,
    isMe2Me = false,
)

/**
 * Here isLoadedClient defaults to true. fullFio keeps the name as given, while fio holds the
 * shortened form.
 */
fun BankModel.toBankModel(
    fio: String,
    isSelected: Boolean = false,
    isLoadedClient: Boolean = true,
    isMe2Me: Boolean = false,
    fpsRequestId: String?,
): Bank.BankModel = Bank.BankModel(
    id = id,
    name = name,
    isLoadedClient = isLoadedClient,
    isSelected = isSelected,
    image = image?.image?.let { ImageData.set(it) } ?: ImageData.set(R.drawable.ic_logo_white),
    defaultImage = image?.default,
    isConnected = isConnected,
    isBrs = isBrs,
    fio = convertFio(fio),
    fullFio = fio,
    isMe2Me = isMe2Me,
    fpsRequestId = fpsRequestId,
)

// Shortens a full name of three or more words to the first word and the initial of the second
fun convertFio(fio: String): String {
    // Splits on single spaces and drops the empty words that repeated spaces yield.
    val tmp = fio.split(" ").filter { it.isNotEmpty() }
    if (tmp.size > 2) {
        // For example, "Aaa Bbb Ccc" becomes "Aaa B".
        return tmp[0] + " " + tmp[1][0]
    }
    return fio
}
