/*
 * Shows promotion addresses from the fragment arguments as markers on a map and opens a
 * bottom-sheet card when a marker is tapped. Once the view exists, checkPermission either goes
 * through LocationProvider or calls init directly, and initMap builds the PromotionMapOperatorImpl
 * that draws markers and reports taps. init hides the map search field and hands the argument list
 * and userLocation to that operator. Tapping the card forwards the promotion to
 * CallbackHolder.callback, which onDestroy clears together with the binding.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import map.PromotionMapOperatorImpl
import ru.melsarel.brs2.databinding.FragmentOfficesAndAtmsBinding
import ru.melsarel.brs2.databinding.LayoutPromotionDetailBottomBinding
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter.CallbackHolder
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.PromotionMapOperator
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.checkLocationPermission
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.moscowCoors
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.maps.LocationBRS
import unnamed.LocationProvider

class PromotionsMapFragment : Fragment() {
    /**
     * The second callback receives a location, stores it in userLocation and then runs init, so
     * markers are added with that position; the first callback runs init with whatever
     * userLocation already holds.
     */
    private val locationProvider = LocationProvider(
        this,
        { init() },
        {
            userLocation = it
            init()
        }
    )

    /**
     * Starts at moscowCoors and stays there for any init that runs before LocationProvider
     * delivers a location.
     */
    private var userLocation = LocationBRS(moscowCoors.lat, moscowCoors.lng)

    private var _binding: FragmentOfficesAndAtmsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has set _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * Null until initMap runs; initData skips addPromotions while it is null.
     */
    private var mapOperator: PromotionMapOperator? = null

    /**
     * Inflated once on first use and reused, so each promotion shown overwrites the previous one's
     * values in the same views.
     */
    private val promotionsDialogBinding by lazy {
        LayoutPromotionDetailBottomBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    /**
     * Built once around the shared card views; every marker tap reshows this same dialog.
     */
    private val promotionDetailDialog by lazy {
        MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).customView(view = promotionsDialogBinding.root).cornerRadius(12f)
    }


    private fun checkPermission() {
        checkLocationPermission({ initWithUserLocation() }, { init() })
    }

    private fun getData(): List<PromotionAddressComposite> {
        // Android 13 and later use the typed getParcelableArrayList, older versions the deprecated
        // untyped overload. A missing entry yields an empty list, so no markers are added.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(
                PROMOTIONS_SHOPS_KEY, PromotionAddressComposite::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList(
                PROMOTIONS_SHOPS_KEY
            )
        }) ?: listOf()
    }

    private fun init() {
        initView(binding)
        initData()
    }

    private fun initData() {
        mapOperator?.addPromotions(getData(), userLocation)
    }

    private fun initMap() {
        mapOperator = PromotionMapOperatorImpl(
            this,
            binding.mapContainer,
            object : PromotionMapOperator.Listener {
                override fun onMarkerLick(promotion: PromotionAddressComposite) {
                    showPromoDetailDialog(promotion)
                }
            }
        )
    }

    private fun initView(binding: FragmentOfficesAndAtmsBinding) {
        binding.mapSearch.gone()
    }

    @SuppressLint("MissingPermission")
    private fun initWithUserLocation() {
        locationProvider.initWithLocation()
    }

    private fun showPromoDetailDialog(promotionAddress: PromotionAddressComposite) {
        promotionDetailDialog.show()
        // Refills the shared card views for this promotion on every tap.
        initView(promotionsDialogBinding, promotionAddress)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOfficesAndAtmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Drops the shared callback so card taps after this fragment is gone reach no listener.
        CallbackHolder.callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkPermission()
        initMap()
    }

    private fun initView(
        binding: LayoutPromotionDetailBottomBinding,
        promotionAddress: PromotionAddressComposite
    ) {
        binding.promotionDetailImage.setImage(promotionAddress.promotion.image)
        binding.promotionDetailPartnerTitle.setText(promotionAddress.promotion.partner)
        binding.promotionDetailDescription.setText(promotionAddress.promotion.shortName)
        binding.promotionDetailAddress.setText(promotionAddress.address)
        // The radio only mirrors isRegistered; disabling it keeps the user from toggling it in the
        // card.
        binding.promotionDetailRadio.isChecked = promotionAddress.promotion.isRegistered
        binding.promotionDetailRadio.isEnabled = false
        // A tap anywhere on the card forwards the promotion to CallbackHolder.callback, if set,
        // then closes the sheet; the listener is replaced on each show so it refers to the
        // promotion currently displayed.
        binding.root.setOnClickListener {
            CallbackHolder.callback?.detailPromotionClick(promotionAddress)
            promotionDetailDialog.dismiss()
        }
    }

    companion object {
        private const val PROMOTIONS_SHOPS_KEY = "promotionsShops"

        fun newInstance(promotionsShops: List<PromotionAddressComposite>): PromotionsMapFragment {
            return PromotionsMapFragment().apply {
                // Stores the list under PROMOTIONS_SHOPS_KEY, the key getData reads it back from.
                arguments = bundleOf(PROMOTIONS_SHOPS_KEY to promotionsShops)
            }
        }
    }
}
