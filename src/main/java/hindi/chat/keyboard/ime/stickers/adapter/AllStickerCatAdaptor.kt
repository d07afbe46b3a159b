/*
 * Shows one row per sticker category, each with a round cover image loaded through Glide. Binding
 * a row sets a click handler that reports the row's position to the StickerInterface passed to the
 * constructor. The caller has to map that index back to a category.
 */
package hindi.chat.keyboard.ime.stickers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.stickers.model.CategoryStickerModel

class AllStickerCatAdaptor(private val context: Context, categoryList: List<CategoryStickerModel>,
                           private val listener: StickerInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var categoryList: MutableList<CategoryStickerModel>? = categoryList as MutableList<CategoryStickerModel>
    /**
     * All rows share these options: images are cropped to fill the view, and the placeholder shows
     * while an image loads and when loading fails.
     */
    private var options: RequestOptions = RequestOptions().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker_pack, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = categoryList!![position]
        if (holder is MyViewHolder) {
            holder.bindData(model, position)
        }
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val image = view.findViewById<CircleImageView>(R.id.stickerImageView)
        private val stickerLayout = view.findViewById<LinearLayout>(R.id.stickerLayout)
        fun bindData(item: CategoryStickerModel, position: Int) {

            stickerLayout.setOnClickListener {

                // The position is captured when the row is bound; it is not read again at click
                // time.
                listener.onStickerClick(position)

            }

            // The first sticker of the pack serves as its cover image
            if (item.stickerList.size > 0) {
                Glide.with(context).load(item.stickerList[0].resId).apply(options).into(image)
            }

        }
    }

    override fun getItemCount(): Int {
        // Reports zero rows while the list is null.
        return if (categoryList != null) categoryList?.size!! else 0
    }

    /**
     * The callback receives the adapter position of the tapped row.
     */
    interface StickerInterface {
        fun onStickerClick(position: Int)
    }

}
