/*
 * Shows the stickers of one category, loading each sticker's image through Glide. A tap passes the
 * sticker's resource id to mCallback and makes that image unclickable for one second. mCallback
 * can be set through setOnStickerClickedListener or assigned directly. Stickers whose image is
 * null get no load request.
 */
package hindi.chat.keyboard.ime.stickers.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.stickers.model.StickerModel

class StickerInnerAdaptor(private val context: Context, stickerList: List<StickerModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var stickerList: MutableList<StickerModel>? = stickerList as MutableList<StickerModel>
    private var options: RequestOptions = RequestOptions().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
    /**
     * While this is null, taps still turn clickability off and back on but report nothing.
     */
    var mCallback: StickerInterface? = null

    fun setOnStickerClickedListener(mCallback: StickerInterface?) {
        this.mCallback = mCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker_inner, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = stickerList!![position]
        if (holder is MyViewHolder) {
            holder.bindData(model)
        }
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val image = view.findViewById<ImageView>(R.id.stickerImageView)


        fun bindData(item: StickerModel) {

            val imgRes = item.image
            if (imgRes != null) {
                Glide.with(context).load(imgRes).apply(options).into(image)
            }
            image.setOnClickListener {

                // Block repeated taps for a second
                Handler(Looper.getMainLooper()).postDelayed({
                    image.isClickable = true
                }, 1000L)
                image.isClickable = false

                // Each tap made while the image is clickable reports once. Taps during the
                // one-second window are dropped, not queued.
                mCallback?.stickerClicked(item.resId)

            }

        }
    }


    override fun getItemCount(): Int {
        // Reports zero items while the list is null.
        return if (stickerList != null) stickerList?.size!! else 0
    }

    interface StickerInterface {
        fun stickerClicked(id: Int)
    }

}
