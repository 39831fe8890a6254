/*
 * Pages through card offers, creating one CardOfferFragment per offer with that offer and the
 * shared individual-design flag in its arguments. The listener is not in the arguments, so it is
 * set both on new fragments and on fragments the pager restores.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

class CardOfferFragmentAdapter(fragmentManager: FragmentManager, offers: List<CardOffer>, private val listener: CardOfferSelectionListener, var isIndividualDesign: Boolean) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Copies the input so that later changes to the caller's list do not alter the pages; setData
     * replaces the contents.
     */
    private val offers: ArrayList<CardOffer> = ArrayList<CardOffer>(offers.size).apply { addAll(offers) }

    override fun getItem(position: Int): Fragment {
        val fragment = CardOfferFragment()
        val offer = offers[position]

        val bundle = Bundle().apply {
            putBoolean(CardOfferFragment.ARG_INDIVIDUAL_DESIGN_ONLY, isIndividualDesign)
            putParcelable(CardOfferFragment.ARG_OFFER, offer)
        }
        fragment.arguments = bundle
        fragment.listener = listener
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        (item as? CardOfferFragment)?.listener = listener
        return item
    }

    override fun getCount() = offers.size

    fun setData(offers: List<CardOffer>) {
        this.offers.clear()
        this.offers.addAll(offers)
        this.offers.trimToSize()
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE makes every page be recreated after notifyDataSetChanged, so setData rebuilds
     * all pages with the current offers and flag.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
