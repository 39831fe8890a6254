/*
 * Shows a full-screen camera preview that decodes only QR and Aztec codes and passes each decoded
 * text to the host activity. The scanner view is built in onCreateView. The camera starts on every
 * resume and stops on every pause. Results come back through handleResult because the fragment
 * registers itself as the scanner's result handler.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import timber.log.Timber

import me.dm7.barcodescanner.zxing.ZXingScannerView

import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment

/**
 * Сканнер QR-кодов и Aztec
 */
internal class FullScannerFragment : BaseFragment(), ZXingScannerView.ResultHandler {
    private lateinit var hostActivity : BarcodeReaderHost
    private var mScannerView: ZXingScannerView? = null
    /**
     * This is never reassigned here, so every resume opens the camera with this same id.
     */
    private var mCameraId = -1


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement BarcodeReaderHost, or this cast throws; handleResult
        // relies on this field.
        hostActivity = activity as BarcodeReaderHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mScannerView = ZXingScannerView(activity)
        mScannerView?.setFormats(listOf(BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC))
        return mScannerView
    }

    override fun onResume() {
        super.onResume()
        if (hasFragmentResumeError) return
        try {
            mScannerView?.setResultHandler(this)
            mScannerView?.startCamera(mCameraId)
            mScannerView?.setAutoFocus(true)
            mScannerView?.setFlash(false)
        } catch (t : Exception) {
            Timber.e(t, "Error in ${activity?.javaClass?.name}")
            Toast.makeText(activity, "Ошибка камеры", Toast.LENGTH_SHORT).show()
            (activity as BaseActivity).exit()
        }
    }


    override fun onPause() {
        try {
            mScannerView?.stopCamera()
        } catch (t : Exception) {
            Timber.e(t)
        }
        super.onPause()
    }

    override fun handleResult(rawResult: Result?) {
        // A null result is forwarded as an empty string, so the host always receives non-null
        // text.
        val rawData = rawResult?.text ?: ""
        hostActivity.sendQRCodeText(rawData)
    }
}
