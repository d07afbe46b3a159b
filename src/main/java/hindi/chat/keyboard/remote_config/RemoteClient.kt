/*
 * Configures the shared Firebase Remote Config instance with an 11-second minimum fetch interval.
 * It also sets a default value: the Gson JSON of a default RemoteConfig, stored under a key taken
 * from string resources.
 */
package hindi.chat.keyboard.remote_config

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import hindi.chat.keyboard.R

class RemoteClient {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(11)
            .build()
        // Neither async task is awaited, so the settings and defaults may still be pending when
        // init returns.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(
                mapOf(
                    context.getString(R.string.remote_config) to Gson().toJson(RemoteConfig())
                )
            )
        return remoteConfig
    }
}
