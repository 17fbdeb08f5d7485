/*
 * Fetches a URL over HttpURLConnection. It either saves the response body as a file through
 * FileUtils, skipping the request when the file already exists, or returns the body as text. One
 * shared instance comes from getInstance. downloadStrFiles keeps its reader, current line and
 * buffer in instance fields, so every call on that instance shares them.
 */
package com.galretra.technologyart.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager {
    /**
     * Default folder name that the two-argument downloadFiles passes to FileUtils.
     */
    private final String saveDir = "TechnologyArt";
    private static DownLoadManager mInstance = null;
    String line = null;
    StringBuffer strBuffer = new StringBuffer();
    BufferedReader bufferReader = null;

    public static DownLoadManager getInstance() {
        // Double-checked: the unlocked test skips the lock once the instance exists, and the
        // second test inside the lock stops two first callers from each creating one.
        if (mInstance == null) {
            synchronized (DownLoadManager.class) {
                if (mInstance == null) {
                    mInstance = new DownLoadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * @param url:文件链接
     * @return result 0为成功 -1为写入失败，1为文件存在
     */
    public int downloadFiles(final String url, final String fileName) {
        // Returns 0 after a write, 1 when the file exists and -1 on failure. The existence check
        // runs first, so an existing file returns 1 without any network request. A null file from
        // write2SDFromInput, or any exception such as an HTTP error status, gives -1.
        int result;
        InputStream is = null;
        try {
            FileUtils fileUtil = new FileUtils();
            if (fileUtil.isFileExist(fileName, saveDir)) {
                result = 1;
            } else {
                is = getInputStreamFromUrl(url);
                File resultFile = fileUtil.write2SDFromInput(fileName, saveDir, is);
                if (resultFile == null) {
                    result = -1;
                } else {
                    result = 0;
                }
            }
        } catch (Exception e) {
            System.out.println("读写数据异常:" + e);
            result = -1;
        }
        return result;
    }

    /**
     * @param url:文件链接
     * @return result 0为成功 -1为写入失败，1为文件存在
     */
    public int downloadFiles(final String url, final String saveDir, final String fileName) {
        // The saveDir parameter shadows the field, so the caller's folder is used instead of the
        // default.
        int result;
        InputStream is = null;
        try {
            FileUtils fileUtil = new FileUtils();
            if (fileUtil.isFileExist(fileName, saveDir)) {
                result = 1;
            } else {
                is = getInputStreamFromUrl(url);
                File resultFile = fileUtil.write2SDFromInput(fileName, saveDir, is);
                if (resultFile == null) {
                    result = -1;
                } else {
                    result = 0;
                }
            }
        } catch (Exception e) {
            System.out.println("读写数据异常:" + e);
            result = -1;
        }
        return result;
    }

    /**
     * 读取链接内容为字符串
     *
     * @param url 链接
     * @return 文件内容
     */
    public String downloadStrFiles(String url) {
        // Cleared first so that text from an earlier call does not leak into this result.
        strBuffer.setLength(0);
        try {
            InputStream inputStream = getInputStreamFromUrl(url);
            bufferReader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = bufferReader.readLine()) != null) {
                // readLine drops line terminators, so each line is rejoined with \n and the result
                // ends with one.
                strBuffer.append(line + "\n");
            }
        } catch (Exception e) {
            // The marker is appended after any text already read.
            strBuffer.append("something is wrong!!");
            System.out.println("读取数据异常:" + e);
        } finally {
            try {
                // If the stream could not be opened on the very first call, bufferReader is still
                // null, this throws, and the marker is appended a second time.
                bufferReader.close();
            } catch (Exception e) {
                strBuffer.append("something is wrong!!");
                e.printStackTrace();
            }
        }
        return strBuffer.toString();
    }

    public InputStream getInputStreamFromUrl(String urlStr)
            throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        // Sends a GET with default settings. For an error status it throws IOException, which
        // callers turn into -1 or the marker text.
        InputStream inputStream = urlConn.getInputStream();
        return inputStream;
    }
}
