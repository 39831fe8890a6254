/*
 * Fluent builder that gathers settings for an OTP confirmation dialog and passes them to the
 * injected OtpVerificationStarter. A caller first calls init with the fragment manager, network
 * client, OTP id and confirm type, then chains setters that each store one value and return the
 * same instance, and finally calls show. show checks the init values, packs the rest into an
 * Operation through buildOperation and hands both to the starter. The instance keeps state between
 * uses: init empties the four info lists and resets the custom-success flag, but every other
 * setting stays as earlier calls left it.
 */
package ru.melsarel.brs2.featureOtpVerification.starter

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationStarter
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.otp.Operation
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.help_data.TextData

class OtpDialogImpl @Inject constructor() : OtpDialog {
    /**
     * Field-injected, so it is filled only after construction; calling show before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var starter: OtpVerificationStarter

    /**
     * When true and the confirm type is not EMPTY, the length given to otpLength replaces the
     * per-type default.
     */
    private var uniqueConfirmType: Boolean = false
    private var otpLength: Int = DEFAULT_OTP_LENGTH
    private var isConfirmButtonTop: Boolean = false

    /**
     * These three and fragmentManager are set only by init and stay null until then; show throws
     * if any of them is missing.
     */
    private var networkOTP: NetworkOTP? = null
    private var confirmType: ConfirmType? = null
    private var otpId: Int? = null

    /**
     * Not reset by init, so a callback from an earlier use is passed on again unless it is
     * replaced.
     */
    private var resendOtpCallback: ResendOtpCallback? = null
    private var fragmentManager: FragmentManager? = null
    private var operationType: OperationType = OperationType.Base
    private var toolbarName: TextData? = null
    private var title: TextData = TextData.set("")
    private var otpDialogTitle: TextData = TextData.set(R.string.confirmation)
    private var successDialogHeaderText: TextData = TextData.set("")
    private var subtitle: TextData = TextData.set("")
    private var subtitleSmall: TextData = TextData.empty
    private var buttonName: TextData = TextData.set(R.string.confirm)
    private var successButtonName: TextData = TextData.set(R.string.action_ready)
    /**
     * The two description lists can be replaced by set methods, while info and additionalInfo only
     * grow through add methods until init clears them.
     */
    private var descriptionsTopInOtp = arrayListOf<OperationInfo>()
    private var descriptionsInOtp = arrayListOf<OperationInfo>()
    private val info = arrayListOf<OperationInfo>()
    private val additionalInfo = arrayListOf<OperationInfo>()

    private var customSuccessDialog: Boolean = false
    private var successDialogTitleOnly: Boolean = false

    private var isShowDateTimeOperation: Boolean = false
    private var isWhenDismissThenNavigationBack: Boolean = true
    private var isFullExpanded: Boolean = true
    private var toMainScreenAfterSuccess: Boolean = false
    private var makeScreenshot: Boolean = false

    /**
     * Takes the current value of every setting; the stored otpLength is not passed directly but
     * resolved through getLengthByConfirmType.
     */
    private fun buildOperation(): Operation {
        return Operation(
            toolbarName = toolbarName,
            title = title,
            otpDialogTitle = otpDialogTitle,
            successDialogHeaderText = successDialogHeaderText,
            subtitle = subtitle,
            subtitleSmall = subtitleSmall,
            buttonName = buttonName,
            descriptionsTopInOtp = descriptionsTopInOtp,
            descriptionsInOtp = descriptionsInOtp,
            info = info,
            isConfirmButtonTop = isConfirmButtonTop,
            isFullExpanded = isFullExpanded,
            additionalInfo = additionalInfo,
            otpLength = getLengthByConfirmType(),
            successDialogTitleOnly = successDialogTitleOnly,
            customSuccessDialog = customSuccessDialog,
            successButtonName = successButtonName,
            showDateTimeOperation = isShowDateTimeOperation,
            isWhenDismissThenNavigateBack = isWhenDismissThenNavigationBack,
            toMainScreenAfterSuccess = toMainScreenAfterSuccess,
            makeScreenshot = makeScreenshot,
            operationType = operationType
        )
    }

    /**
     * With uniqueConfirmType false, APIN gives 4 even after otpLength(8); with it true, APIN gives
     * 8; EMPTY gives 0 either way.
     */
    private fun getLengthByConfirmType(): Int {
        val confirmType = confirmType
        // A null confirm type also passes this check, so with uniqueConfirmType set it yields the
        // stored length rather than 6.
        if (confirmType != ConfirmType.EMPTY && uniqueConfirmType)
            return otpLength
        return when (confirmType) {
            ConfirmType.SMS, null, ConfirmType.EIS_SMS -> DEFAULT_OTP_LENGTH
            ConfirmType.APIN -> APIN_OTP_LENGTH
            ConfirmType.EMPTY -> EMPTY_OTP_LENGTH
        }
    }

    /**
     * The return type Nothing lets show use this as the fallback of each elvis expression and
     * still get non-null values.
     */
    private fun wasNotInitialized(varName: String): Nothing =
        throw IllegalArgumentException("$varName was not initialized. init() method must be call before")

    override fun confirmButtonName(buttonName: TextData): OtpDialog {
        this.buttonName = buttonName
        return this
    }

    override fun customSuccessDialog(): OtpDialog {
        customSuccessDialog = true
        return this
    }

