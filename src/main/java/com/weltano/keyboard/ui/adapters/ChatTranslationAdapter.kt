/*
 * Shows ChatModel translation entries in a RecyclerView. Each row is styled by its checkMic flag,
 * gets its input and output texts and language flag icons, and sends taps on the menu, the speak
 * icon and the row itself to the SheetDialog callback. Setting nativeAd rebinds every row, and the
 * ad appears only in the rows at positions 1, 3 and 5, and only while the internet is available.
 */
package com.weltano.keyboard.ui.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.weltano.keyboard.R
import com.weltano.keyboard.database.roomdatabase.model.ChatModel
import com.weltano.keyboard.databinding.ChatTranslatorItemLayoutBinding
import com.weltano.keyboard.helper.setFlags
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.helper.showLoadedAd

/**
 * context is an Activity and is used for inflation, resources and ad display; sheetDialog receives
 * all user actions from the rows.
 */
class ChatTranslationAdapter(
    var chatList: List<ChatModel>,
    var context: Activity,
    var sheetDialog: SheetDialog
) : RecyclerView.Adapter<ChatTranslationAdapter.ViewHolder>() {

    class ViewHolder(val chatBinding: ChatTranslatorItemLayoutBinding) :
        RecyclerView.ViewHolder(chatBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ChatTranslatorItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When checkMic is true the row gets input_bg with black text and a primary-colored speak
        // icon, and when it is false the row gets output_bg with white text and a white icon. Both
        // branches set the same properties, so a recycled row takes on its new item's style
        // completely.
        if (chatList[position].checkMic) {
            holder.chatBinding.chatContainer.background =
                context.resources.getDrawable(R.drawable.input_bg)
            holder.chatBinding.chatOutputText.setTextColor(context.resources.getColor(R.color.black))
            holder.chatBinding.chatInputText.setTextColor(context.resources.getColor(R.color.black))

            holder.chatBinding.speakChatText.setColorFilter(
                ContextCompat.getColor( context, R.color.colorPrimary)
            )
        } else {
            holder.chatBinding.chatContainer.background =
                context.resources.getDrawable(R.drawable.output_bg)

            holder.chatBinding.chatOutputText.setTextColor(context.resources.getColor(R.color.white))
            holder.chatBinding.chatInputText.setTextColor(context.resources.getColor(R.color.white))
            holder.chatBinding.speakChatText.setColorFilter(
                ContextCompat.getColor( context, R.color.white)
            )
        }
        holder.chatBinding.chatInputText.text = chatList[position].inputText
        holder.chatBinding.chatOutputText.text = chatList[position].outPutText
        // setFlags returns a nullable drawable id; on null the flag ImageView is left untouched.
        val flag = setFlags(context, chatList[position].OutPutLanguageName)
        if (flag != null) {
            holder.chatBinding.outPutFlag.setImageResource(flag)
        }
        val flag1 = setFlags(context, chatList[position].inputLanguageName)
        if (flag1 != null) {
            holder.chatBinding.inputFlag.setImageResource(flag1)
            Log.d("**flag", "onBindViewHolder: $flag1")
        }



        // Each listener reads chatList at the position captured when the row was bound and passes
        // that entry, or its output text and language code, to the host.
        holder.chatBinding.chatMenu.setOnClickListener {
            sheetDialog.showDialog(chatList[position], position)
        }
        holder.chatBinding.speakChatText.setOnClickListener {
            sheetDialog.speakText(
                chatList[position].outPutText,
                chatList[position].outPutLngCode
            )
        }

        holder.itemView.setOnClickListener {
            sheetDialog.showResult(chatList[position])
        }
        showNativeAd(holder, position)

    }

    /**
     * Ad slots exist only at positions 1, 3 and 5. With 4 rows, for example, rows 1 and 3 may show
     * the ad. Every other row hides the container. In a slot row, a null nativeAd leaves the
     * container's visibility unchanged.
     */
    private fun showNativeAd(holder: ViewHolder, position: Int) {
        if (position == 1 || position == 3 || position == 5) {


            if (nativeAd != null) {

                // Without internet the ad container is hidden even when an ad is already loaded.
                if (isInternetAvailable(context)) {
                    holder.chatBinding.nativeAdCard.smallAdParent.visibility = View.VISIBLE
                    showLoadedAd(
                        context,
                        nativeAd!!,
                        holder.chatBinding.nativeAdCard.nativeAdFrameSmall,
                        true
                    )
                } else {
                    holder.chatBinding.nativeAdCard.smallAdParent.visibility = View.GONE

                }

            }
        } else {
            holder.chatBinding.nativeAdCard.smallAdParent.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    /**
     * The setter calls notifyDataSetChanged, so every visible row rebinds and the ad slots pick up
     * the new ad or its absence.
     */
    var nativeAd: NativeAd? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The host implements this to open the row menu, speak a text in the given language code, and
     * show a chosen entry.
     */
    interface SheetDialog {
        fun showDialog(list: ChatModel, position: Int)
        fun speakText(text: String, langCode: String)
        fun showResult(list: ChatModel)
    }
}
