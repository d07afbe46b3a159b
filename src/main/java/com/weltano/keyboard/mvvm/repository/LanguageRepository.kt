/*
 * Supplies a fixed list of 68 language entries, each made of a display label, a language tag and a
 * lowercase word. The entries live in one object-level ArrayList that loadAllLanguages empties and
 * refills on every call, so callers get them in the order they are added here.
 */
package com.weltano.keyboard.mvvm.repository

import com.weltano.keyboard.mvvm.model.LanguageModel

object LanguageRepository {
    /**
     * Every caller shares this list. Each call returns this same instance, so a list kept from an
     * earlier call is cleared and refilled by the next one.
     */
    private val languagesList = ArrayList<LanguageModel>()
    fun loadAllLanguages(): ArrayList<LanguageModel> {
        // Rebuild from scratch so repeated calls don't duplicate entries
        languagesList.clear()

        // The constructor arguments, by position, are a label written as shown, a language-region
        // tag such as af-ZA, and a lowercase word that is not always the label in lower case
        // (Azerbaycan pairs with azerbaijan).
        languagesList.add(LanguageModel("Afrikaans","af-ZA","afrikaans" ))

        languagesList.add(LanguageModel("Amharic","am-ET","amharic" ))

        languagesList.add(LanguageModel("Arabic","ar-SA","arabic" ))

        languagesList.add(LanguageModel("Armenian","hy-AM","armenian" ))

        languagesList.add(LanguageModel("Azerbaycan","az-AZ","azerbaijan" ))

        languagesList.add(LanguageModel("Basque","eu-ES","basque" ))

        languagesList.add(LanguageModel("Bengali","bn-BD","bengali" ))

        languagesList.add(LanguageModel("Bulgarian","bg-BG","bulgarian" ))

        languagesList.add(LanguageModel("Catalan","ca-ES","catalan" ))

        languagesList.add(LanguageModel("Croatian","hr-HR","croatian" ))

        languagesList.add(LanguageModel("Czech","cs-CZ","czech" ))

        // Cantonese and Chinese share the zh language subtag. Only the HK region tells them apart,
        // so matching on the language part alone treats them as the same.
        languagesList.add(LanguageModel("Cantonese","zh-HK","cantonese" ))

        // This is one of two tags with no region part; the other is Oriya's or.
        languagesList.add(LanguageModel("Chinese","zh","chinese" ))

        languagesList.add(LanguageModel("Danish","da-DK","danish" ))

        languagesList.add(LanguageModel("Dutch","nl-NL","dutch" ))

        // English is tagged with the United Kingdom region, en-GB, not en-US.
        languagesList.add(LanguageModel("English","en-GB","english" ))

        // Filipino uses the three-letter language subtag fil, so code that splits these tags must
        // not assume a two-letter language part.
        languagesList.add(LanguageModel("Filipino","fil-PH","filipino" ))

        languagesList.add(LanguageModel("French","fr-FR","french" ))

        languagesList.add(LanguageModel("Finnish","fi-FI","finnish" ))

        languagesList.add(LanguageModel("Galician","gl-ES","galician" ))

        languagesList.add(LanguageModel("Georgian","ka-GE","georgian" ))

        languagesList.add(LanguageModel("Gujarati","gu-IN","gujarati" ))

        languagesList.add(LanguageModel("German","de-DE","german" ))

        languagesList.add(LanguageModel("Greek","el-GR","greek" ))

        languagesList.add(LanguageModel("Hebrew","he-IL","hebrew" ))

        languagesList.add(LanguageModel("Hindi","hi-IN","hindi" ))

        languagesList.add(LanguageModel("Hungarian","hu-HU","hungarian" ))

        languagesList.add(LanguageModel("Indonesian","id-ID","indonesian" ))

        languagesList.add(LanguageModel("Icelandic","is-IS","icelandic" ))

        languagesList.add(LanguageModel("Italian","it-IT","italian" ))

        languagesList.add(LanguageModel("Javanese","jv-ID","javenese" ))

        languagesList.add(LanguageModel("Japanese","ja-JP","japanese" ))

        languagesList.add(LanguageModel("Kannada","kn-IN","kannada" ))

        languagesList.add(LanguageModel("Khmer","km-KH","khmer" ))

        languagesList.add(LanguageModel("Korean","ko-KR","korean" ))

        languagesList.add(LanguageModel("Latvian","lv-LV","latvian" ))

        languagesList.add(LanguageModel("Lao","lo-LA","lao" ))

        languagesList.add(LanguageModel("Lithuanian","lt-LT","latin" ))

        languagesList.add(LanguageModel("Macedonian","mk-MK","macedonian" ))

        languagesList.add(LanguageModel("Malay","ms-MY","malay" ))

        languagesList.add(LanguageModel("Malayalam","ml-IN","malayalam" ))

        languagesList.add(LanguageModel("Maltese","mt-MT","maltese" ))

        languagesList.add(LanguageModel("Maori","mi-NZ","moari" ))

        languagesList.add(LanguageModel("Marathi","mr-IN","marathi" ))

        languagesList.add(LanguageModel("Nepali","ne-NP","nepali" ))

        // nb is the Bokmål subtag, not the generic no.
        languagesList.add(LanguageModel("Norwegian","nb-NO","norwegian" ))

        languagesList.add(LanguageModel("oriya","or","oriya" ))

        languagesList.add(LanguageModel("Persian","fa-IR","persian" ))

        languagesList.add(LanguageModel("Polish","pl-PL","polish" ))

        // Portuguese is tagged with the Portugal region, pt-PT.
        languagesList.add(LanguageModel("Portuguese","pt-PT","poruguese" ))

        languagesList.add(LanguageModel("Romanian","ro-RO","romanian" ))

        languagesList.add(LanguageModel("Russian","ru-RU","russian" ))

        languagesList.add(LanguageModel("Sinhala","si-LK","sinhala" ))

        languagesList.add(LanguageModel("Slovak","sk-SK","slovak" ))

        languagesList.add(LanguageModel("Slovenian","sl-SI","slovenian" ))

        languagesList.add(LanguageModel("Spanish","es-ES","spanish" ))

        languagesList.add(LanguageModel("Sundanese","su-ID","sundanese" ))

        languagesList.add(LanguageModel("Swahili","sw-TZ","swahili" ))

        languagesList.add(LanguageModel("Swedish","sv-SE","swedish" ))

        // Serbian is added after Swedish, so the list is not sorted by label and callers get
        // insertion order.
        languagesList.add(LanguageModel("Serbian","sr-RS","serbian" ))

        languagesList.add(LanguageModel("Tamil","ta-IN","tamil" ))

        languagesList.add(LanguageModel("Telugu","te-IN","telugu" ))

        languagesList.add(LanguageModel("Thai","th-TH","thai" ))

        languagesList.add(LanguageModel("Turkish","tr-TR","turkish" ))

        languagesList.add(LanguageModel("Ukrainian","uk-UA","ukrainian" ))

        languagesList.add(LanguageModel("Urdu","ur-PK","urdu" ))

        languagesList.add(LanguageModel("Vietnamese","vi-VN","vietnamese" ))

        languagesList.add(LanguageModel("Zulu","zu-ZA","zulu" ))
        // Returns the shared list itself, not a copy. A caller that adds or removes entries
        // changes what every other holder sees until the next call rebuilds it.
        return languagesList
    }
}
