/*
 * Shows dictionary meanings as a list, one row per Meanings item, and translates each definition,
 * example and synonym before appending it to the row's text views. The adapter creates rows, binds
 * them through MyView.bindData and wires each row's controls. The headings start or stop
 * text-to-speech through a shared Constants instance. The copy, share and speaker icons pass the
 * cleaned definition text to OnDictionaryClickListener. Each binding gets a fresh Translation, so
 * callbacks left over from a recycled row's earlier binding are ignored.
 */
package com.weltano.keyboard.dictionary.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.weltano.keyboard.R
import com.weltano.keyboard.dictionary.constant.Constants
import com.weltano.keyboard.dictionary.model.Meanings

import hindi.chat.keyboard.helper.Translation

/**
 * A null list counts as empty. context is cast to Activity in onBindViewHolder, so it must be an
 * Activity.
 */
class DictionaryAdapter(
    private val onDictionaryClickListener: OnDictionaryClickListener,
    val datalist: List<Meanings>?,
    var inputLangCode:String,
    var outPutLangCode:String,
    val context: Context
) : RecyclerView.Adapter<DictionaryAdapter.MyView>() {

    /**
     * Every row shares this instance, so a heading click while any row is speaking stops that
     * speech instead of starting new speech.
     */
    val speak = Constants()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dictionary, parent, false)
        // Runs for every new row holder, so speech is set up before the first heading click in
        // that row.
        speak.ttsInitialization(context)
        return MyView(view)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        // getItemCount is zero for a null list, so here the list is non-null and the check only
        // guards against a null element.
        val dictionaryMainModel = datalist?.get(position)

        if (dictionaryMainModel != null) {
            holder.bindData(outPutLangCode,inputLangCode, dictionaryMainModel, context as Activity)
        }


        // A click during speech only stops it, and the next click speaks. The markers *, ^, ! and
        // ~ are removed first so they are not read aloud; for example, "*run*!" becomes "run".
        holder.example_heading.setOnClickListener {
                if (speak.tts.isSpeaking) {
                    speak.tts.stop()
                } else {

                    val text = holder.example.text.toString().replace("*","").replace("^","").replace("!","").replace("~","")

                        speak.forSpeak(
                            text, "eng",context
                        )


                }
            }

        holder.definition_heading.setOnClickListener {
            if (speak.tts.isSpeaking) {
                speak.tts.stop()
            } else {
                val text = holder.definition.text.toString().replace("*","").replace("^","").replace("!","").replace("~","")
                speak.forSpeak(
                    text, "eng",
                    context
                    )

            }
        }




        // Copy, share and the speaker icon all pass the definition text with the same four markers
        // removed.
        holder.copy.setOnClickListener {
            onDictionaryClickListener.onDictionaryCopyClick(
                holder.definition.text.toString()
                    .replace("*","").replace("^","").replace("!","").replace("~","")
            )
        }

        holder.share.setOnClickListener {
            onDictionaryClickListener.onDictionaryShareClick(
                holder.definition.text.toString()
                    .replace("*","").replace("^","").replace("!","").replace("~","")
            )
        }

        holder.speak.setOnClickListener {

            onDictionaryClickListener.onDictionaryHeadingClick(
                holder.definition.text.toString()
                    .replace("*","").replace("^","").replace("!","").replace("~","")
            )
        }

    }

    override fun getItemCount(): Int {
        return datalist?.size ?: 0
    }

    class MyView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var definition: TextView = itemView.findViewById(R.id.definition)
        var example: TextView = itemView.findViewById(R.id.example)
        var left_syno: TextView = itemView.findViewById(R.id.left_syno)
        var right_syno: TextView = itemView.findViewById(R.id.right_syno)
        var example_heading: TextView = itemView.findViewById(R.id.example_heading)
        var definition_heading: TextView =
            itemView.findViewById(R.id.definition_heading)
        var copy: ImageView = itemView.findViewById(R.id.copyDic)
        var share: ImageView = itemView.findViewById(R.id.shareDic)
        var speak: ImageView = itemView.findViewById(R.id.speakerHeading)



        /** The Translation of the latest bindData; results of an earlier binding are dropped. */
        private var boundTranslation: Translation? = null

        fun bindData(
            inputLangCode: String,
            outPutLangCode: String,
            dictionaryMainModel: Meanings,
            context: Activity
            ) {
            // Storing the new Translation in boundTranslation makes any callback from an earlier
            // binding of this holder fail the identity check in trans.
            val translation = Translation(context)
            boundTranslation = translation
            // These are cleared because every result is appended; without this, a recycled row
            // would keep text from its previous item.
            definition.text = ""
            example.text = ""
            left_syno.text = ""
            right_syno.text = ""
            // The flag is shared across all definitions of one item, so the alternation carries on
            // between definitions. For example, synonyms [a, b] followed by [c] go to left, right,
            // left.
            var synm_flag = true

             // An example is only requested once its definition's translation arrives, and
             // synonyms only once the example's translation arrives. A definition without examples
             // therefore shows no synonyms.
             dictionaryMainModel.definationlist?.forEach { def ->

                 def.defination?.let {defination ->

                     trans(inputLangCode, outPutLangCode,defination,translation){
                        definition.append("$it\n")


                         def.examples?.let {examples ->
                             trans(inputLangCode, outPutLangCode,examples,translation){
                                 example.append("$it\n")


                                 def.synonyms?.forEach { synonyms ->


                                     // Synonyms alternate between the left and right columns
                                     if (synm_flag){

                                         trans(inputLangCode, outPutLangCode,synonyms,translation){
                                             left_syno.append("$it\n")
                                         }

                                         synm_flag = false
                                     }else{
                                         trans(inputLangCode, outPutLangCode,synonyms,translation){
                                             right_syno.append("$it\n")
                                         }

                                         synm_flag = true
                                     }

                                 }

                             }
                         }
                    }

                }
            }
        }

        /**
         * Translates inputString and passes the result to listener. A result equal to "0", or one
         * that arrives after the holder was bound again, is dropped and nothing is appended.
         */
        fun trans(inputCode: String, outPutCode: String, inputString: String,translation:Translation,listener:(mtranslation:String)->Unit){

                translation.runTranslation(inputString,outPutCode,inputCode)
                translation.setTranslationComplete(object : Translation.TranslationComplete {
                    override fun translationCompleted(mtranslation: String, language: String) {
                        if (mtranslation != "0" && translation === boundTranslation){
                            listener(mtranslation)
                        }
                    }
                })
        }

    }


    /**
     * Each method receives the definition text with the markers already stripped.
     */
    interface OnDictionaryClickListener {
        fun onDictionaryHeadingClick(definition: String)
        fun onDictionaryCopyClick(definition: String)
        fun onDictionaryShareClick(definition: String)

    }


}
