/*
 * Builds and caches the sticker categories the keyboard shows, reading each category's stickers
 * from a typed-array resource. The first call to getAllStickerList fills the shared list through
 * initList, which calls getStickerList once per category. Later calls return that same list
 * instance and do not read resources again. Because the list lives in a process-wide object, any
 * change a caller makes to the returned list is seen by every later caller.
 */
package hindi.chat.keyboard.ime.stickers

import android.content.Context
import android.content.res.TypedArray

import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.stickers.model.CategoryStickerModel
import hindi.chat.keyboard.ime.stickers.model.StickerModel

object StickerHelper {

    private val allStickerList = ArrayList<CategoryStickerModel>()

    fun getAllStickerList(activity: Context): ArrayList<CategoryStickerModel> {
        // Categories are built lazily on first access and cached afterwards
        if (allStickerList.size == 0) {
            initList(activity)
        }
        return allStickerList
    }

    private fun initList(activity: Context) {
        // Ids run from 0 to 10 in the order the categories are added, so each category's id
        // matches its index in the list.
        allStickerList.add(CategoryStickerModel(0, "Aunty", getStickerList(activity, R.array.aunty_stickers)))
        allStickerList.add(CategoryStickerModel(1, "Punjabi", getStickerList(activity, R.array.cute_stickers)))
        allStickerList.add(CategoryStickerModel(2, "Couple", getStickerList(activity, R.array.new_stickers)))
        allStickerList.add(CategoryStickerModel(3, "Comedy", getStickerList(activity, R.array.comedy_stickers)))
        allStickerList.add(CategoryStickerModel(4, "Desi", getStickerList(activity, R.array.desi_stickers)))
        allStickerList.add(CategoryStickerModel(5, "birds_stickers", getStickerList(activity, R.array.birds_stickers)))
        allStickerList.add(CategoryStickerModel(6, "Romantic Couple", getStickerList(activity, R.array.romantic_couple_stickers)))
        allStickerList.add(CategoryStickerModel(7, "Hearts", getStickerList(activity, R.array.hearts_stickers)))
        allStickerList.add(CategoryStickerModel(8, "Love", getStickerList(activity, R.array.love_stickers)))
        allStickerList.add(CategoryStickerModel(9, "Desi Special", getStickerList(activity, R.array.desi_special_stickers)))
        allStickerList.add(CategoryStickerModel(10, "Funny Romantic", getStickerList(activity, R.array.funny_romantic_stickers)))
    }


    /**
     * Turns one array resource into stickers, passing each sticker its index in the array, its
     * drawable loaded up front and its resource id. An empty array gives an empty list.
     */
    private fun getStickerList(activity: Context, arrayId: Int): ArrayList<StickerModel> {
        val itemDataList = ArrayList<StickerModel>()
        val stickerArray: TypedArray = activity.resources.obtainTypedArray(arrayId)
        var count = 0
        val stickerCount = stickerArray.length()
        while (count < stickerCount) {
            // Entries that are not resource references give 0 here.
            val id = stickerArray.getResourceId(count, 0)
            val itemData = StickerModel(count, stickerArray.getDrawable(count), id)
            itemDataList.add(itemData)
            count += 1
        }
        // The TypedArray must be recycled after the last read and must not be used after that.
        stickerArray.recycle()
        return itemDataList
    }

}
