/*
 * Static Glide helpers. The load methods differ only in scale type, placeholder and disk cache
 * strategy before loading a URL into an ImageView. getImgFile and downImgFile fetch the downloaded
 * file with Glide's blocking submit().get(): the first runs it on the RxJava io scheduler and
 * delivers the result on the main thread, while the second blocks its caller. getCacheFile looks a
 * URL up directly in Glide's disk cache folder through DataCacheKey. ReName renames a cached file
 * and records it in the caller's url-to-file map.
 */
package com.galretra.technologyart.network;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.EmptySignature;
import com.galretra.technologyart.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * 图片加载工具类
 */
public class GlideUtil {

    /**
     * 加载头像
     */

    public static void loadHead(Context context, String url, ImageView imageview) {
        // AUTOMATIC lets Glide choose what to keep on disk for each source. The other loaders use
        // ALL, which stores both the original data and the transformed result.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.morentouxiang)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(url).apply(options).into(imageview);
    }

    /**
     * 加载普通图片
     */

    public static void loadImg(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.morentupian)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // thumbnail(0.1f) also loads a version at a tenth of the target size and shows it until
        // the full image arrives.
        Glide.with(context).load(url).apply(options).thumbnail(0.1f).into(imageView);
    }

    public static void loadImgcenterInside(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImgFitCenter(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.morentupian)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载横版图片
     */

    public static void loadImgHeng(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.morentupianda)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载默认背景
     */
    public static void loadImgPic(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.meeting_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    /**
     * 获取缓存的文件
     *
     * @param context  上下文
     * @param url      图片链接
     * @param imageView （可选，可null）可设置缩略图
     */


    public static void getImgFile(final Context context, final String url, final ImageView imageView, final Map<String, File> map) {
        // Exceptions are caught and only logged inside subscribe, so a failed download emits
        // nothing: the consumer never runs and the map gets no entry.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
               try {
                   // submit().get() blocks until Glide has the file, which is why this runs on
                   // Schedulers.io().
                   File file = Glide.with(context).asFile().load(url).submit().get();
                   emitter.onNext(file);
               } catch (ExecutionException e) {
                   e.printStackTrace();
               } catch (InterruptedException e) {
                   e.printStackTrace();
               }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The ImageView is optional; the map entry is written either way, on the
                        // main thread.
                        if (imageView != null) {
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.color.color_f4)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(context).load(file).apply(options).into(imageView);
                        }
                        map.put(url,file);
                    }
                });

    }

    /**
     * 获取图片缓存文件
     * */
    public static File downImgFile(Context context, String url) {
        File file=null;
                try {
                    // Blocks the calling thread until the download finishes, so call it off the
                    // main thread. Returns null when the download fails or is interrupted.
                    file = Glide.with(context).asFile().load(url).submit().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        return file;
    }

    /**
     * 获得Glide缓存的路径
     * @param c
     * @param url
     * @return
     * */
    private String getImgCachePath(Context c, String url){
        // target.get() blocks until the file is ready. On interruption or failure the method
        // returns null.
        FutureTarget<File> target = Glide.with(c)
                .load(url)
                .downloadOnly(100, 100);
        try {
            File cacheFile = target.get();    //   目标文件获取到了
            return  cacheFile.getAbsolutePath();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return  null;
    }

    /**
     * 通过url 获取cache file
     */
    public static File getCacheFile(Context context, String url) {
        // The key is built from GlideUrl and EmptySignature, so only entries cached for this plain
        // URL with no custom signature are found.
        DataCacheKey key = new DataCacheKey(new GlideUrl(url), EmptySignature.obtain());
        SafeKeyGenerator generator = new SafeKeyGenerator();
        String safeKey = generator.getSafeKey(key);
        DiskLruCache diskLruCache = null;
        try {
            // Opens the disk cache folder under the app cache dir with app version 1, one value
            // per entry and a limit of 100,000,000 bytes. The finally block closes it on every
            // path.
            diskLruCache = DiskLruCache.open(new File(context.getCacheDir(),
                    "image_manager_disk_cache"), 1, 1, 100 * 1000 * 1000);
            DiskLruCache.Value value = diskLruCache.get(safeKey);
            // A missing entry returns null, as does any IOException.
            if (null != value) {
                File file = value.getFile(0);
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (diskLruCache != null) {
                try {
                    diskLruCache.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 修改文件名
     */
    public static File ReName(File f, String newName, String url,Map<String,File> map) {
        // When f does not exist, the method returns null and leaves the map untouched.
        if (f.exists()) {
            // The new file sits in the same folder: f at /cache/a.0 with newName b.jpg becomes
            // /cache/b.jpg.
            File file = new File(f.getParent() + File.separator + newName);
            // renameTo reports failure by returning false rather than throwing. In that case the
            // unchanged f is returned, and on success the map maps url to the renamed file.
            if (f.renameTo(file)) {
                System.out.println("重命名成功！");
                map.put(url,file);
                return file;
            } else {
                System.out.println("重命名失败！新文件名已存在");
                map.put(url,file);
                return f;
            }
        } else {
            System.out.println("重命名文件不存在！");
            return null;
        }


    }
}
