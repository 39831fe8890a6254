/*
 * Declares the app's key-value settings store. Read-only properties and getters expose each
 * setting, and a matching setter or save method writes it, for example paymentsOrder with
 * setPaymentsOrder, or wasCardTourShown with setCardTourWasShown. Several one-shot flags have a
 * default argument of true, so a bare call marks the event as done. The only factory the interface
 * offers is init in the companion, which builds the core_db implementation from a Context.
 */
package ru.melsarel.brs2.api

import android.content.Context
import ru.melsarel.brs2.core_db.PrefsManagerImpl

interface PrefsManager {

    val sipUserName: String

    val sipPassword: String

    val messagingToken: String

    val defaultChatLocation: String

    val paymentsOrder: List<String>

    val uploadUpdateOnlyWiFi: Boolean

    /**
     * Read through a getter function rather than a property. It is written by setIsFullVersion,
     * whose argument defaults to true.
     */
    fun getIsFullVersion(): Boolean

    val updateAvailable: Boolean

    val enterCountAfterUpdateDialog: Int

    val sessionUpdateDialogShowed: String

    val sessionSplashBannerShowed: String

    val lastDownloadedVersion: String

    val useDefaultCerts: Boolean

    val isInvisibleBalance: Boolean

    val isGraphKeyVisible: Boolean

    fun getThemeColor(): String

    fun getIsEsiaAgreement(): Boolean

    val documentsStickerCount: Int

    val esiaBannerVisibility: Boolean

    val esiaStickerVisibility: Boolean

    val appealsStickerVisibility: Boolean

    val userProductsAvailability: Set<String>

    val isActiveAccountForTotalBalance: Boolean

    val isPositiveOnlyForTotalBalance: Boolean

    val isActiveCreditCardForTotalBalance: Boolean

    val isActiveDebitCardForTotalBalance: Boolean

    val isActiveVirtualCardForTotalBalance: Boolean

    val isActiveDepositForTotalBalance: Boolean

    val totalBalanceCurrency: String

    val nfcScanEnable: Boolean

    val rsTlsChatEnable: Boolean

    val savedNoticeIds: List<Long>

    fun getIsHideListForProductItem(): Set<String>

    val themeMode: Int

    val isGettingHiddenProductsByCodeActive: Boolean

    fun isPaymentsNewDesign(): Boolean

    fun wasCardTourShown(): Boolean

    /**
     * With the default of true, setCardTourWasShown() with no argument records the tour as shown.
     */
    fun setCardTourWasShown(cardTourWasShown: Boolean = true)

    fun wasSettingsInfoShown(): Boolean

    fun setSettingsInfoWasShown(wasShown: Boolean = true)

    fun wasContactsPermissionRequest(): Boolean

    fun setContactsPermissionRequest(wasRequest: Boolean = true)

    fun wasFullScreenIntentDialogShown(): Boolean

    /**
     * Unlike the other "was shown" setters, this one has no default, so callers must always pass
     * the flag.
     */
    fun setFullScreenIntentDialogWasShown(wasShown: Boolean)

    fun setIsFullVersion(isFullVersion: Boolean = true)

    fun setUpdateAvailable(updateAvailable: Boolean)

    fun setUploadUpdateOnlyWiFi(uploadUpdateOnlyWiFi: Boolean)

    fun setEnterCountAfterUpdateDialog(enterCountAfterUpdateDialog: Int)

    fun saveSessionUpdateDialogShowed(showed: String)

    fun saveSessionSplashBannerShowed(showed: String)

    fun setSipUserName(userName: String)

    fun setSipPassword(password: String)

    fun saveMessagingToken(token: String)

    fun setLastDownloadedVersion(version: String)

    fun setUseDefaultCerts(useDefaultCerts: Boolean)

    fun setDownloadedTimes(downloadedTimes: Int)

    val downloadedTimes: Int

    fun setInvisibleBalance(isInvisible: Boolean)

    fun setIsGraphKeyVisible(isVisible: Boolean)

    fun setDefaultChatLocation(location: String)

    fun setThemeColor(color: String)

    fun setIsEsiaAgreement(isEsiaAgreement: Boolean)

    fun setDocumentStickerCount(count: Int)

    fun setEsiaBannerVisibility(isVisible: Boolean)

    fun setEsiaStickerVisibility(isVisible: Boolean)

    fun setAppealsStickerVisibility(isVisible: Boolean)

    fun setPaymentsOrder(paymentsOrder: List<String>)

    fun setUserProductsAvailability(products: Set<String>)

    fun setAccountForTotalBalance(isActive: Boolean)

    fun setPositiveOnlyForTotalBalance(isActive: Boolean)

    fun setCreditCardForTotalBalance(isActive: Boolean)

    fun setDebitCardForTotalBalance(isActive: Boolean)

    fun setVirtualCardForTotalBalance(isActive: Boolean)

    fun setDepositForTotalBalance(isActive: Boolean)

    fun setTotalBalanceCurrency(currency: String)

    fun setNfcScanEnable(isEnable: Boolean)

    fun setRsTlsChatEnable(isEnable: Boolean)

    fun saveCurrentAppVersion(versionCode: String)

    /**
     * Returns the version code stored by saveCurrentAppVersion. It is kept as a String, not a
     * number.
     */
    fun getSavedAppVersion(): String

    /**
     * Adds one Long id per call to the list read back through savedNoticeIds. deleteSavedNoticeIds
     * is the bulk counterpart.
     */
    fun saveShowedNoticeId(index: Long)

    fun deleteSavedNoticeIds()

    fun setThemeMode(mode: Int)

    /**
     * Takes one className and a flag per call, while getIsHideListForProductItem returns the whole
     * Set<String> of names at once.
     */
    fun setIsHideListForProductItem(className: String, isShow: Boolean)

    fun shouldDoRootCheck(): Boolean

    fun setShouldDoRootCheck(shouldDoRootCheck: Boolean)

    fun setGettingHiddenProductsByCode(isActive: Boolean)

    fun clear()

    fun setPaymentNewDesign(isEnabled: Boolean)

    fun paymentsWasFetched(): Boolean

    fun setPaymentsWasFetched(wasFetched: Boolean)

    fun setHasInviteFriendButton(showed: Boolean)

    fun hasInviteFriendButton(): Boolean


    companion object {
        /**
         * Each call constructs a new PrefsManagerImpl from the given Context. Callers that want to
         * reuse one instance must keep the returned object.
         */
        fun init(context: Context) : PrefsManager {
            return PrefsManagerImpl(context)
        }
    }
}
