/*
 * Runs a background job that registers this device's push token with the server and keeps local
 * registration state in step with the server's reply. A run first merges any provider token passed
 * in its input with the saved tokens, or else asks the token controller for a token. It then calls
 * the register API. On success it stores the device address, public key and token, broadcasts the
 * changes, and updates feature flags. On failure it reports the error, broadcasts the failure and
 * may enqueue a follow-up run, with an attempt counter and delay carried in the input data. The
 * companion functions enqueue all runs under one unique work name, each with a different conflict
 * policy.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.abtest.ABTestManager
import com.elvevan.android.push_lite.analytics.data.events.EventLevel
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.getSystemInfo
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result as PushResult
import com.elvevan.android.push_lite.repo.push.arch.ServerError
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.toModel
import com.elvevan.android.push_lite.tokens.TokenController
import com.elvevan.android.push_lite.utils.CommonUtils
import com.elvevan.android.push_lite.utils.pushAddressToJson
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class RegistrationWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
) : DefaultCoWorker(context, workerParameters) {

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var tokenController: TokenController

    @Inject
    lateinit var abTestManager: ABTestManager

    init {
        // Injection happens in init, so every injected field is set before doWorkLite or any
        // helper reads it.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    /**
     * Sends the provider id, device UUID, new device address, package name with its postfix, and
     * system info, so analytics settings follow the address just returned by the server.
     */
    private fun analyticsManageSettings(deviceAddress: String) {
        analyticsEventManager.manageSettings(
            configuration.providerUid,
            pushRepo.localPreferences.deviceUuid,
            deviceAddress,
            CommonUtils.getPackageName(context) + configuration.appPackagePostfix,
            getSystemInfo(context, configuration)
        )
    }

    /**
     * The token is stored together with the literal that verifyToSendMessageReceived compares
     * against, so those two literals must change together.
     */
    private fun saveRegisterData(newPushToken: String) {
        pushRepo.localPreferences.localPushToken = newPushToken
        pushRepo.localPreferences.libVersion = "3.19.0"
    }

    /**
     * Asks the server for experiment settings for this address; on success the reply is mapped and
     * applied as supported features, and on failure the cause is logged and sent as an analytics
     * event instead of being thrown.
     */
    private suspend fun sendUExp(deviceAddress: String) {
        when (val result = pushRepo.remoteApi.manageUExpSettings(deviceAddress)) {
            is PushResult.Success -> {
                val abTestData = result.value.newUExp.toModel()
                abTestManager.updateSupportedFeatures(abTestData)
            }
            is PushResult.Fail -> {
                val errorEvent = ExceptionEvent(result.cause)
                errorEvent.let {
                    Logger.d(result.cause)
                    analyticsEventManager.transferEvent(it)
                }
            }
        }
    }

    /**
     * The error code is read from exception.cause, not from exception itself, because callers wrap
     * the server error. In doWorkLite, for example, Exception(result.cause) holding a ServiceError
     * gives an event carrying that errorCode.
     */
    private fun transferExceptionEventUnderRegistration(
        exception: Exception,
        function: String,
        description: String = "PushServerErrorException",
        level: EventLevel = EventLevel.Error,
    ) {
        val throwable = exception.cause
        val errorEvent = when (throwable) {
            is ServerError.ServiceError -> ExceptionEvent(
                exception,
                throwable.errorCode
            )
            is ServerError.SystemError -> ExceptionEvent(
                exception,
                throwable.errorCode,
                throwable.errorDescription
            )
            else -> ExceptionEvent(exception)
        }
        // The event is marked as handled and tagged with this class and the given function name,
        // so the report can be traced back to the registration step.
        errorEvent.level = level
        errorEvent.mechanism = Mechanism(
            handled = true,
            type = "doWork()",
            description = description,
            data = mapOf(
                "class" to "RegistrationWorker",
                "function" to function
            )
        )
        analyticsEventManager.transferExceptionEventUnderRegistration(
            errorEvent,
            configuration.providerUid,
            pushRepo.localPreferences.deviceUuid,
            CommonUtils.getPackageName(context) + configuration.appPackagePostfix,
            getSystemInfo(context, configuration)
        )
    }

    /**
     * True only if the device already has an address, the saved token equals this token
     * (case-sensitive) and the stored literal matches; only then is a force sync started after a
     * failed registration.
     */
    private fun verifyToSendMessageReceived(newPushToken: String) =
        pushRepo.localPreferences.deviceAddress != null &&
                pushRepo.localPreferences.localPushToken.equals(
                    newPushToken,
                    false
                ) &&
                pushRepo.localPreferences.libVersion.equals(
                    "3.19.0",
                    false
                )

    override suspend fun doWorkLite(): ListenableWorker.Result {
        Logger.d("Start RegistrationWorker...")
        // Expired tokens are removed before loading, so they can't be merged into the token set
        // and sent again.
        tokenController.deleteTokensWithExpirationTime()
        val tokenSet = tokenController.loadSavedTokens()
        val tokenKeySet = setOf(FCM_KEY, HCM_KEY, RCM_KEY)
        // A provider token key in the input data means the saved tokens are being updated
        var isRegistrationUpdate = false
        // The flag is set if any input key is one of the three provider token keys; other keys
        // such as ATTEMPT leave it false.
        inputData.keyValueMap.forEach {
            if (it.key in tokenKeySet) {
                isRegistrationUpdate = true
                return@forEach
            }
        }
        // Each token given in the input replaces the saved one for that key and resets that key's
        // last update time.
        inputData.getString(FCM_KEY)?.let {
            tokenSet[FCM_KEY] = it
            tokenController.setTokenLastUpdateTime(FCM_KEY)
        }
        inputData.getString(HCM_KEY)?.let {
            tokenSet[HCM_KEY] = it
            tokenController.setTokenLastUpdateTime(HCM_KEY)
        }
        inputData.getString(RCM_KEY)?.let {
            tokenSet[RCM_KEY] = it
            tokenController.setTokenLastUpdateTime(RCM_KEY)
        }
        // If the input carried a token, the merged set is saved and sent as JSON. Otherwise the
        // controller supplies the token, which may be null.
        val newPushToken = if (isRegistrationUpdate) {
            tokenController.saveTokens(tokenSet)
            tokenSet.pushAddressToJson()
        } else
            tokenController.getPushToken(applicationContext)
        // With no token there is nothing to register, so the run reports the problem and ends as
        // failed without scheduling another run.
        if (newPushToken == null) {
            transferExceptionEventUnderRegistration(
                NullPointerException("newPushToken == null"),
                "doWork()"
            )
            Logger.d("Cancel registration")
            return ListenableWorker.Result.failure()
        }
        Logger.d("Current push token: $newPushToken")
        // Every branch below except the null-token case above returns success, so WorkManager does
        // not retry by itself; any retry comes from the work enqueued here.
        when (val result = pushRepo.remoteApi.register(applicationContext, newPushToken)) {
            is PushResult.Fail -> {
                val errorEvent = Exception(result.cause)
                transferExceptionEventUnderRegistration(errorEvent, "doWork()")
                Logger.e("Failed to complete token refresh: ${errorEvent.message}")
                val reason = when (val exception = errorEvent.cause) {
                    is ServerError.ServiceError -> {
                        // The server wants a new device UUID: one is generated and a run is
                        // appended to the unique chain, so it starts after this one finishes.
                        if (exception.errorCode == NEED_NEW_DEVICE_UID) {
                            Logger.d("NEED_NEW_DEVICE_UID code received")
                            Logger.d("Generate new Uuid")
                            pushRepo.localPreferences.generateNewUuid()
                            // A missing counter reads as 1, so the first run of a chain counts as
                            // attempt 1. Runs stop enqueuing once the attempt reaches MAX_ATTEMPT.
                            val currentAttempt = inputData.getInt("ATTEMPT", 1)
                            if (currentAttempt < MAX_ATTEMPT) {
                                registerPolicyAppend(context, currentAttempt)
                            }
                        } else {
                            Logger.d("Register with replace policy")
                            val currentAttempt = inputData.getInt("ATTEMPT", 1)
                            if (currentAttempt < MAX_ATTEMPT) {
                                // Traced with the default of 30: attempt 1 schedules attempt 2
                                // after 30 s, then 60 s, 120 s and 240 s follow, and attempt 5
                                // schedules nothing, giving at most four retries.
                                val delay = inputData.getLong("NEXT_ATTEMPT_DELAY", 30)
                                registerPolicyReplace(context, currentAttempt, delay)
                            }
                        }
                        exception.errorCode
                    }
                    is ServerError.SystemError -> exception.errorDescription
                    else -> {
                        // The reason falls back from the wrapper's message to the cause's message
                        // to the wrapper's string, so the broadcast always gets a non-null reason.
                        errorEvent.message ?: errorEvent.cause?.message ?: errorEvent.toString()
                    }
                }
                // Feature flags return to defaults whenever registration fails, so server-provided
                // experiment features are not kept after a failed run.
                abTestManager.setSupportedFeaturesToDefault()
                PushBroadcastReceiver.sendDeviceAddressUpdateFailed(
                    context,
                    configuration.permissionsPrefix,
                    reason
                )
                // The device may still hold a valid earlier registration with this same token, so
                // a message sync is forced despite the failure.
                if (verifyToSendMessageReceived(newPushToken)) {
                    Logger.d("Start force sync")
                    MessageReceiverWorker.sendForceSync(context)
                }
                return ListenableWorker.Result.success()
            }
            is PushResult.Success -> {
                val deviceAddress = result.value.deviceAddressWrapper.deviceAddress

                // Only an explicit true starts the experiment request; null or false resets
                // features to default.
                if (result.value.uExp == true) {
                    sendUExp(deviceAddress)
                } else {
                    abTestManager.setSupportedFeaturesToDefault()
                }

                analyticsManageSettings(deviceAddress)

                // A non-null list means the server rejected some tokens; a null list means
                // registration is complete.
                val needResetTokenList = result.value.needResetPnsTokens
                when (needResetTokenList) {
                    null -> {
                        // The address is stored and broadcast only when it differs from the saved
                        // one, so repeated runs with the same address send nothing.
                        if (deviceAddress != pushRepo.localPreferences.deviceAddress) {
                            Logger.d("Send device address updated deviceAddress: $deviceAddress")
                            pushRepo.localPreferences.deviceAddress = deviceAddress
                            PushBroadcastReceiver.sendDeviceAddressUpdated(
                                context,
                                configuration.permissionsPrefix,
                                deviceAddress
                            )
                        }
                        result.value.devicePubKey?.let {
                            pushRepo.localPreferences.publicKey = it
                        }

                        // The token is saved and broadcast only when it changed, which avoids
                        // duplicate new-receiver broadcasts.
                        if (!pushRepo.localPreferences.localPushToken.equals(
                                newPushToken,
                                false
                            )
                        ) {
                            saveRegisterData(newPushToken)
                            Logger.d("Send new receiver id")
                            PushBroadcastReceiver.sendNewReceiverId(
                                context,
                                configuration.permissionsPrefix,
                                newPushToken
                            )
                        }
                        return ListenableWorker.Result.success()
                    }
                    else -> {
                        Logger.d("Delete tokens list (reason: server): $needResetTokenList")
                        // After the listed tokens are removed, a new run replaces this work with
                        // no attempt counter, so that chain starts again at attempt 1 and is not
                        // capped.
                        tokenController.deleteTokens(needResetTokenList)
                        registerPolicyReplaceUnlimited(context)
                        return ListenableWorker.Result.success()
                    }
                }
            }
        }
    }

    companion object {
        const val NEED_NEW_DEVICE_UID = "NEED_NEW_DEVICE_UID"
        const val FCM_KEY = "gcm"
        const val HCM_KEY = "hcm"
        const val RCM_KEY = "rcm"
        private const val WORKER_NAME = "com.elvevan.android.push_lite.RegistrationWorker"
        /**
         * Limits both retry paths in doWorkLite: a run only enqueues another while its attempt is
         * below this value.
         */
        private const val MAX_ATTEMPT = 5

        /**
         * KEEP drops this request while work with the same name is still pending or running,
         * including any token passed with it. The token pair's first value is used as the input
         * key.
         */
        fun register(context: Context, token: Pair<String, String>? = null) {
            Logger.d("Start registration")
            val data = Data.Builder()
            token?.let {
                data.putString(it.first, it.second)
            }
            val request = OneTimeWorkRequest.Builder(RegistrationWorker::class.java)
                .setInputData(data.build())
                .build()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.KEEP, request)
        }

        /**
         * APPEND queues the run behind the existing work under the same name, with no delay, and
         * passes the next attempt number.
         */
        fun registerPolicyAppend(
            context: Context,
            currentAttempt: Int,
            token: Pair<String, String>? = null
        ) {
            Logger.d("Start registration with policy Append")
            Logger.d("Current attempt: $currentAttempt")
            val data = Data.Builder()
            data.putInt("ATTEMPT", currentAttempt + 1)
            token?.let {
                data.putString(it.first, it.second)
            }
            val request = OneTimeWorkRequest.Builder(RegistrationWorker::class.java)
                .setInputData(data.build())
                .build()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.APPEND, request)
        }

        /**
         * REPLACE cancels pending or running work under the same name and schedules this run after
         * currentDelay seconds. The stored delay is doubled, so each retry waits twice as long as
         * the one before.
         */
        fun registerPolicyReplace(
            context: Context,
            currentAttempt: Int,
            currentDelay: Long = 30,
            token: Pair<String, String>? = null
        ) {
            Logger.d("Start registration with policy Replace")
            Logger.d("Current delay: $currentDelay")
            Logger.d("Current attempt: $currentAttempt")
            val data = Data.Builder()
            data.putInt("ATTEMPT", currentAttempt + 1)
            // Each retry doubles the delay of the next one
            data.putLong("NEXT_ATTEMPT_DELAY", currentDelay * 2)
            token?.let {
                data.putString(it.first, it.second)
            }
            val request = OneTimeWorkRequest.Builder(RegistrationWorker::class.java)
                .setInputData(data.build())
                .setInitialDelay(currentDelay, TimeUnit.SECONDS)
                .build()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        /**
         * Unlike registerPolicyReplace, this writes no attempt counter or delay and schedules the
         * run without an initial delay.
         */
        fun registerPolicyReplaceUnlimited(
            context: Context,
            token: Pair<String, String>? = null
        ) {
            Logger.d("Start registration policy replace")
            val data = Data.Builder()
            token?.let {
                data.putString(it.first, it.second)
            }
            val request = OneTimeWorkRequest.Builder(RegistrationWorker::class.java)
                .setInputData(data.build())
                .build()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
