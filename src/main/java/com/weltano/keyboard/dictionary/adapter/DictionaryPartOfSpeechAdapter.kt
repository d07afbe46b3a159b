/*
 * Shows part-of-speech labels as selectable items, one per Meanings entry. The item at row_index
 * is drawn highlighted and all others plain. A click moves row_index, redraws every item and
 * reports the position and part of speech to AttributesInterface.
 */
package com.weltano.keyboard.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.weltano.keyboard.R
import com.weltano.keyboard.dictionary.AttributesInterface
import com.weltano.keyboard.dictionary.model.Meanings

class DictionaryPartOfSpeechAdapter(var datalist: List<Meanings>?, var row_index: Int, val context: Context, val attributesInterface_:AttributesInterface):
    RecyclerView.Adapter<DictionaryPartOfSpeechAdapter.MyView>()  {

    /**
     * This is assigned when the first holder is created, which happens before any click can use
     * it.
     */
    private lateinit var attributesInterface: AttributesInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.items_dictionary_attributes, parent, false)

        attributesInterface=attributesInterface_

        return MyView(view)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {

        val dictionaryMainModel = datalist?.get(position)
        if (dictionaryMainModel != null) {
            holder.bindData(dictionaryMainModel)
        }

        holder.txtVewItems.setOnClickListener {
            // notifyDataSetChanged rebinds every row, which clears the old highlight and applies
            // the new one.
            row_index = position
            notifyDataSetChanged()

            // Throws NullPointerException if the item or its partOfSpeech is null.
            attributesInterface.onAttributeClick(position,dictionaryMainModel!!.partOfSpeech!!)
        }
        // Both branches set the colour and background, so a recycled holder never keeps its
        // previous state.
        if (row_index == position) {
            holder.txtVewItems.setTextColor(context.getResources().getColor(R.color.white))
            holder.layout.setBackgroundResource(R.drawable.roundedbg_blue);
        } else {
            holder.txtVewItems.setTextColor(context.getResources().getColor(R.color.black))
            holder.layout.setBackgroundResource(R.drawable.rounded_bg_corner);
        }
    }

    override fun getItemCount(): Int {
        return datalist?.size?:0
    }

    class MyView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtVewItems: TextView = itemView.findViewById(R.id.txtVewItems)
        var layout: LinearLayout = itemView.findViewById(R.id.layout)

        fun bindData( dictionaryMainModel: Meanings) {
            txtVewItems.text = dictionaryMainModel.partOfSpeech

        }


    }
}