    /**
     * Must come before show. It also clears the four info lists and the custom-success flag, so
     * list entries added before init are lost.
     */
    override fun init(
        fragmentManager: FragmentManager,
        networkOTP: NetworkOTP,
        otpId: Int,
        confirmType: ConfirmType
    ): OtpDialog {
        this.fragmentManager = fragmentManager
        this.networkOTP = networkOTP
        this.otpId = otpId
        this.confirmType = confirmType
        descriptionsTopInOtp.clear()
        descriptionsInOtp.clear()
        info.clear()
        additionalInfo.clear()
        customSuccessDialog = false
        return this
    }

    override fun makeScreenshot(): OtpDialog {
        makeScreenshot = true
        return this
    }

    override fun otpDialogTitle(title: TextData): OtpDialog {
        otpDialogTitle = title
        return this
    }

    override fun otpLength(length: Int): OtpDialog {
        otpLength = length
        return this
    }

    override fun resendOtpCallback(resendOtpCallback: ResendOtpCallback): OtpDialog {
        this.resendOtpCallback = resendOtpCallback
        return this
    }

    /**
     * Replaces the current entries instead of appending to them.
     */
    override fun setInfoForDescriptionTopLayoutInOtp(descriptions: List<OperationInfo>): OtpDialogImpl {
        descriptionsTopInOtp.clear()
        descriptionsTopInOtp.addAll(descriptions)
        return this
    }

    override fun show() {
        // Each missing value throws IllegalArgumentException carrying the name string given here.
        val fragmentManager = fragmentManager ?: wasNotInitialized("fragmentManager")
        val networkOTP = networkOTP ?: wasNotInitialized("featureType")
        val otpId = otpId ?: wasNotInitialized("otpId")
        val confirmType = confirmType ?: wasNotInitialized("otpNumber")
        // The Operation is built only at this point, so all setters have to be called before show.
        starter.OtpVerificationScreen(
            fragmentManager = fragmentManager,
            networkOTP = networkOTP,
            otpId = otpId,
            confirmType = confirmType,
            operation = buildOperation(),
            resendOtpCallback = resendOtpCallback
        )
    }

    override fun showDateTimeOperation(isShow: Boolean): OtpDialog {
        isShowDateTimeOperation = isShow
        return this
    }

    override fun subtitle(subtitle: TextData): OtpDialog {
        this.subtitle = subtitle
        return this
    }

    override fun successButtonName(buttonName: TextData): OtpDialog {
        successButtonName = buttonName
        return this
    }

    override fun successDialogHeaderText(text: TextData): OtpDialog {
        successDialogHeaderText = text
        return this
    }

    /**
     * Stored in title, which Operation receives as its title field.
     */
    override fun successDialogTitle(title: TextData): OtpDialog {
        this.title = title
        return this
    }

    override fun successDialogTitleOnly(): OtpDialog {
        successDialogTitleOnly = true
        return this
    }

    override fun uniqueConfirmType(isUnique: Boolean): OtpDialog {
        this.uniqueConfirmType = isUnique
        return this
    }

    /**
     * Appends to entries from earlier calls; only init empties this list.
     */
    override fun addAdditionalInfoOperation(operations: List<OperationInfo>): OtpDialogImpl {
        additionalInfo.addAll(operations)
        return this
    }

    /**
     * Adds a single entry, whereas setInfoForDescriptionLayoutInOtp replaces the whole list.
     */
    override fun addInfoForDescriptionLayoutInOtp(description: OperationInfo): OtpDialogImpl {
        descriptionsInOtp.add(description)
        return this
    }

    override fun addOperationInfo(description: List<OperationInfo>): OtpDialogImpl {
        info.addAll(description)
        return this
    }

    override fun confirmButtonTop(): OtpDialogImpl {
        isConfirmButtonTop = true
        return this
    }

    /**
     * The flag starts as true and nothing in this class sets it back to true, so it stays off
     * until the instance is discarded.
     */
    override fun dontNavigateBackWhenDismissResult(): OtpDialogImpl {
        this.isWhenDismissThenNavigationBack = false
        return this
    }

    /**
     * Defaults to true when never called.
     */
    override fun fullExpanded(fullExpanded: Boolean): OtpDialogImpl {
        this.isFullExpanded = fullExpanded
        return this
    }

    override fun setInfoForDescriptionLayoutInOtp(descriptions: List<OperationInfo>): OtpDialogImpl {
        descriptionsInOtp.clear()
        descriptionsInOtp.addAll(descriptions)
        return this
    }

    override fun setOperationType(operationType: OperationType): OtpDialogImpl {
        this.operationType = operationType
        return this
    }

    override fun setSubtitleSmall(subtitleSmall: TextData): OtpDialogImpl {
        this.subtitleSmall = subtitleSmall
        return this
    }

    /**
     * Like the other one-way flags here, init does not reset it.
     */
    override fun toMainScreenAfterSuccess(): OtpDialogImpl {
        this.toMainScreenAfterSuccess = true
        return this
    }

    override fun toolbarName(toolbarName: TextData): OtpDialogImpl {
        this.toolbarName = toolbarName
        return this
    }


    /**
     * OTP lengths picked by confirm type: 6 for SMS, EIS_SMS or no type, 4 for APIN and 0 for
     * EMPTY.
     */
    companion object {
        private const val EMPTY_OTP_LENGTH = 0
        private const val DEFAULT_OTP_LENGTH = 6
        private const val APIN_OTP_LENGTH = 4
    }
}
