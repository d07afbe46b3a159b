/*
 * Wraps one boolean switch, serialized as value, true by default.
 */
package hindi.chat.keyboard.remote_config

import com.google.gson.annotations.SerializedName

data class RemoteDefaultVal(@SerializedName("value") var value : Boolean = true)
