/*
 * Holds top-level helpers used across the app: cast and null shortcuts that run a lambda only when
 * a condition holds, date and file-name formatting through SimpleDateFormat, MIME detection from
 * leading byte signatures, and collection utilities. The balance and card helpers fold
 * ProductBalance values and merge multi-currency card entries into a base card. The coroutine
 * helpers run work in parallel inside coroutineScope, so one failure cancels the rest. No state is
 * shared, because each call builds its own formatter or semaphore.
 */
package ru.melsarel.brs2.utils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.experimental.and
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import timber.log.Timber

/**
 * Runs block on the receiver as T only when the safe cast succeeds; a null or mismatched receiver
 * returns without calling it.
 */
inline fun <reified T> Any?.tryCast(block: T.() -> Unit) {
    val state = (this as? T)
    return state?.block() ?: return
}

/**
 * The default block returns the receiver, so with no argument this is a plain safe cast; the
 * result is null whenever the cast fails.
 */
inline fun <reified T> Any?.tryCastWithReturn(block: T.() -> T = {this}): T? {
    return (this as? T)?.run(block)
}

// Does nothing in this build; the action is never invoked.
fun ifBuildIsDebuggable(action: () -> Unit) {
}

inline fun <reified T> Any?.tryCast(): T? {
    return (this as? T)
}

val isHuawei: Boolean
    get() = android.os.Build.MANUFACTURER.equals("", ignoreCase = true)

fun <T : Any> T?.isNotNull(): Boolean = this != null

fun Any?.isNotNull(action: () -> Unit) {
    if (isNotNull()) {
        action()
    }
}

/**
 * Runs action on the receiver; the !! cannot throw here because the null case is excluded first.
 */
fun <T : Any> T?.isNotNullWithObject(action: T.() -> Unit) {
    return if (isNotNull()) {
        action(this!!)
    } else return
}

fun <T : Any> T?.isNull(): Boolean = this == null

fun Any?.isNull(action: () -> Unit) {
    if (isNull()) {
        action()
    }
}

fun <T : Any> T?.isNullWithObject(action: T.() -> Unit) {
    return if (isNull()) {
        action(this!!)
    } else return
}

/**
 * The else branch yields Unit, so both helpers can be used as expressions.
 */
fun Boolean.isTrue(action: () -> Unit) = if (this == true) action() else Unit
fun Boolean.isFalse(action: () -> Unit) = if (this == false) action() else Unit


/**
 * Builds the current time as dd.MM.yyyy HH:mm:ss and, when a uri is given, appends its resolver
 * MIME type with slashes turned into dots, with no separator. Spaces and colons then become
 * underscores, so a png uri gives the form dd.MM.yyyy_HH_mm_ssimage.png.
 */
@SuppressLint("SimpleDateFormat")
fun buildFileName(context: Context? = null, uri: Uri? = null) =
    (SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(Date()) + (if (uri != null) (context?.contentResolver?.getType(uri) ?: "").replace(
        "/",
        "."
    ) else "")).replace(" ", "_").replace(":", "_")

fun ByteArray.encodeBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)

/**
 * Draws from 1..Int.MAX_VALUE, so the id is never zero or negative.
 */
fun getUniqueIdInt(): Int = (1..Int.MAX_VALUE).random()

/**
 * nanoTime counts from an arbitrary origin, so the value only orders calls within one process and
 * is not wall-clock time.
 */
fun getUniqueIdLong(): Long = System.nanoTime()

@SuppressLint("SimpleDateFormat")
fun Calendar.toServerFormat(): String {
    // Any formatting exception yields an empty string instead of propagating.
    return try {
        SimpleDateFormat("yyyy-MM-dd").format(time).toString()
    } catch (e: Exception) {
        return ""
    }
}

@SuppressLint("SimpleDateFormat")
fun Calendar.toUIFormatWithDots(): String {
    return try {
        SimpleDateFormat("dd.MM.yyyy").format(time).toString()
    } catch (e: Exception) {
        return ""
    }
}

@SuppressLint("SimpleDateFormat")
fun Calendar.toUIFormatWithNameMonth(isNeedAddingSuffixYear: Boolean = false): String {
    return try {
        SimpleDateFormat("${if (isNeedAddingSuffixYear && Locale.getDefault().isO3Language == "") "" else ""}").format(
            time
        ).toString()
    } catch (e: Exception) {
        return ""
    }
}

@SuppressLint("SimpleDateFormat")
fun getCalculatedMonths(month: Int, format: String): String {
    // Moves the current date back by month months, where a negative value moves it forward. Unlike
    // the Calendar formatters, an invalid pattern throws here because nothing catches it.
    val calendar: Calendar = GregorianCalendar().apply {
        add(Calendar.MONTH, -month)
    }
    return (SimpleDateFormat(format).format(calendar.time).toString())
}

fun now() = System.currentTimeMillis()

