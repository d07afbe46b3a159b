package hindi.chat.keyboard.remote_config

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.weltano.keyboard.ads.AppOpen
import hindi.chat.keyboard.R

/**
 * mContext is the Application that Koin hands in.
 */
class RemoteViewModel(private val repository: RemoteRepository, val mContext: Context) : ViewModel() {
    var openAd: AppOpen? = null

    /**
     * The RemoteConfig parsed from the JSON string stored under the remote_config key; null while
     * nothing (not even RemoteClient's defaults) has landed, or when the string is not valid JSON.
     */
    fun getRemoteConfig(mContext: Context): RemoteConfig? {
        val json = repository.remoteConfig.getString(mContext.getString(R.string.remote_config))
        return try {
            Gson().fromJson(json, RemoteConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
