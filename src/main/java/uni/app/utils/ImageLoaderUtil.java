/*
 * Gathers the app's image-display settings in one place: factory methods build Universal Image
 * Loader display options, init configures that library's singleton, and the load methods send
 * Glide requests straight into an ImageView. Each Glide method picks a caching policy (memory and
 * disk, disk only, or none), a resource for the placeholder, error and fallback states, and
 * optionally a transform or a fixed decode size. init must run before Universal Image Loader
 * displays anything. The Glide methods need no setup here and share no state with it; the isInit
 * flag is the file's only shared state.
 */
package uni.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import uni.app.utils.help.BlurTransformation;
import uni.app.utils.help.GlideCircleTransform;
import uni.app.utils.help.GlideRoundTransform;

public class ImageLoaderUtil {

    /**
     * Set only after init has handed a configuration to the loader; later init calls return at
     * once. Nothing resets it, so the first configuration holds for the life of the process.
     */
    private static boolean isInit = false;


    /**
     * Each factory builds a fresh options object that decodes without downscaling (NONE) and in
     * RGB_565, which stores 2 bytes per pixel with no alpha instead of 4 for ARGB_8888. A 1000 ×
     * 1000 image therefore takes about 2 MB rather than 4 MB. Every factory in this file repeats
     * this same build, and all other options keep the library defaults.
     */
    public static DisplayImageOptions getDisplayClassifyImgOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }
    public static DisplayImageOptions getDisplayLargeImageOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        ImageScaleType largeType = ImageScaleType.NONE;
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }

    public static DisplayImageOptions getDisplayBannerImageOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }

    public static DisplayImageOptions getDisplayCircleAvatarOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }
    public static DisplayImageOptions getDisplayCircleDefaultAvatarOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }


    public static DisplayImageOptions getDisplayImageOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }


    public static DisplayImageOptions getDisplayOptions(int radius) {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }

    public static DisplayImageOptions getNoLoadingImageDisplayOptions(int radius) {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }

    public static DisplayImageOptions getNoCacheDisplayOptions(int radius) {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }

    public static DisplayImageOptions getNoCacheDisplayOptionsNoDisplayer(int radius) {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions.Builder().imageScaleType(type).decodingOptions(options).build();
    }

    /**
     * 图片加载配置
     */
    public static void init(Context context) {
        // Returning early lets init be called from several entry points without building a second
        // configuration.
        if (isInit) {
            return;
        }

        // The memory cache size is screen height times width times 8; the disk cache holds 50 MB
        // with MD5 file names. Everything else keeps the library defaults.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .memoryCache(new LruMemoryCache(getDefaultMemoryCacheSize(context)))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .build();
        // A loader that already has a configuration keeps it and only logs a warning.
        ImageLoader.getInstance().init(config);
        isInit = true;
    }

    /**
     * 加载bitmap
     */
    public static void loadBitmap(ImageView imageView, Bitmap bitmap) {
        // A null view or bitmap returns before any request, leaving the view's current content in
        // place.
        if (imageView == null || bitmap == null) {
            return;
        }
        final Context context = imageView.getContext();
        if (context == null)
            return;
        // fitCenter and the stretch-and-round transformation, which receives 15, go into one
        // options object that is applied after the caching options.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .transform(new StretchAndRoundCornersTransformation(15));

        // Disk caching is switched off, so the result is kept at most in Glide's memory cache. The
        // two apply calls merge, with the second adding the fit and transform to the first's cache
        // setting.
        Glide.with(context).as(Drawable.class).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(options).into(imageView);

    }


    public static int getDefaultMemoryCacheSize(Context context) {
        int memoryCacheSize;
        // Pixel count times 8 bytes, e.g. 1080 × 1920 = 2,073,600 pixels → 16,588,800 bytes (about
        // 15.8 MB), which init passes to LruMemoryCache as its maximum size.
        memoryCacheSize = (context.getResources().getDisplayMetrics().heightPixels * context.getResources().getDisplayMetrics().widthPixels) * 8;
        return memoryCacheSize;
    }

    /**
     * 加载无缓存图片
     */
    public static void loadNoCacheImg(ImageView imageView, String imageUrl, int errorDrawable) {
        // Skipping both the memory and the disk cache makes every call fetch from imageUrl again.
        // errorDrawable is shown while loading (placeholder), on failure (error) and when imageUrl
        // is null (fallback).
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fallback(errorDrawable)
                .into(imageView);
    }

    /**
     * 加载无缓存图片  固定大小
     */
    public static void loadNoCacheImg(ImageView imageView, String imageUrl, int wid, int hite, int errorDrawable) {

        // Same uncached request as above, but the image is decoded at exactly wid × hite pixels,
        // e.g. 200 × 100, whatever the view's measured size.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fallback(errorDrawable)
                .override(wid, hite)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImg(ImageView imageView, String imageUrl, int radius, int errorDrawable) {
        // DiskCacheStrategy.ALL stores both the downloaded original and the transformed result on
        // disk, so a later request for the same URL with another radius can reuse the original
        // without downloading it again.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(imageView.getContext(), radius))
                .fallback(errorDrawable)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImg(ImageView imageView, String imageUrl, int errorDrawable) {
        // Same caching and placeholder handling as loadRoundImg, with the circle transform applied
        // to the decoded image.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(imageView.getContext()))
                .fallback(errorDrawable)
                .into(imageView);
    }

    /**
     * 加载模糊图片
     */
    public static void loadBlurImg(ImageView imageView, String imageUrl, int errorDrawable) {
        // Same caching and placeholder handling as loadRoundImg, with the blur transform applied
        // to the decoded image.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BlurTransformation(imageView.getContext()))
                .fallback(errorDrawable)
                .into(imageView);
    }


    /**
     * 加载圆角图片
     */
    public static void loadRoundImg(ImageView imageView, String imageUrl, int radius, int margin, String type) {

        // Glide's RoundedCorners rounds each corner by radius pixels; it is added through apply
        // rather than transform.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(margin)
                .error(margin)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new RoundedCorners(radius)))
                .fallback(margin)
                .into(imageView);

    }

    /**
     * 加载本地 gif图片
     */
    public static void loadGifImg(ImageView imageView, int errorDrawable) {
        // The model here is a drawable resource id, not a URL. Requesting a Drawable lets Glide
        // return an animated drawable for a GIF resource and a plain bitmap drawable otherwise. No
        // placeholder or error image is set.
        RequestManager requestManager = Glide.with(imageView.getContext());
        requestManager.as(Drawable.class)
                .load(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载gif图片
     */
    public static void loadGifImg(ImageView imageView, String imageUrl, int errorDrawable) {

        // Loading as the default Drawable type keeps GIFs animated. errorDrawable covers the
        // loading, failure and null-URL states.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .fallback(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }



    /**
     * 加载有缓存图片  固定大小
     */
    public static void loadCacheImg(ImageView imageView, String imageUrl, int wid, int hite, int errorDrawable) {
        // A width or height below 1, such as 0 from a view that has not been measured yet, returns
        // before any request. The view then keeps its current content and shows no placeholder.
        if (wid < 1 || hite < 1) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(errorDrawable)
                .override(wid, hite)
                .into(imageView);
    }


    /**
     * 只加载缩略图  不请求大图
     */
    public static void loadThumbnailImg(
            final ImageView imageView,
            String imageUrl,
            int thumbnailSize,
            int defaultImg
    ) {

        // The image is decoded only at thumbnailSize × thumbnailSize, so a 4000 × 3000 source with
        // size 200 is downsampled before display. dontAnimate makes Glide return a static image
        // even for an animated source.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(defaultImg)
                .error(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(defaultImg)
                .override(thumbnailSize, thumbnailSize)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 功能: 加载图片，判断缓存
     */
    public static void loadCacheImg(ImageView imageView, String imageUrl, int errorDrawable) {

        // Without an override, Glide sizes the image to the view, and both the source and the
        // result go to the disk cache alongside the default memory cache.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(errorDrawable)
                .into(imageView);
    }




}
