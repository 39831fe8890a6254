/*
 * Reads a card's number and expiry date over NFC and hands them on to the app. A discovered tag
 * arrives through handleIntent and is opened as IsoDep. The parser builds the APDU commands, and
 * sendCommand exchanges each one with the card until card data turns up. Without a session the
 * result waits in deferredCardData until checkForDeferredCardData is called; otherwise a
 * registered callback receives it, or the app navigates to the new card screen. startScan and
 * stopScan switch foreground dispatch on and off, tracked by isActivateScanning, and init must
 * supply the activity first.
 */
package ru.melsarel.brs2.core_nfc

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Parcelable

import javax.inject.Inject

import kotlin.io.use

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_nfc.model.ApduResult
import ru.melsarel.brs2.core_nfc.model.NfcScanResult
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies
import ru.melsarel.brs2.core_nfc.ui.NfcReadActivity
import ru.melsarel.brs2.core_nfc.utils.CardDetailsParser
import ru.melsarel.brs2.core_nfc.utils.NfcReaderCallback
import ru.melsarel.brs2.core_nfc.utils.enableNfcScanner
import ru.melsarel.brs2.core_nfc.utils.hexToBytes
import ru.melsarel.brs2.core_nfc.utils.searchTag
import ru.melsarel.brs2.core_nfc.utils.toHex
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.core_session.isNullOrEmpty
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.utils.toTextData

import timber.log.Timber

