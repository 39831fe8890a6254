/*
 * Drives a settings screen that chooses whether operation confirmation codes arrive by push (OTP
 * in this device's push content) or through an MbCode. onViewCreate reads the device push address
 * and defers a Google Play Services check to the next resume. loadCurrentState then registers the
 * device, reads client meta, push content and the active device, keeps the result in
 * currentStateData and shows it as a view model. The toggles build requestedContent from
 * currentStateData, and setRequestedContent sends it with the activated token. One subscription
 * field holds whichever request is running, and each new request cancels the previous one.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenneno.android.push_lite.PushController

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.domain.OnOffState
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.push.domain.model.ConfirmationSettingsData
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.clientinfo.domain.ClientMeta
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.push.PushFacade
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentList
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue
import ru.melsarel.brs2.mobbank.modules.push.domain.PushDevice
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.model.OperationConfirmSettingsViewModel

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class OperationConfirmSettingsPresenterImpl(private val context: Context,
                                            private val app: BaseApplication,
                                            private val appProperties: AppProperties,
                                            private val pushDataManager: PushDataManager,
                                            private val pushFacade: PushFacade,
                                            private val appSessionData: AppSessionData) : BasePresenter<OperationConfirmSettingsView>(), OperationConfirmSettingsPresenter {

  /**
   * The single running request, replaced by every loader and cancelled in onViewDestroy.
   */
  private var subscription: Subscription? = null
  /**
   * Stays NULL until the first successful load, so a toggle before then builds content from NULL's
   * pushContent.
   */
  private var currentStateData: ConfirmationSettingsData = ConfirmationSettingsData.NULL
  /**
   * Kept across retries and token requests so the same content is resent, and read again by
   * onSetRequestedContentSuccess.
   */
  private var requestedContent: List<PushContentValue> = listOf()
  /**
   * Shared as the primary action of every error shown by this presenter.
   */
  private val closeAction = Action(TEXT_CLOSE, action = { exitView() })
  private var deviceAddress: String = ""

  override fun onViewCreate(view: OperationConfirmSettingsView) {
    super.onViewCreate(view)
    val pushController = PushController.getInstance(context)
    // A null address is treated like an empty one, which closes the screen below.
    deviceAddress = pushController.deviceAddress ?: ""
    if (deviceAddress.isEmpty()) {
      view.showToast(ERROR_TEXT_NO_PUSH_ADDR)
      exitView()
      return
    }
    // The Play Services check waits until the view resumes, and checkGooglePlayServices clears
    // this handler so it runs only once.
    setOnResumeHandler {
      checkGooglePlayServices()
    }
  }

  override fun onViewDestroy(finishing: Boolean) {
    // Cancelling before super keeps late results from reaching a destroyed view.
    subscription?.unsubscribe()
    super.onViewDestroy(finishing)
  }

  override fun exitView() {
    view?.exit()
  }

  override fun reload() {
    loadCurrentState()
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  ///ЛОГИКА
  /////////////////////////////////////////////////////////////////////////////////////////

  /////////////////////////////
  ///GooglePlayServices

  private fun checkGooglePlayServices() {
    // Cleared so that returning from a resolution dialog does not rerun the check; the view
    // reports the outcome through the two callbacks below.
    setOnResumeHandler(null)
    // Check if google play services are available; otherwise let the view try to resolve the error.
    val googlePlayServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    if (googlePlayServicesStatus != ConnectionResult.SUCCESS) {
      view?.resolveGooglePlayServicesError(googlePlayServicesStatus)
    } else {
      loadCurrentState()
    }
  }

  /**
   * Loading goes ahead even when the error was not resolved.
   */
  override fun onGooglePlayServicesNotResolved() {
    loadCurrentState()
  }

  override fun onGooglePlayServicesResolved() {
    loadCurrentState()
  }

  /////////////////////////////
  ///LoadData

  private fun loadCurrentState() {
    setOnResumeHandler(null)
    // Back and up are reset to a plain exit, replacing the cancelling handlers installed by
    // setRequestedContent.
    setOnGoBackHandler { exitView() }
    setOnUpHandler { exitView() }

    view?.showProgress()

    // Casts app to BrsMobileApp; without a bankUserComponent the screen exits without loading.
    val clientMetaDataManager = (app as BrsMobileApp).bankUserComponent?.clientMetaDataManager() ?: let {
      exitView()
      return
    }

    val clientMeta: Single<ClientMeta> = clientMetaDataManager.getActualClientMetaData()
    val pushContentList = pushDataManager.getPushContent(deviceAddress)
    val activeDevice: Single<PushDevice> = pushDataManager.getActiveDevice()

    subscription?.unsubscribe()
    // andThen subscribes the zip only after registration completes, so the three reads start on a
    // registered device; a failure in any step goes to the error branch.
    subscription = pushDataManager.registerThisDevice(deviceAddress)
        .andThen(
            Single.zip(clientMeta, pushContentList, activeDevice, { m: ClientMeta, contentList: PushContentList, ad ->
              ConfirmationSettingsData(
                  clientMeta = m,
                  pushContent = contentList.contentList,
                  activeDevice = ad
              )
            })
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Stored before showing so the toggles work from the latest server content.
          currentStateData = it
          val viewModel = convertToViewModel(it)
          view?.showSettings(viewModel)
        }, {
          Timber.e(it)
          val errDesc = ErrorsHelper.buildErrorDescription(it, isDebug = appProperties.IS_DEBUG)
          // Retry reruns the whole load, including registration.
          val actionRetry = Action(TEXT_RETRY, action = { loadCurrentState() })
          view?.showError(errDesc, primaryAction = closeAction, secondaryAction = actionRetry)
        })
  }

  private fun convertToViewModel(data: ConfirmationSettingsData): OperationConfirmSettingsViewModel {
    // Push codes count as on only if OTP is in the device's push content.
    val otpComponentState: OnOffState = if (data.pushContent.contains(PushContentValue.OTP)) {
      OnOffState.ON
    } else {
      OnOffState.OFF
    }
    val mbCodeIsSet = data.clientMeta.apinSetDate != null
    // A null uid is checked as an empty string.
    val thisDeviceActivated = pushFacade.isUidOfThisDevice(data.activeDevice.uid ?: "")
    // For this device the text uses a fixed phrase; for another device with a null or empty name
    // the text is empty.
    val pushContentDeviceName = if (thisDeviceActivated) {
      context.getString(R.string.message_active_device, "данному устройству")
    } else {
      if (data.activeDevice.name.isNullOrEmpty()) {
        ""
      } else {
        context.getString(R.string.message_active_device, data.activeDevice.name)
      }
    }

    // Yields null when there is no date or parsing fails; then isMbCodeSet is true but no date
    // text is shown.
    val mbCodeSetDate = data.clientMeta.apinSetDate?.let {
      try {
        val dt = DateUtils.serverDateTimeJodaFormatter.parseDateTime(it)
        "Создан ${DateUtils.jodaDateTimeFormatter.print(dt)}"
      } catch (exc: Exception) {
        Timber.e(exc)
        null
      }
    }
    return OperationConfirmSettingsViewModel(
        otpPushState = otpComponentState,
        isMbCodeSet = mbCodeIsSet,
        activeDeviceText = pushContentDeviceName,
        thisIsActiveDevice = thisDeviceActivated,
        mbCodeSetDateText = mbCodeSetDate
    )
  }

  override fun onToggleToPushCodesRequested() {
    // Set union keeps OTP from being duplicated: [A] gives [A, OTP], and [A, OTP] stays as it is.
    val newContent = currentStateData.pushContent.toSet() + PushContentValue.OTP
    requestedContent = newContent.toList()
    setRequestedContent()
  }

  override fun onToggleToMbCodeRequested() {
    // Only OTP is removed; all other content values are kept.
    val newContent = currentStateData.pushContent.toSet() - PushContentValue.OTP
    requestedContent = newContent.toList()
    setRequestedContent()
  }

  private fun setRequestedContent() {
    val activatedToken = appSessionData.activatedToken ?: ""
    // With no token the view is asked for one, and onTokenRequestCompleted resumes from there.
    if (activatedToken.isEmpty()) {
      view?.requestActivatedToken()
    } else {
      // While the request runs, back and up cancel it before exiting.
      setOnGoBackHandler {
        subscription?.unsubscribe()
        exitView()
      }
      setOnUpHandler {
        subscription?.unsubscribe()
        exitView()
      }
      view?.showProgress()
      subscription?.unsubscribe()
      // requestedContent is read when registerDevice emits, not when this chain is built.
      subscription = pushDataManager.registerDevice(deviceAddress)
          .flatMapCompletable { pushDataManager.setPushContentByToken(activatedToken, deviceAddress, requestedContent) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            onSetRequestedContentSuccess()
          }, { e ->
            Timber.e(e)
            // Non-server errors and a missing status both map to -1.
            val resultCode: Int = if (e is ServerResultException) {
              e.serverResult.status ?: -1
            } else {
              -1
            }
            // A bad token asks for a new one; on success setRequestedContent resends the same
            // requestedContent.
            if (ServerResultCodes.isBadTokenError(resultCode)) {
              view?.requestActivatedToken()
            } else {
              val errDesc = ErrorsHelper.buildErrorDescription(e, isDebug = appProperties.IS_DEBUG)
              val actionRetry = Action(TEXT_RETRY, action = { setRequestedContent() })
              view?.showError(errDesc, primaryAction = closeAction, secondaryAction = actionRetry)
            }
          })
    }
  }

  private fun onSetRequestedContentSuccess() {
    // apinSetDate comes from the last loaded state, not from the server after this change.
    if (!requestedContent.contains(PushContentValue.OTP) && currentStateData.clientMeta.apinSetDate == null) {
      //Если OTP отключён, а МБКод ещё не задан, направляем пользователя на задание первичного МБКода
      view?.setInitialMbCode()
    } else {
      loadCurrentState()
    }
  }

  /**
   * A failed token request reloads so the screen shows the content actually stored on the server.
   */
  override fun onTokenRequestCompleted(success: Boolean) {
    if (success) {
      setRequestedContent()
    } else {
      loadCurrentState()
    }
  }

  /**
   * Back and up become plain exits, and on success the whole state is reloaded.
   */
  override fun onActivateThisDevice() {
    setOnUpHandler { exitView() }
    setOnGoBackHandler { exitView() }
    view?.showProgress()
    subscription?.unsubscribe()
    subscription = pushDataManager.registerAndActivateThisDevice(deviceAddress)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          loadCurrentState()
        }, {
          Timber.e(it)
          val errDesc = ErrorsHelper.buildErrorDescription(it, isDebug = appProperties.IS_DEBUG)
          val actionRetry = Action(TEXT_RETRY, action = { onActivateThisDevice() })
          view?.showError(errDesc, primaryAction = closeAction, secondaryAction = actionRetry)
        })
  }

  /**
   * User-visible texts for the close and retry actions and for the missing push address message.
   */
  companion object {
    private const val TEXT_CLOSE = "Закрыть"
    private const val TEXT_RETRY = "Повторить"
    private const val ERROR_TEXT_NO_PUSH_ADDR = "Отсутствует Push-адрес устройства, попробуйте позднее"
  }
}
