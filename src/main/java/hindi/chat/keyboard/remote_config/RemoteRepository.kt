/*
 * Holds the FirebaseRemoteConfig that RemoteViewModel reads its settings JSON from.
 */
package hindi.chat.keyboard.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository(val remoteConfig: FirebaseRemoteConfig)