class NfcReaderImpl @Inject constructor(
    private val parser: CardDetailsParser,
    private val prefsManager: PrefsManager,
    private val sessionManager: SessionManager,
    private val navigation: NfcNavDependencies
) : NfcReader {

    /**
     * Set by init; startScan, stopScan and setEnabledBySettings skip their activity work while it
     * is null.
     */
    private var activity: Activity? = null
    /**
     * Connection to the current tag; sendCommand fails with IllegalStateException while it is
     * null.
     */
    private var isoDep: IsoDep? = null
    private var targetActivityClass: Class<out Activity>? = null
    /**
     * While set, scan results go here instead of to navigation, and startScan runs even when NFC
     * is off in settings.
     */
    private var callback: NfcReaderCallback? = null

    /**
     * Данные карты, которые были прочитаны до авторизации
     * Будут использованы в случае успешной авторизации
     * */
    private var deferredCardData: Pair<String, String>? = null
    /**
     * Keeps foreground dispatch from being enabled twice, or disabled when it was never enabled.
     */
    private var isActivateScanning = false
    private val validNFCActions = listOf(
        NfcAdapter.ACTION_TAG_DISCOVERED,
        NfcAdapter.ACTION_TECH_DISCOVERED,
        NfcAdapter.ACTION_NDEF_DISCOVERED
    )

    private fun navigateToNewCardScreen(cardNumber: String, expDate: String) {
        navigation.apply {
            globalRouter.navigateTo(
                NewCardScreen(
                    cardNumber = cardNumber,
                    expDate = expDate
                )
            )
        }
    }

    /**
     * Walks the card's applications in order. The apps command lists the AIDs; each AID is
     * selected and GPO is sent. When the GPO response holds no card data, the commands built from
     * the AFL under tag "94" are sent one by one. The first non-null card data ends both loops.
     * Any exception, including a failed check for a missing AFL or a bad status, is logged and
     * reported to the callback as a Failure, with a separate message for a lost tag.
     */
    private fun onTagDiscovered(tag: Tag?) {
        if (tag == null) return
        try {
            val dep: IsoDep? = IsoDep.get(tag)
            isoDep = dep
            dep?.connect()
            // use closes the IsoDep after the block, also when a command throws.
            isoDep?.use {
                var cardData: Pair<String, String>? = null
                val response = sendCommand(parser.getAppsCommand())
                for (aid in parser.getAidsByPpse(response)) {
                    val selectResponse = sendCommand(parser.getAidSelectCommand(aid))
                    val gpoResponse = sendCommand(parser.getGpoCommand(selectResponse))
                    cardData = parser.getCardData(gpoResponse)
                    if (cardData == null) {
                        val afl = checkNotNull(searchTag(gpoResponse, "94"))
                        for (commandStr in parser.getAflCommands(afl)) {
                            val response = sendCommand(hexToBytes(commandStr))
                            cardData = parser.getCardData(response)
                            if (cardData != null) break
                        }
                    }
                    if (cardData != null) break
                }
                // Without a session the result is kept, even when it is null, and replaces any
                // earlier deferred value.
                if (sessionManager.getSession().isNullOrEmpty()) {
                    deferredCardData = cardData
                } else {
                    processCardData(cardData)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            try {
                // Sending the failure has its own try, so an exception thrown by the callback is
                // only logged.
                callback?.sendNfcResult(
                    NfcScanResult.Failure(
                        if (e is TagLostException)
                            R.string.nfc_read_error_tag_lost.toTextData()
                        else R.string.nfc_read_error.toTextData()
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Null data is ignored. Without a callback the new card screen opens; otherwise the callback
     * gets a Success with the number and the expiry date.
     */
    private fun processCardData(cardData: Pair<String, String>?) {
        if (cardData != null) {
            if (callback == null) {
                navigateToNewCardScreen(cardData.first, cardData.second)
            } else {
                callback?.sendNfcResult(NfcScanResult.Success(cardData.first, cardData.second))
            }
        }
    }

    private fun sendCommand(command: ByteArray): ByteArray {
        val result = checkNotNull(isoDep).transceive(command)
        return valid(result, command.toHex())
    }

    /**
     * Throws IllegalStateException for a null response or for any status other than SW_9000. It
     * then strips the status bytes: one byte when sw2 is null, otherwise two. For example, a
     * 20-byte response with both status bytes returns its first 18 bytes.
     */
    private fun valid(response: ByteArray?, command: String): ByteArray {
        check(response != null) { "Error: empty response to $command" }
        val sw = parser.extractSW(response)
        check(sw == ApduResult.SW_9000) { "APDU error of response to $command: $sw" }
        if (sw.sw2 == null) return response.dropLast(1).toByteArray() else
            return response.dropLast(2).toByteArray()
    }

    /**
     * Clearing after processing means the deferred data is delivered at most once.
     */
    override fun checkForDeferredCardData() {
        processCardData(deferredCardData)
        deferredCardData = null
    }

    override fun getTargetActivityClass(): Class<out Activity>? {
        return targetActivityClass
    }

    /**
     * From API 33 the typed getParcelableExtra is used; older versions read an untyped Parcelable
     * and cast it safely. A missing intent or tag leads to onTagDiscovered returning at once.
     */
    override fun handleIntent(intent: Intent?) {
        val tag: Tag? = when {
            intent != null -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as? Tag
            }

            else -> null
        }
        onTagDiscovered(tag)
    }

    override fun hasNFCTag(intent: Intent?): Boolean =
        intent != null && intent.action in validNFCActions

    override fun init(activity: Activity) {
        this.activity = activity
    }

    override fun isNfcEnabledBySettings(): Boolean {
        return prefsManager.nfcScanEnable
    }

    /**
     * getDefaultAdapter returns null on devices without NFC hardware.
     */
    override fun isNfcEnabledOnDevice(): Boolean =
        NfcAdapter.getDefaultAdapter(activity) != null

    /**
     * Saves the preference, then enables or disables NfcReadActivity without killing the app.
     * Scanning is started or stopped while the new state argument is being computed, so before the
     * component change is applied. Errors are only logged.
     */
    override fun setEnabledBySettings(isEnabled: Boolean) {
        try {
            prefsManager.setNfcScanEnable(isEnabled)
            activity?.apply {
                packageManager.setComponentEnabledSetting(
                    ComponentName(packageName, NfcReadActivity::class.java.name),
                    if (isEnabled) {
                        startScan()
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    } else {
                        stopScan()
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    },
                    PackageManager.DONT_KILL_APP
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun setTargetActivity(targetActivityClass: Class<out Activity>) {
        this.setTargetActivityClass(targetActivityClass)
    }

    override fun setTargetActivityClass(targetActivityClass: Class<out Activity>?) {
        this.targetActivityClass = targetActivityClass
    }

    override fun startScan(callback: NfcReaderCallback) {
        this.callback = callback
        startScan()
    }

    /**
     * The passed callback is not compared with the stored one; any registered callback is cleared.
     * Scanning goes on when NFC stays enabled in settings.
     */
    override fun stopScan(callback: NfcReaderCallback) {
        this.callback = null
        if (!this.isNfcEnabledBySettings()) {
            stopScan(force = false)
        }
    }

    /**
     * Scanning starts only when settings or a callback ask for it, it is not already active and
     * the device has an NFC adapter.
     */
    override fun startScan() {
        if ((isNfcEnabledBySettings() || callback != null)
            && !isActivateScanning
            && isNfcEnabledOnDevice()
        ) {
            activity?.apply {
                enableNfcScanner(this)
            }
            isActivateScanning = true
        }
    }

    /**
     * A non-forced stop is ignored while a callback is registered, and the flag is reset only when
     * an activity is present.
     */
    override fun stopScan(force: Boolean) {
        if ((callback == null || force) && isActivateScanning) {
            activity?.apply {
                NfcAdapter.getDefaultAdapter(activity).disableForegroundDispatch(this)
                isActivateScanning = false
            }
        }
    }
}
