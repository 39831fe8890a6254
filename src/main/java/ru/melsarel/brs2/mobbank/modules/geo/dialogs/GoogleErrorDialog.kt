/*
 * Wraps the Google Play services error dialog in a retained DialogFragment. show puts the error
 * and request codes into the fragment arguments, onCreateDialog reads them back to build the
 * dialog through GoogleApiAvailability, and any dismissal posts an event on the default EventBus.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.GoogleApiAvailability
import org.greenrobot.eventbus.EventBus
import ru.melsarel.brs2.commons.modules.core.events.Event

class GoogleErrorDialog : DialogFragment() {

    companion object {
        val TAG = "ServicesResolutionDialog"
        val KEY_ERROR_CODE = "errorCode"
        val KEY_REQ_CODE = "requestCode"

        /**
         * The codes go into arguments rather than fields, so the framework can restore them when
         * it re-creates the fragment.
         */
        fun show(fragmentManager: FragmentManager, errorCode: Int, requestCode: Int) {
            val f = GoogleErrorDialog()
            f.arguments = Bundle().apply {
                putInt(KEY_ERROR_CODE, errorCode)
                putInt(KEY_REQ_CODE, requestCode)
            }
            f.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val errorCode = arguments!!.getInt(KEY_ERROR_CODE)
        val requestCode = arguments!!.getInt(KEY_REQ_CODE)
        return GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), errorCode, requestCode)!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Subscribers on the default bus learn the dialog closed, whatever way it was closed.
        EventBus.getDefault().post(GoogleErrorDialogDismissedEvent())
    }

    class GoogleErrorDialogDismissedEvent: Event<Void>()
}
