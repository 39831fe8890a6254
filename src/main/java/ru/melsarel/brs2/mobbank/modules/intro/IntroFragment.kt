/*
 * Renders one intro page. createNew packs an IntroSlide into the arguments under "item", and
 * onCreateView reads it back to load that slide's image from the app assets.
 */
package ru.melsarel.brs2.mobbank.modules.intro

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_intro.view.*
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment

class IntroFragment : BaseFragment() {

    companion object {
        fun createNew(item: IntroSlide): IntroFragment {
            val args = Bundle()
            args.putParcelable("item", item)
            val fragment = IntroFragment()
            // Arguments are restored when the FragmentManager recreates the fragment, so the slide
            // survives recreation.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        // The safe cast yields null when the argument is missing or of another type. In that case
        // the illustration is left as inflated.
        val item = requireArguments().getParcelable<Parcelable>("item") as? IntroSlide
        if (item != null) {
            val activity = requireActivity()
            // The image field is an asset path. use closes the stream after the drawable is
            // decoded.
            activity.assets.open(item.image).use { inputStream ->
                val image = Drawable.createFromStream(inputStream, null)
                view.introIllustration.setImageDrawable(image)
            }
        }
        return view
    }
}
