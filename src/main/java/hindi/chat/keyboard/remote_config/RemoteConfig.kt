/*
 * Describes the JSON that RemoteClient stores as the in-app Remote Config default. It is one
 * object whose keys, set by SerializedName and equal to the property names, each map to an object
 * holding one boolean. A default instance therefore serializes every key with value true.
 */
package hindi.chat.keyboard.remote_config

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-arg constructor, so Gson keeps the
 * default RemoteDefaultVal for any key missing from the parsed JSON.
 */
data class RemoteConfig(
    @SerializedName("app_open_ad_id") val app_open_ad_id: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_interstitial_id") var admob_interstitial_id: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_banner_id") var admob_banner_id: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_splash") var nativ_id_splash: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_index") var nativ_id_index: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_speak_translate") val nativ_id_speak_translate: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_text_tranlate") val nativ_id_text_tranlate: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_dic") val nativ_id_dic: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_text_photo") var nativ_id_text_photo: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_theme") var nativ_id_theme: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_notif") var nativ_id_notif: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("nativ_id_kb_opner") var nativ_id_kb_opner: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("settings_native_ad") var settings_native_ad: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("keyboard_native") var keyboard_native: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("keyboard_banner_id") var keyboard_banner_id: RemoteDefaultVal = RemoteDefaultVal(),
)
