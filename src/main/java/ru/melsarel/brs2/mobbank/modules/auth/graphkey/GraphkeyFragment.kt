/*
 * Shows the pattern-entry screen: it styles a LockView and hands each finished pattern's point
 * count and hash to the host activity, which acts as OnGraphKeyListener. Pattern visibility is
 * read from GraphKeyParamsStorage and written back by the show-pattern switch. A fingerprint menu
 * action calls showBiometricPrompt, and its visibility follows a flag set by showFingerprintImage
 * and hideFingerprintImage. Presenters report results through showMessage, which replaces the
 * title text.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.view.LockView

class GraphkeyFragment : BaseFragment() {
    private lateinit var title: TextView
    private lateinit var titleImage: ImageView
    private lateinit var lockView: LockView
    private lateinit var listener: GraphkeyFragment.OnGraphKeyListener
    private lateinit var graphKeyParams: GraphKeyParamsStorage
    private val LINE_COLOR = Color.argb(170, 124, 179, 66)
    private lateinit var chkShowPattern: SwitchCompat
    private lateinit var chkVibrate: SwitchCompat
    private var isBiometricMenuVisible: Boolean = false
    private var fingerprintMenuItem: MenuItem? = null

    interface OnGraphKeyListener {
        fun showBiometricPrompt()
        fun graphKeyEntered(pointsCount: Int, hash: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host activity does not implement OnGraphKeyListener, this cast throws
        // ClassCastException.
        this.listener = activity as GraphkeyFragment.OnGraphKeyListener
        // This must be set before onCreateView reads graphKeyParams; onAttach runs earlier in the
        // fragment lifecycle.
        this.graphKeyParams = appComponent.graphKeyParams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_enter_graphkey, container, false)

        //LockView
        lockView = rootView.findViewById<LockView>(R.id.lock_view)
        // Each finished pattern goes to onPatternEntered, which clears the drawing and passes the
        // result on to the listener.
        lockView.setLockViewListener { patternInfo ->
            this.onPatternEntered(patternInfo)
        }
        val patternVisible = graphKeyParams.showPattern
        lockView.setInputVisible(patternVisible)

        //Vars
        chkShowPattern = rootView.findViewById<SwitchCompat>(R.id.toggle_show_pattern)
        chkShowPattern.setChecked(patternVisible)
        // Toggling the switch redraws the pattern at once and saves the choice, so the next time
        // the screen opens it starts with the same setting.
        chkShowPattern.setOnCheckedChangeListener { _, isChecked ->
            lockView.setInputVisible(isChecked)
            graphKeyParams.showPattern = isChecked
        }

        // The storage's vibrate delegate always returns false, so vibration starts off here.
        val isVibrate = graphKeyParams.vibrate
        lockView.setVibratorOn(isVibrate);

        chkVibrate = rootView.findViewById(R.id.toggle_vibrate)//switch
        // The vibrate switch is shown unchecked and has no listener, so toggling it changes
        // nothing.
        chkVibrate.setChecked(false)//switch
        lockView.setOuterColor(Color.argb(0, 0, 0, 0)); //outer ring not visible
        lockView.setFillColor(
            Color.argb(
                0,
                0,
                0,
                0
            )
        ); // Color if colorfill is visible, else color, to repaint icon
        val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher_background)
        lockView.setLogoBitmap(icon)
        lockView.setLogoCircleColor(Color.argb(255, 183, 183, 183)); //Bacground inside the outer ring - color
        lockView.setSelectedPoinColor(
            Color.argb(
                0,
                0,
                0,
                0
            )
        ); // color of the dot where the finger is

        lockView.setLineColor(LINE_COLOR) //line color


        //Others

        title = rootView.findViewById<TextView>(R.id.title)
        // A missing arguments bundle, a missing key or a non-String value all give an empty title.
        title.text = arguments?.get(KEY_TITLE) as? String ?: ""
        titleImage = rootView.findViewById<ImageView>(R.id.title_image)

        return rootView
    }





    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val item = menu.add("Отпечаток пальца").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat
                .create(resources, R.drawable.ic_pngegg, null)
            // The item is built visible or hidden according to the flag's value at the moment the
            // menu is created.
            isVisible = isBiometricMenuVisible
            setOnMenuItemClickListener {
                listener.showBiometricPrompt()
                true
            }
        }
        fingerprintMenuItem = item
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Applying the flag again here means later calls to showFingerprintImage or
        // hideFingerprintImage take effect the next time the menu is prepared.
        fingerprintMenuItem?.isVisible = isBiometricMenuVisible
    }

    private fun onPatternEntered(pointsInfo: LockView.PatternInfo) {
        // The pattern is cleared before the listener is called, so the grid is empty for the next
        // attempt whatever the presenter does.
        lockView.clearPattern()
        listener.graphKeyEntered(pointsInfo.pointsCount, pointsInfo.patternHash)
    }

    fun showMessage(message: String) {
        title.text = message
    }

    fun showFingerprintImage() {
        // Only the flag changes; the menu item changes when the options menu is next prepared.
        isBiometricMenuVisible = true
    }

    fun hideFingerprintImage() {
        // Besides hiding the menu action, this hides the title image and centers the title text.
        titleImage.gone()
        title.gravity = Gravity.CENTER_HORIZONTAL
        isBiometricMenuVisible = false
    }

    companion object {
        val KEY_TITLE = "key: title"
    }
}
