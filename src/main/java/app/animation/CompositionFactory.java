/*
 * Static wrappers over Lottie's synchronous loaders for an asset, a JSON stream and a zip stream.
 * Each call blocks the calling thread until parsing ends and returns Lottie's result typed as
 * Object. The cacheKey is passed through unchanged, so equal keys share Lottie's cached
 * composition.
 */
package app.animation;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.ZipInputStream;

/** Loads Lottie compositions synchronously, cached under their cache key by Lottie. */
public final class CompositionFactory {
    public static final HashMap<String, Object> taskCache = new HashMap<>();

    public static Object fromAsset(Context context, String fileName, String cacheKey) {
        return LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey);
    }

    public static Object fromJsonStream(InputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    public static Object fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey);
    }
}
