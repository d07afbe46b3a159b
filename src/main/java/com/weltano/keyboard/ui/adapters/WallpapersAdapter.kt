/*
 * Shows theme entries in a RecyclerView, drawing entries whose isAd flag is set as a native ad
 * slot and all others as wallpaper thumbnails. The ListAdapter diffs submitted lists with
 * WallpapersDiffCallback. getItemViewType picks a type code per position, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts to it. The ad shown in ad rows is held in
 * one adapter field that sendNativeAd sets. Taps on thumbnails go to the constructor callback with
 * the model, adapter position and selector ImageView.
 */
package com.weltano.keyboard.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.weltano.keyboard.databinding.ThemeAdLayoutBinding
import com.weltano.keyboard.databinding.WallpapersItemLayoutBinding
import com.weltano.keyboard.mvvm.model.ThemesModel
import com.weltano.keyboard.ui.ThemesActivity
import com.spanishtext.chattranslator.typing.spanishkeyboard.languages.R

import hindi.chat.keyboard.helper.showNativeAd

class WallpapersAdapter(private val onWallpaperItemClicked: ((item: ThemesModel, position: Int, viewToAnimate: ImageView) -> Unit)) :
    ListAdapter<ThemesModel, RecyclerView.ViewHolder>(WallpapersDiffCallback()) {
    /**
     * Type codes returned by getItemViewType and compared in onCreateViewHolder; the two must
     * differ.
     */
    private var viewTypeAd = 0
    private val viewTypeItem = 1
    /**
     * Shared by every AdsViewHolder through the inner class; stays null until sendNativeAd is
     * called.
     */
    private var nativeAd: NativeAd? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeAd) {
            val binding: ThemeAdLayoutBinding = ThemeAdLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdsViewHolder(binding)
        }
        val binding: WallpapersItemLayoutBinding = WallpapersItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding, onWallpaperItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == viewTypeAd) {
            (holder as AdsViewHolder).bind()
        } else {
            (holder as ViewHolder).bind(currentList[position], position)
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * An entry with isAd true yields 0 and gets an AdsViewHolder; any other entry yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].isAd) viewTypeAd else viewTypeItem
    }


    inner class AdsViewHolder(private val binding: ThemeAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Requires the list to be hosted directly in ThemesActivity, since the cast throws
         * otherwise.
         */
        val myContext: ThemesActivity = binding.root.context as ThemesActivity

        fun bind() {

            // A new NativeAdView is inflated on each bind and not attached to the root, so it can
            // be added to the frame below.
            val adView = myContext.layoutInflater
                .inflate(R.layout.custom_ad_small, binding.root as ViewGroup, false) as NativeAdView

            // With no stored ad, binding leaves the frame as it was.
            nativeAd?.let {
                it.showNativeAd(
                    adView,
                    R.id.ad_call_to_action
                )
                // Clearing first keeps a rebound or recycled holder from stacking a second ad
                // view.
                binding.nativeAdCard.nativeAdFrameSmall.removeAllViews()
                binding.nativeAdCard.nativeAdFrameSmall.addView(adView)
            }
        }

    }

    inner class ViewHolder(
        val itemBinding: WallpapersItemLayoutBinding,
        private val onWallpaperItemClicked: (item: ThemesModel, position: Int, view: ImageView) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private var currentTheme: ThemesModel? = null
        private var selectedPosition: Int = 0

        init {
            // Set once per holder; currentTheme and adapterPosition are read at click time, so the
            // callback gets the latest bound item.
            itemBinding.themeItem.setOnClickListener {
                currentTheme?.let { theme ->
                    val position = adapterPosition
                    onWallpaperItemClicked(theme, position, itemBinding.selector)
                }
            }
        }


        fun bind(item: ThemesModel, position: Int) {
            currentTheme = item
            item?.let {

                if (it.isNeon) {
                    itemBinding.keyboardView.visibility = View.GONE
                } else itemBinding.keyboardView.visibility = View.VISIBLE

                // Looks up a drawable by the name held in the model; getIdentifier returns 0 when
                // no drawable has that name.
                val imgResourceId = itemBinding.themeItem.context.resources.getIdentifier(
                    it.img,
                    "drawable",
                    itemBinding.themeItem.context.packageName
                )
                itemBinding.themeItem.setImageResource(imgResourceId)

                // The selector marks the checked theme and is also the view handed to the click
                // callback.
                if (item.isThemeChecked) {
                    itemBinding.selector.visibility = View.VISIBLE
                } else itemBinding.selector.visibility = View.GONE
            }
        }
    }

    /**
     * Only stores the ad and does not notify the adapter, so rows already on screen show it after
     * their next bind.
     */
    fun sendNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }
}
