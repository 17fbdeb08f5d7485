/*
 * Converts AnnexBean records into picker media entries (LocalMedia or AnnexLocalMedia) by
 * prefixing their stored paths with HttpUrlConfig.ADDRESS_FILE. It also converts media entries
 * back into File objects or path strings. Every method streams its input list through an RxJava
 * Observable with no scheduler, so the map and subscribe steps run synchronously on the caller's
 * thread and the result list is complete when the method returns. The methods share no state; each
 * fills a list it creates or appends to a list it is given. One method compresses local images
 * after a runtime storage-permission check and blocks on a latch until that check is answered.
 */
package com.galretra.technologyart.Utils;

import android.Manifest;
import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.AnnexLocalMedia;
import com.galretra.technologyart.network.HttpUrlConfig;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class TransformationUtil {

    /**
     * Builds one LocalMedia per AnnexBean from its full file path, keeping input order; e.g. a
     * filepath of a/b.jpg becomes ADDRESS_FILE + "a/b.jpg". A null filepath is concatenated as the
     * text null rather than failing, and a null input list makes fromIterable throw a
     * NullPointerException before anything is built.
     */
    public static List<LocalMedia> annexListToLocalMediaList(List<AnnexBean> annexBeanList) {
        List<LocalMedia> annexLocalMediaList = new ArrayList<>();
        Observable.fromIterable(annexBeanList)
                .map(new Function<AnnexBean, LocalMedia>() {
                    @Override
                    public LocalMedia apply(AnnexBean annexBean) throws Exception {
                        return new LocalMedia(HttpUrlConfig.ADDRESS_FILE + annexBean.getFilepath(), 0, 1, null);
                    }
                }).subscribe(new Consumer<LocalMedia>() {
            @Override
            public void accept(LocalMedia localMedia) throws Exception {
                // The consumer runs inside the synchronous emission, so by the time subscribe
                // returns every mapped entry is already in the list returned below.
                annexLocalMediaList.add(localMedia);
            }
        });
        return annexLocalMediaList;
    }

    /**
     * Same walk as annexListToLocalMediaList, but each entry's path is built from the record's
     * thumbnail path instead of its full file path.
     */
    public static List<LocalMedia> thumListToLocalMediaList(List<AnnexBean> annexBeanList) {
        List<LocalMedia> annexLocalMediaList = new ArrayList<>();
        Observable.fromIterable(annexBeanList)
                .map(new Function<AnnexBean, LocalMedia>() {
                    @Override
                    public LocalMedia apply(AnnexBean annexBean) throws Exception {
                        return new LocalMedia(HttpUrlConfig.ADDRESS_FILE + annexBean.getThumbpath(), 0, 1, null);
                    }
                }).subscribe(new Consumer<LocalMedia>() {
            @Override
            public void accept(LocalMedia localMedia) throws Exception {
                annexLocalMediaList.add(localMedia);
            }
        });
        return annexLocalMediaList;
    }

    /**
     * Each entry carries both addresses: getPath gives the full file, getCutPath gives the
     * thumbnail, and the cut flag is set to true.
     */
    public static List<LocalMedia> thumbAnnexListToLocalMediaList(List<AnnexBean> annexBeanList) {
        List<LocalMedia> annexLocalMediaList = new ArrayList<>();
        Observable.fromIterable(annexBeanList)
                .map(new Function<AnnexBean, LocalMedia>() {
                    @Override
                    public LocalMedia apply(AnnexBean annexBean) throws Exception {
                        LocalMedia localMedia = new LocalMedia(HttpUrlConfig.ADDRESS_FILE + annexBean.getFilepath(), 0, 1, null);
                        localMedia.setCut(true);
                        localMedia.setCutPath(HttpUrlConfig.ADDRESS_FILE + annexBean.getThumbpath());
                        return localMedia;
                    }
                }).subscribe(new Consumer<LocalMedia>() {
            @Override
            public void accept(LocalMedia localMedia) throws Exception {
                annexLocalMediaList.add(localMedia);
            }
        });
        return annexLocalMediaList;
    }

    /**
     * Although the return type is List<LocalMedia>, each element is an AnnexLocalMedia holding the
     * thumbnail address together with the record's accid and ispic, so callers can downcast to
     * read them; no record is filtered out.
     */
    public static List<LocalMedia> thumbAnnexListToAnnexLocalMediaList(List<AnnexBean> annexBeanList) {
        List<LocalMedia> annexLocalMediaList = new ArrayList<>();
        Observable.fromIterable(annexBeanList)
                .map(new Function<AnnexBean, AnnexLocalMedia>() {
                    @Override
                    public AnnexLocalMedia apply(AnnexBean annexBean) throws Exception {
                        return new AnnexLocalMedia(HttpUrlConfig.ADDRESS_FILE + annexBean.getThumbpath(), 0, 1, null, annexBean.getAccid(), annexBean.getIspic());
                    }
                }).subscribe(new Consumer<AnnexLocalMedia>() {
            @Override
            public void accept(AnnexLocalMedia localMedia) throws Exception {
                annexLocalMediaList.add(localMedia);
            }
        });
        return annexLocalMediaList;
    }

    /**
     * Keeps only records whose ispic is exactly the string 1, so the result can be shorter than
     * the input; e.g. records with ispic [1, 0, 1] give two entries, built from the first and
     * third.
     */
    public static List<AnnexLocalMedia> annexListToAnnexLocalMediaList(List<AnnexBean> annexBeanList) {
        List<AnnexLocalMedia> annexLocalMediaList = new ArrayList<>();
        Observable.fromIterable(annexBeanList)
                .map(new Function<AnnexBean, AnnexLocalMedia>() {
                    @Override
                    public AnnexLocalMedia apply(AnnexBean annexBean) throws Exception {
                        return new AnnexLocalMedia(HttpUrlConfig.ADDRESS_FILE + annexBean.getFilepath(), 0, 1, null, annexBean.getAccid(), annexBean.getIspic());
                    }
                }).subscribe(new Consumer<AnnexLocalMedia>() {
            @Override
            public void accept(AnnexLocalMedia localMedia) throws Exception {
                // Calling equals on the constant means a null ispic just fails the test instead of
                // throwing.
                if ("1".equals(localMedia.getIspic())) {
                    annexLocalMediaList.add(localMedia);
                }
            }
        });
        return annexLocalMediaList;
    }

    /**
     * Applies the same ispic filter as annexListToAnnexLocalMediaList, then copies only the full
     * path into a plain LocalMedia, so accid and ispic are not carried into the result.
     */
    public static List<LocalMedia> annexListToAnnexLMediaList(List<AnnexBean> annexBeanList) {
        List<LocalMedia> annexLocalMList = new ArrayList<>();
        Observable.fromIterable(annexBeanList)
                .map(new Function<AnnexBean, AnnexLocalMedia>() {
                    @Override
                    public AnnexLocalMedia apply(AnnexBean annexBean) throws Exception {
                        return new AnnexLocalMedia(HttpUrlConfig.ADDRESS_FILE + annexBean.getFilepath(), 0, 1, null, annexBean.getAccid(), annexBean.getIspic());
                    }
                }).subscribe(new Consumer<AnnexLocalMedia>() {
            @Override
            public void accept(AnnexLocalMedia localMedia) throws Exception {
                if ("1".equals(localMedia.getIspic())) {
                    annexLocalMList.add(new LocalMedia(localMedia.getPath(), 0, 1, null));
                }
            }
        });
        return annexLocalMList;
    }

    /**
     * Uses the five-argument AnnexLocalMedia constructor, which receives accid but no ispic, and
     * keeps every record without filtering.
     */
    public static List<AnnexLocalMedia> picAnnexListToAnnexLocalMediaList(List<AnnexBean> annexBeanList) {
        List<AnnexLocalMedia> annexLocalMediaList = new ArrayList<>();
        Observable.fromIterable(annexBeanList)
                .map(new Function<AnnexBean, AnnexLocalMedia>() {
                    @Override
                    public AnnexLocalMedia apply(AnnexBean annexBean) throws Exception {
                        return new AnnexLocalMedia(HttpUrlConfig.ADDRESS_FILE + annexBean.getFilepath(), 0, 1, null, annexBean.getAccid());
                    }
                }).subscribe(new Consumer<AnnexLocalMedia>() {
            @Override
            public void accept(AnnexLocalMedia localMedia) throws Exception {
                annexLocalMediaList.add(localMedia);
            }
        });
        return annexLocalMediaList;
    }

    public static List<File> localMediaLislToFileList(List<LocalMedia> localMediaList) {
        List<File> fileList = new ArrayList<>();
        Observable.fromIterable(localMediaList)
                .map(new Function<LocalMedia, String>() {
                    @Override
                    public String apply(LocalMedia localMedia) throws Exception {
                        return localMedia.getPath();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String pathStr) throws Exception {
                        if (!pathStr.startsWith("http")) {
                            fileList.add(new File(pathStr));
                        }
                    }
                });
        return fileList;
    }

    /**
     * Callers run this on a background thread. The list is returned only once the permission
     * answer has come, filled inside onAllPermissionOk; if permission is denied it stays empty
     * apart from the toast.
     */
    public static List<File> compressLocalMediaLislToFileList(final Context mContext, final List<LocalMedia> picList) {
        List<File> fileList = new ArrayList<>();
        // Both the granted and the denied callbacks count this down once, so the await below
        // returns as soon as SoulPermission reports either answer.
        CountDownLatch answered = new CountDownLatch(1);
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                Observable.fromIterable(picList)
                        .map(new Function<LocalMedia, String>() {
                            @Override
                            public String apply(LocalMedia localMedia) throws Exception {
                                return localMedia.getPath();
                            }
                        })
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String pathStr) throws Exception {

                                // Remote paths are skipped as in localMediaLislToFileList; each
                                // local file goes through CompressHelper's default instance, and
                                // the compressed File it returns is added in place of the
                                // original.
                                if (!pathStr.startsWith("http")) {
                                    fileList.add(CompressHelper.getDefault(mContext)
                                            .compressToFile(new File(pathStr)));
                                }

                            }
                        });
                answered.countDown();
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                MyToast.showNormal("权限被拒绝");
                answered.countDown();
            }
        });
        try {
            // Blocks the calling thread until one of the permission callbacks has run.
            answered.await();
        } catch (InterruptedException e) {
            // On interruption the flag is restored and the method returns whatever the list holds
            // at that moment, which may be empty.
            Thread.currentThread().interrupt();
        }
        return fileList;
    }

    /**
     * Unlike localMediaLislToFileList, no path is filtered, so an http URL becomes a File whose
     * path is that URL string.
     */
    public static List<File> localMediaLislAllToFileList(List<LocalMedia> localMediaList) {
        List<File> fileList = new ArrayList<>();
        Observable.fromIterable(localMediaList)
                .map(new Function<LocalMedia, String>() {
                    @Override
                    public String apply(LocalMedia localMedia) throws Exception {
                        return localMedia.getPath();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String pathStr) throws Exception {
                        fileList.add(new File(pathStr));
                    }
                });
        return fileList;
    }

    /**
     * Appends one LocalMedia per path string to picList without clearing it, so calling twice with
     * the same strings duplicates the entries.
     */
    public static void strListToLocalMediaList(List<String> strList, List<LocalMedia> picList) {
        Observable.fromIterable(strList)
                .map(new Function<String, LocalMedia>() {
                    @Override
                    public LocalMedia apply(String pathStr) throws Exception {
                        return new LocalMedia(pathStr, 0, 1, null);
                    }
                })
                .subscribe(new Consumer<LocalMedia>() {
                    @Override
                    public void accept(LocalMedia localMedia) throws Exception {
                        picList.add(localMedia);
                    }
                });
    }

    /**
     * Reads picList and appends each path to strList; neither list is cleared.
     */
    public static void localMediaListTostrListt(List<String> strList, List<LocalMedia> picList) {
        // Paths are appended in the same order as the entries in picList.
        Observable.fromIterable(picList)
                .map(new Function<LocalMedia, String>() {
                    @Override
                    public String apply(LocalMedia localMedia) throws Exception {
                        return localMedia.getPath();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String pathStr) throws Exception {
                        strList.add(pathStr);
                    }
                });
    }
}
