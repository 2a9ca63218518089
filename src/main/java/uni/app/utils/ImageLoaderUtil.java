package uni.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.p_2;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.bumptech.glide.load.resource.bitmap.t_2;
import com.bumptech.glide.load.resource.bitmap.x;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import decode.ImageDecoder;
import disk.DiskCache;
import download.ImageDownloader;
import executor.ExecutorFactory;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.ImageLog;
import memory.MemoryCache;
import naming.FileNameGenerator;
import shared.FileNameGeneratorImpl;
import sized.SizeLimitedDiskCache;
import storage.StorageUtil;
import unlimited.UnlimitedDiskCache;

import uni.app.utils.help.BlurTransformation;
import uni.app.utils.help.GlideCircleTransform;
import uni.app.utils.help.GlideRoundTransform;

public class ImageLoaderUtil {

    private static boolean isInit = false;


    public static DisplayImageOptions getDisplayClassifyImgOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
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
        return new DisplayImageOptions();
    }

    public static DisplayImageOptions getDisplayBannerImageOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
    }

    public static DisplayImageOptions getDisplayCircleAvatarOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
    }
    public static DisplayImageOptions getDisplayCircleDefaultAvatarOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
    }


    public static DisplayImageOptions getDisplayImageOptions() {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
    }


    public static DisplayImageOptions getDisplayOptions(int radius) {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
    }

    public static DisplayImageOptions getNoLoadingImageDisplayOptions(int radius) {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
    }

    public static DisplayImageOptions getNoCacheDisplayOptions(int radius) {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
    }

    public static DisplayImageOptions getNoCacheDisplayOptionsNoDisplayer(int radius) {
        ImageScaleType type = ImageScaleType.NONE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.inPreferredConfig = config;
        return new DisplayImageOptions();
    }

    /**
     * 图片加载配置
     */
    public static void init(Context context) {
        // Returns early once a previous call has finished. The flag is set only at the very end,
        // so a call that throws part way can be made again.
        if (isInit) {
            return;
        }

        Object defaultTaskProcessingType = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
        Context applicationContext = context.getApplicationContext();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder();
        builder.taskExecutor = null;
        builder.taskExecutorForCachedImages = null;
        QueueProcessingType processingType = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
        builder.diskCacheSize = 0L;
        builder.memoryCache = null;
        builder.diskCache = null;
        builder.diskCacheFileNameGenerator = null;
        builder.downloader = null;
        builder.defaultDisplayImageOptions = null;
        Context configContext = applicationContext.getApplicationContext();
        builder.context = configContext;
        // The size is screen height times width times 8, in whatever units MemoryCache takes. For
        // example, 1080 x 1920 gives 2,073,600 x 8 = 16,588,800.
        int defaultMemoryCacheSize = getDefaultMemoryCacheSize(context);
        builder.memoryCache = new MemoryCache(defaultMemoryCacheSize);
        if (builder.diskCache != null) {
            ImageLog.log(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 50 * 1024 * 1024 = 52,428,800. Because this is above zero, the size-limited disk cache
        // is tried first.
        builder.diskCacheSize = 50 * 1024 * 1024;
        FileNameGeneratorImpl nameGenerator = new FileNameGeneratorImpl(26);
        if (builder.diskCache != null) {
            ImageLog.log(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.diskCacheFileNameGenerator = nameGenerator;
        if (builder.taskExecutor == null) {
            builder.taskExecutor = ExecutorFactory.createExecutor(processingType);
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = ExecutorFactory.createExecutor(processingType);
        }
        // The name generator with 25 is used only when no generator has been set. Here one is
        // always set just above, with 26.
        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = new FileNameGeneratorImpl(25);
            }
            FileNameGenerator fileNameGenerator = builder.diskCacheFileNameGenerator;
            long diskCacheSize = builder.diskCacheSize;
            // The reserve directory is a "uil-images" folder under the non-preferred cache
            // directory. If that folder can't be created, the cache directory itself is used.
            File cacheDir = StorageUtil.getCacheDirectory(configContext, false);
            File imagesDir = new File(cacheDir, "uil-images");
            File reserveDir = !imagesDir.exists() && !imagesDir.mkdir() ? cacheDir : imagesDir;
            DiskCache diskCache;
            // falls back to an unlimited cache when no size is set or the sized cache can't be created
            createDiskCache: {
                // A sized cache is built only for a positive size. A zero or negative size goes
                // straight to the unlimited cache.
                if (diskCacheSize > 0L) {
                    // The primary directory follows the same rule: use the "uil-images" subfolder,
                    // or its parent if the subfolder can't be made.
                    File preferredCacheDir = StorageUtil.getCacheDirectory(configContext, true);
                    File preferredImagesDir = new File(preferredCacheDir, "uil-images");
                    File diskCacheDir = !preferredImagesDir.exists() && !preferredImagesDir.mkdir()
                            ? preferredCacheDir : preferredImagesDir;
                    try {
                        diskCache = new SizeLimitedDiskCache(diskCacheDir, reserveDir, fileNameGenerator, diskCacheSize);
                        // Leaving the labelled block here skips the unlimited fallback below.
                        break createDiskCache;
                    } catch (IOException e) {
                        // An IOException is only logged. Control then falls through to the
                        // unlimited cache, so init still ends with a disk cache.
                        ImageLog.log(6, e, null);
                    }
                }
                StorageUtil.getCacheDirectory(configContext, true);
                diskCache = new UnlimitedDiskCache();
                if (fileNameGenerator == null) {
                    throw new IllegalArgumentException("fileNameGenerator argument must be not null");
                }
            }
            builder.diskCache = diskCache;
        }
        // This runs only when no memory cache was set. The size is the per-app heap class in MB
        // times 1,048,576 divided by 8. For example, a 256 MB class gives 33,554,432. The large
        // heap class is used when the app requests a large heap.
        if (builder.memoryCache == null) {
            ActivityManager activityManager = (ActivityManager) configContext.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            // 0x100000 is the large heap flag of the application
            int memoryCacheSize = ((configContext.getApplicationInfo().flags & 0x100000) != 0
                    ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            builder.memoryCache = new MemoryCache(memoryCacheSize);
        }
        if (builder.downloader == null) {
            // Both timeouts are in milliseconds: 5 seconds to connect and 20 seconds to read.
            ImageDownloader downloader = new ImageDownloader();
            downloader.context = configContext.getApplicationContext();
            downloader.connectTimeout = 5000;
            downloader.readTimeout = 20000;
            builder.downloader = downloader;
        }
        // Decoder logging is turned off.
        if (builder.decoder == null) {
            ImageDecoder decoder = new ImageDecoder();
            decoder.loggingEnabled = false;
            builder.decoder = decoder;
        }
        if (builder.defaultDisplayImageOptions == null) {
            ImageScaleType type = ImageScaleType.NONE;
            new BitmapFactory.Options();
            builder.defaultDisplayImageOptions = new DisplayImageOptions();
        }
        // The configuration is built only after every default above is filled in, because it takes
        // its values from the builder's fields.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration(builder);

        // Initialize ImageLoader with configuration.
        if (ImageLoader.instance == null) {
            // This is double-checked locking, so only one ImageLoader instance is ever created
            // even when threads race here.
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = new ImageLoader();
                }
            }
        }
        ImageLoader imageLoader = ImageLoader.instance;
        // Locking on the instance means that when two init calls race, only one assigns the
        // configuration. A loader that already has a configuration keeps it and only logs a
        // warning.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                Object[] args = new Object[0];
                if (ImageLog.debugLogsEnabled) {
                    ImageLog.log(3, null, "Initialize ImageLoader with configuration", args);
                }
                Collections.synchronizedMap(new HashMap<>());
                new WeakHashMap<>();
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                Object poolNumber = DefaultConfigurationFactory.DefaultThreadFactory.poolNumber;
                Executors.newCachedThreadPool(new DefaultConfigurationFactory.DefaultThreadFactory(5, "uil-pool-d-"));
                imageLoader.configuration = config;
            } else {
                ImageLog.log(5, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
        // The flag is set only after the loader has a configuration, or after a warning that it
        // already had one.
        isInit = true;
    }

    /**
     * 加载bitmap
     */
    public static void loadBitmap(ImageView imageView, Bitmap bitmap) {
        // A null view or bitmap is ignored, with nothing loaded and no exception.
        if (imageView == null || bitmap == null) {
            return;
        }
        final Context context = imageView.getContext();
        if (context == null)
            return;
        // Rounds the corners with a radius of 15, on top of the other transformation in the chain.
        RequestOptions options = new RequestOptions()
                .l(m_2.a, new t_2(), true)
                .t(new StretchAndRoundCornersTransformation(15), true);

        // Loads an in-memory bitmap as a Drawable, applying the shared options and then the
        // rounding options, in that order.
        Glide.getRetriever(context).get(context).as(Drawable.class).load(bitmap).apply(new RequestOptions().d(p_2.b)).apply(options).into(imageView);

    }


    /**
     * Derives the memory cache size from the screen area. It is called by init before any disk
     * cache is set up.
     */
    public static int getDefaultMemoryCacheSize(Context context) {
        int memoryCacheSize;
        memoryCacheSize = (context.getResources().getDisplayMetrics().heightPixels * context.getResources().getDisplayMetrics().widthPixels) * 8;
        return memoryCacheSize;
    }

    /**
     * 加载无缓存图片
     */
    public static void loadNoCacheImg(ImageView imageView, String imageUrl, int errorDrawable) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(errorDrawable)
                .f(errorDrawable)
                .q()
                .d(p_2.b)
                .e(errorDrawable)
                .into(imageView);
    }

    /**
     * 加载无缓存图片  固定大小
     */
    public static void loadNoCacheImg(ImageView imageView, String imageUrl, int wid, int hite, int errorDrawable) {

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(errorDrawable)
                .f(errorDrawable)
                .q()
                .d(p_2.b)
                .e(errorDrawable)
                .override(wid, hite)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImg(ImageView imageView, String imageUrl, int radius, int errorDrawable) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(errorDrawable)
                .f(errorDrawable)
                .d(p_2.a)
                .t(new GlideRoundTransform(imageView.getContext(), radius), true)
                .e(errorDrawable)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImg(ImageView imageView, String imageUrl, int errorDrawable) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(errorDrawable)
                .f(errorDrawable)
                .d(p_2.a)
                .t(new GlideCircleTransform(imageView.getContext()), true)
                .e(errorDrawable)
                .into(imageView);
    }

    /**
     * 加载模糊图片
     */
    public static void loadBlurImg(ImageView imageView, String imageUrl, int errorDrawable) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(errorDrawable)
                .f(errorDrawable)
                .d(p_2.a)
                .t(new BlurTransformation(imageView.getContext()), true)
                .e(errorDrawable)
                .into(imageView);
    }


    /**
     * 加载圆角图片
     */
    public static void loadRoundImg(ImageView imageView, String imageUrl, int radius, int margin, String type) {

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(margin)
                .f(margin)
                .d(p_2.a)
                .apply(new RequestOptions().t(new x(radius), true))
                .e(margin)
                .into(imageView);

    }

    /**
     * 加载本地 gif图片
     */
    public static void loadGifImg(ImageView imageView, int errorDrawable) {
        RequestManager requestManager = Glide.with(imageView.getContext());
        requestManager.as(Drawable.class)
                .load(errorDrawable)
                .d(p_2.a)
                .into(imageView);
    }

    /**
     * 加载gif图片
     */
    public static void loadGifImg(ImageView imageView, String imageUrl, int errorDrawable) {

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(errorDrawable)
                .f(errorDrawable)
                .e(errorDrawable)
                .d(p_2.a)
                .into(imageView);
    }



    /**
     * 加载有缓存图片  固定大小
     */
    public static void loadCacheImg(ImageView imageView, String imageUrl, int wid, int hite, int errorDrawable) {
        // A width or height below 1 returns without starting a load, so the view keeps whatever it
        // showed before.
        if (wid < 1 || hite < 1) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(errorDrawable)
                .f(errorDrawable)
                .d(p_2.a)
                .e(errorDrawable)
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

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(defaultImg)
                .f(defaultImg)
                .d(p_2.a)
                .e(defaultImg)
                .override(thumbnailSize, thumbnailSize)
                .F()
                .into(imageView);
    }

    /**
     * 功能: 加载图片，判断缓存
     */
    public static void loadCacheImg(ImageView imageView, String imageUrl, int errorDrawable) {

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .j(errorDrawable)
                .f(errorDrawable)
                .d(p_2.a)
                .e(errorDrawable)
                .into(imageView);
    }




}
