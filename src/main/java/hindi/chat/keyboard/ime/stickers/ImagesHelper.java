/*
 * Turns a drawable resource into a PNG file in the app's internal files directory and returns a
 * FileProvider content URI for it, so the image can be handed to other apps. One shared instance
 * keeps the Context from its first creation.
 */
package hindi.chat.keyboard.ime.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImagesHelper {

    private static String FILE_PROVIDER_AUTHORITY = "com.aospkeyboardtesting.provider";

    private Context context;

    /**
     * Volatile so that other threads see a fully built instance under the double-checked locking
     * below.
     */
    private static volatile ImagesHelper INSTANCE = null;

    private ImagesHelper(Context context) {
        this.context = context;

    }

    /**
     * Once the instance exists, any Context passed in later calls is ignored.
     */
    public static ImagesHelper getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ImagesHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ImagesHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    public Uri getImageUri(int resId, String name) {
        Bitmap bitmap
                = BitmapFactory
                .decodeResource(
                        context.getResources(), resId);
        System.out.println(name);
        // Reusing a name overwrites the earlier file.
        File cachePath = new File(context.getFilesDir(),name);
        try (OutputStream stream
                    = new FileOutputStream(cachePath)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            if (!bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100, stream)) return null;
            stream.flush();
        }
        catch (Exception e) {
            Log.e(getClass().getSimpleName(),
                    "Error writing bitmap", e);
            return null;
        }
        // Null when writing failed. The authority must match a FileProvider whose paths cover the
        // files directory.
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY,cachePath);
    }
}
