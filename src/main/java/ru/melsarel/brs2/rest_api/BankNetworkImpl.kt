package ru.melsarel.brs2.rest_api

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.rest_api.model.sign.DeviceInfo
import ru.melsarel.brs2.rest_api.model.sign.UserBrowserRequest
import ru.melsarel.brs2.rest_api.model.sign.UserConnectionRequest
import ru.melsarel.brs2.rest_api.model.sign.UserDeviceRequest
import ru.melsarel.brs2.rest_api.model.sign.UserLocationRequest
import ru.melsarel.brs2.rest_api.model.sign.UserOperationSystemRequest
import ru.melsarel.brs2.rest_api.model.sign.UserStatisticsRequest
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuth
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuthConfirm
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhoneAuth
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl
import ru.melsarel.brs2.rest_api.utils.DeviceManager
import ru.melsarel.brs2.rest_api.utils.handleErrors
import timber.log.Timber
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import okhttp3.ResponseBody

class BankNetworkImpl @Inject constructor(
    private val context: Context,

    private val bankRestApi: BankRestApi,
    private val cookieManager: CookieManagerImpl,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    companion object {
        private const val AOSP_SYSTEM_NAME = "aosp"
        /**
         * This is sent verbatim as the browser type in the statistics, so any change alters what
         * the server receives.
         */
        private val BROWSER_TYPE = "Aplication"
        private val OS_NAME = "Android"
    }

    private val deviceUUID: String
        get() = DeviceManager.getDeviceUUID()

    /**
     * Created once per instance. deviceInfo uses it for the device type name and the fallback IP
     * lookup.
     */
    private val devs = DeviceManager(context)
    /**
     * This is rebuilt on every read, so the IP, connection type and locale are current at the time
     * of the request. The IP comes from ConnectivityManager first and falls back to
     * DeviceManager.getIPAddress(true) when that is null.
     */
    private val deviceInfo: DeviceInfo
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val deviceId = deviceUUID
            val ip = connectivityManager.getDeviceIpAddress() ?: devs.getIPAddress(true)
            // This uses the whole physical screen from the system resources rather than the app
            // window. For a 1080 by 2340 panel it gives "1080x2340". The same string is sent in
            // both the device and browser sections.
            val resolution = "${Resources.getSystem().displayMetrics.widthPixels}x${Resources.getSystem().displayMetrics.heightPixels}"
            val uSysName = devs.deviceTypeName()
            val uName = getDeviceName()
            val us1Si = UserDeviceRequest(uSysName, uName, resolution)
            val us1OS = UserOperationSystemRequest(OS_NAME, Build.VERSION.RELEASE)
            val us1C = UserConnectionRequest(context.getConnectionType())
            val us1L = UserLocationRequest(Locale.getDefault().toString())
            val us1B = UserBrowserRequest(resolution, context.getVersionName(), BROWSER_TYPE)
            val userarr = UserStatisticsRequest(us1Si, us1OS, us1L, us1C, us1B)
            val deviceInfo = DeviceInfo(deviceId, ip, userarr)
            return deviceInfo
        }

    /**
     * Every public call below runs through this wrapper, so the network work is handed to
     * Dispatchers.IO. The three-argument withContext it calls takes the Android Context as well,
     * so it is a different function from the two-argument kotlinx one.
     */
    private suspend fun <T : Any> withContext(
        block: suspend CoroutineScope.() -> RequestResult<T>
    ): RequestResult<T> {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        return withContext(context, dispatcher, block)
    }

    override suspend fun activateInsuranceProgram(request: RequestInsuranceProgramCreate): RequestResult<OtpWithDocumentIdDTO> = withContext {
        val response = bankRestApi.activateInsuranceProgram(request)
        // Only 601, 607 and 608 can produce Success here. Every other code, including plain 2xx,
        // is passed to handleErrors and returned as Failure.
        return@withContext when (response.code()) {
            // these codes carry the OTP data in the error body
            601, 607, 608 -> {
                // OkHttp response bodies can be read only once, so the error body is read into a
                // string here and not touched again. If there is no error body, the result is a
                // Failure carrying the HTTP code.
                val s: String? = response.errorBody()?.string()
                val jsonAdapter: JsonAdapter<OtpWithDocumentIdDTO> = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(OtpWithDocumentIdDTO::class.java)
                val objectAdapter = s?.let { jsonAdapter.fromJson(it) }
                if (objectAdapter != null)
                    RequestResult.Success(objectAdapter)
                else RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            else -> RequestResult.Failure(response.handleErrors())
        }
    }


    override suspend fun addAmountForForeignFastPaymentTransfer(request: RequestAddAmountForForeignFastPaymentTransfer): RequestResult<ResponseAddAmountForForeignFastPaymentTransfer> = withContext {
        val response = bankRestApi.addAmountForForeignFastPaymentTransfer(request)
        return@withContext try {
            // BaseResponse.from may itself throw ApiException. A parsed response with null data is
            // turned into the same exception carrying the HTTP code, so both cases return Failure.
            // Only ApiException is caught; anything else propagates to the caller.
            val res = BaseResponse.from(response, "Response<${ResponseAddAmountForForeignFastPaymentTransfer::class.simpleName}> map to BaseResponse")
            if (res.data != null) {
                RequestResult.Success(res.data)
            } else {
                throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            }
        } catch (apiException: ApiException) {
            RequestResult.Failure(apiException)
        }
    }

    override suspend fun addDocumentForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> = withContext {
        // A null file never reaches the network and returns a bare Failure().
        if(file != null)
        suspendCancellableCoroutine { continuation ->
            val uploadedDocument = Documents(documentType, file, mimeType)
            val creditBody = uploadedDocument.toCreditBody()
            val call = bankRestApi.uploadDocumentForCredit(creditBody, orderId)
            val callback = object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        continuation.resume(RequestResult.Success(response.body().toString()))
                    } else {
                        continuation.resume(RequestResult.Failure(response.handleErrors()))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    continuation.resume(RequestResult.Failure(ApiException(message=t.message)))
                }
            }
            call.enqueue(callback)
            // Cancelling the coroutine cancels the Retrofit call as well. Retrofit then reports
            // the cancellation through onFailure, and kotlinx ignores that later resume on an
            // already-cancelled continuation. Each path in the callback resumes exactly once.
            continuation.invokeOnCancellation {
                if (!call.isCanceled) call.cancel()
            }
        }
        else RequestResult.Failure()
    }
    override suspend fun addDocumentForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> = withContext {
        if(file != null)
            suspendCancellableCoroutine { continuation ->
                val uploadedDocument = Documents(documentType, file, mimeType)
                val creditCardBody = uploadedDocument.toCreditCardBody()
                val call = bankRestApi.uploadDocumentForCreditCard(creditCardBody, orderId)
                val callback = object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            continuation.resume(RequestResult.Success(response.body().toString()))
                        } else {
                            continuation.resume(RequestResult.Failure(response.handleErrors()))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resume(RequestResult.Failure(ApiException(message=t.message)))
                    }
                }
                call.enqueue(callback)
                continuation.invokeOnCancellation {
                    if (!call.isCanceled) call.cancel()
                }
            }
        else RequestResult.Failure()
    }


    override suspend fun addSelfPhotoForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> = withContext {
        if(file != null)
            suspendCancellableCoroutine { continuation ->
                val uploadedDocument = Documents(documentType, file, mimeType)
                val creditBody = uploadedDocument.toSelfPhotoBody()
                val call = bankRestApi.uploadSelfPhotoForCredit(creditBody, orderId)
                val callback = object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            // The body text is read with string(). A null body becomes the
                            // four-character text "null", not a Failure.
                            continuation.resume(RequestResult.Success(response.body()?.string().toString()))
                        } else {
                            continuation.resume(RequestResult.Failure(response.handleErrors()))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resume(RequestResult.Failure(ApiException(message=t.message)))
                    }
                }
                call.enqueue(callback)
                continuation.invokeOnCancellation {
                    if (!call.isCanceled) call.cancel()
                }
            }
        else RequestResult.Failure()
    }
    override suspend fun addSelfPhotoForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> = withContext {
        if(file != null)
            suspendCancellableCoroutine { continuation ->
                val uploadedDocument = Documents(documentType, file, mimeType)
                val creditCardBody = uploadedDocument.toSelfPhotoBody()
                val call = bankRestApi.uploadSelfPhotoForCreditCard(creditCardBody, orderId)
                val callback = object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            // A null body yields the text "null" here as well.
                            continuation.resume(RequestResult.Success(response.body()?.string().toString()))
                        } else {
                            continuation.resume(RequestResult.Failure(response.handleErrors()))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resume(RequestResult.Failure(ApiException(message=t.message)))
                    }
                }
                call.enqueue(callback)
                continuation.invokeOnCancellation {
                    if (!call.isCanceled) call.cancel()
                }
            }
        else RequestResult.Failure()
    }

    override suspend fun authPhone(phone: String): RequestResult<OtpDTO> = withContext {
        // The getter is read once into a local, so the id, IP and statistics in the request all
        // come from the same snapshot.
        val i = deviceInfo
        Timber.i(i.toString())
        val requestPhoneAuth = RequestPhoneAuth(
            phone = phone,
            deviceId = i.device,
            deviceIp = i.clientIp,
            statistics = i.statistics
        )
        val response = bankRestApi.authPhone(requestPhoneAuth)
        return@withContext when (response.code()) {
            // these codes carry the OTP data in the error body
            601, 607, 609 -> {
                val s: String? = response.errorBody()?.string()
                val jsonAdapter: JsonAdapter<OtpDTO> = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(OtpDTO::class.java)
                val objectAdapter = s?.let { jsonAdapter.fromJson(it) }
                if (objectAdapter != null)
                    RequestResult.Success(objectAdapter)
                else RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            else -> RequestResult.Failure(response.handleErrors())
        }
    }

    override suspend fun authPhoneConfirm(operationId: Int, otpValue: String): RequestResult<ResponsePhoneAuth> = withContext {
        val deviceId = deviceUUID
        // Only the device UUID is sent at confirmation. The full deviceInfo statistics go with
        // authPhone alone.
        val requestPhoneAuthConfirm = RequestPhoneAuthConfirm(operationId, otpValue, deviceId = deviceId)
        val response = bankRestApi.authPhoneConfirm(requestPhoneAuthConfirm)
        return@withContext try {
            // Same mapping as addAmountForForeignFastPaymentTransfer: a failed mapping and null
            // data both become Failure.
            val responseBase = BaseResponse.from(response, "Response<${ResponsePhoneAuth::class.simpleName}> map to BaseResponse")
            if (responseBase.data != null) {
                RequestResult.Success(responseBase.data)
            } else {
                throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            }
        } catch (apiException: ApiException) {
            RequestResult.Failure(apiException)
        }
    }

}
