/*
 * Collects the url, headers, text params and files, and build turns them into one RequestCall.
 * Params and headers keep insertion order in LinkedHashMaps, and a repeated key replaces the
 * earlier value in place. The body type depends only on whether any file was added: none gives a
 * URL-encoded form, while any gives multipart/form-data with all params first and the files after.
 * The builder keeps its state, so build can run more than once.
 */
package com.zallero.findmee.common.http.builder;

import com.zallero.findmee.common.http.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST表单请求构建: 有文件时为multipart, 否则为普通表单
 */
public class PostFormBuilder {

    private String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Parallel to files: entry i holds the part name and the filename for files.get(i), so addFile
     * adds to both lists together.
     */
    private final List<String[]> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        // A null value becomes an empty value instead of being left out.
        params.put(key, val == null ? "" : val);
        return this;
    }

    public PostFormBuilder addParamsForInt(String key, int val) {
        return addParams(key, String.valueOf(val));
    }

    public PostFormBuilder addHeader(String key, String val) {
        headers.put(key, val == null ? "" : val);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        fileNames.add(new String[]{name, filename});
        files.add(file);
        return this;
    }

    public PostFormBuilder addPictures(String name, List<File> pictures) {
        if (pictures != null) {
            for (File file : pictures) {
                // Every picture is sent under the same part name, each with its own file name; a
                // null list adds nothing.
                addFile(name, file.getName(), file);
            }
        }
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue());
            }
            for (int i = 0; i < files.size(); i++) {
                // Guessed from the filename's extension. "photo.jpg" maps to image/jpeg, while an
                // unknown extension gives null and falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(fileNames.get(i)[1]);
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multi.addFormDataPart(fileNames.get(i)[0], fileNames.get(i)[1], RequestBody.create(mediaType, files.get(i)));
            }
            body = multi.build();
        }
        Request.Builder request = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            request.header(e.getKey(), e.getValue());
        }
        return new RequestCall(request.build());
    }
}