/**
 * Exceptions are logged through Timber and swallowed; Errors still propagate.
 */
fun safe(f: () -> Unit) {
    return try {
        f.invoke()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Tests the byte prefixes in order and returns the first match, falling back to
 * application/octet-stream. The size check in each branch keeps copyOfRange inside the array.
 */
fun ByteArray.detectMimeTypeFromBytes(): String {
    return when {
        this.size >= 8 && this.copyOfRange(
            0,
            8
        ).contentEquals(byteArrayOf()) -> "image/png"

        this.size >= 2 && this[0] == 0xFF.toByte() && this[1] == 0xD8.toByte() -> "image/jpeg"

        this.size >= 6 && listOf("", "")
            .contains(String(this.copyOfRange(0, 6))) -> "image/gif"

        this.size >= 4 && String(this.copyOfRange(0, 4)) == "" -> "application/pdf"

        // The first two bytes pick this branch, and bytes 2 to 4 then choose between zip and the
        // generic type, so later branches are never tried for this prefix.
        this.size >= 4 && this.copyOfRange(
            0,
            2
        ).contentEquals(byteArrayOf()) -> if (this.copyOfRange(2, 4)
            .contentEquals(byteArrayOf())) "application/zip" else "application/octet-stream"

        // Also matches an MPEG frame sync: 0xFF followed by a byte whose top three bits are set,
        // tested with mask 0xE0.
        this.size >= 3 && (String(this.copyOfRange(0, 3)) == "" || this[0] == 0xFF.toByte() && this[1] and 0xE0.toByte() == 0xE0.toByte()) -> "audio/mpeg"

        this.size >= 12 && listOf(
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        ).contains(String(this.copyOfRange(4, 8))) -> "video/mp4"

        this.size >= 12 && String(this.copyOfRange(0, 4)) == "RIFF" && String(
            this.copyOfRange(
                8,
                12
            )
        ) == "" -> ""

        this.size >= 2 && this.copyOfRange(0, 2).contentEquals(byteArrayOf()) -> "image/bmp"

        else -> "application/octet-stream"
    }
}

fun Iterable<ProductBalance>.sum(): ProductBalance {
    // Seeds the fold with ZERO carrying the first element's currency. An empty iterable returns
    // ProductBalance.ZERO as is.
    return this.firstOrNull()?.let { fp ->
        this.fold(ProductBalance.ZERO.copy(currency = fp.currency)) { acc, pb ->
            acc.plusOrThis(pb)
        }
    } ?: ProductBalance.ZERO
}

suspend fun <T, V> Iterable<T>.asyncAll(coroutine: suspend (T) -> V): Iterable<V> {
    // Starts one coroutine per element with no limit and returns the results in input order.
    return coroutineScope { map { async { coroutine(it) } }.awaitAll() }
}

fun List<CardModel>.combineMultiCurrencyCards(): List<CardModel> {
    // Mutates the cards in place. Every balance list is cleared, then each multi-currency entry
    // adds its balance and contract id to the first card with the same cardId and productNumber.
    this.forEach { it.cardBalanceList.clear() }

    this.filter { it.isMultiCurrency == true }.forEach { multi ->
        val index = indexOfFirst { it.productId.cardId == multi.productId.cardId && it.productNumber == multi.productNumber }
        multi.cardBalance?.let { this[index].cardBalanceList.add(it) }
        multi.productId.contractId?.let {
            val contractId = it.toInt()
            if (!this[index].multiCurrencyContractIdsList.contains(contractId)) {
                this[index].multiCurrencyContractIdsList.add(contractId)
            }
        }
    }
    // Drops multi-currency entries that collected no contract id. Lists holding more than one
    // balance are sorted by currency sortedNumber.
    return filter { !(it.isMultiCurrency == true && it.multiCurrencyContractIdsList.isEmpty()) }
        .map { card ->
            if (card.cardBalanceList.isNotEmpty() && card.cardBalanceList.size > 1) {
                card.cardBalanceList.sortWith(compareBy { it.currency.sortedNumber })
            }
            card
        }
}

fun getStandardFlagsForPendingIntent(): Int {
    // From Android S on, a PendingIntent needs an explicit mutability flag, so FLAG_IMMUTABLE is
    // added there.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}

/**
 * awaitAll keeps the order of the deferreds, so results match the input order. A failing
 * transformation cancels the others through coroutineScope. concurrencyLimit must be positive,
 * because Semaphore rejects zero or fewer permits.
 */
suspend fun <T, R> List<T>.mapAsync(
    concurrencyLimit: Int = Int.MAX_VALUE,  // default: no limit
    transformation: suspend (T) -> R
): List<R> = coroutineScope {
    val semaphore = Semaphore(concurrencyLimit) // Limit concurrent requests

    map { item ->
        async {
            semaphore.withPermit {  // Ensures only `concurrencyLimit` coroutines run at a time
                transformation(item)
            }
        }
    }.awaitAll()
}
