/*
 * Shows recently used stickers as images that Glide loads from each entry's resource id. A tap on
 * an image passes that same resource id to the listener set through setListener. Until a listener
 * is set, taps do nothing.
 */
package hindi.chat.keyboard.ime.stickers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fasthindikeyboard.typing.hinditext.inputmethod.sticker.RecentStickerEntity

import hindi.chat.keyboard.R

class RecentStickerAdaptor(private val context: Context, recentSticker: List<RecentStickerEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recentSticker: MutableList<RecentStickerEntity>? = recentSticker as MutableList<RecentStickerEntity>
    private var listener: StickerInterface? = null
    private var options: RequestOptions = RequestOptions().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker_inner, parent, false)
        return MyViewHolder(view)
    }


    /**
     * This can be called at any time, and rows bound earlier also use the new listener, because
     * their click handlers read the field at the moment of the tap.
     */
    fun setListener(listenerSticker: StickerInterface) {

        listener = listenerSticker

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = recentSticker!![position]
        if (holder is MyViewHolder) {
            holder.bindData(entity)
        }
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val image = view.findViewById<ImageView>(R.id.stickerImageView)

        fun bindData(item: RecentStickerEntity) {

            // The placeholder shows while the image loads and also when the id cannot be loaded.
            Glide.with(context).load(item.resId).apply(options).into(image)

            image.setOnClickListener {

                listener?.stickerClicked(item.resId)

            }

        }
    }

    override fun getItemCount(): Int {
        // A missing list counts as zero items.
        return if (recentSticker != null) recentSticker?.size!! else 0
    }

    interface StickerInterface {
        fun stickerClicked(id: Int)
    }
}
