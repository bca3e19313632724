// Stands in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): loads a .svga file (2.x: zlib-packed protobuf; 1.x: zip with movie.spec) from assets or a URL and reads its
// canvas size, frame rate and frame count, off the main thread; the result is delivered on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final SVGAParser shared = new SVGAParser(null);
    private Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decode(() -> context.getAssets().open(name), callback);
    }

    /**
     * Opens the URL on every call and keeps no copy, unlike SVGAPlayer's parser, which caches
     * downloaded files and reuses them.
     */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        decode(url::openStream, callback);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private void decode(Source source, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = source.open()) {
                entity = parse(readAll(in));
            } catch (Exception e) {
                entity = null;
            }
            SVGAVideoEntity result = entity;
            main.post(() -> {
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        }).start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * SVGAPlayer's parser also decodes the images, sprites and audio of the file into the entity;
     * this stub skips over them.
     */
    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith("movie.spec")) continue;
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    JSONObject box = movie.getJSONObject("viewBox");
                    return new SVGAVideoEntity((float) box.getDouble("width"), (float) box.getDouble("height"), movie.getInt("fps"), movie.getInt("frames"));
                }
            }
            throw new IOException("no movie.spec");
        }
        ByteBuffer movie = ByteBuffer.wrap(readAll(new InflaterInputStream(new ByteArrayInputStream(data)))).order(ByteOrder.LITTLE_ENDIAN);
        while (movie.hasRemaining()) {
            long key = varint(movie);
            if (key == (2 << 3 | 2)) { // MovieEntity.params: MovieParams
                int length = (int) varint(movie);
                ByteBuffer params = ((ByteBuffer) movie.slice().limit(length)).order(ByteOrder.LITTLE_ENDIAN);
                float width = 0, height = 0;
                int fps = 20, frames = 0;
                while (params.hasRemaining()) {
                    long k = varint(params);
                    if (k == (1 << 3 | 5)) width = params.getFloat();
                    else if (k == (2 << 3 | 5)) height = params.getFloat();
                    else if (k == (3 << 3)) fps = (int) varint(params);
                    else if (k == (4 << 3)) frames = (int) varint(params);
                    else skip(params, k);
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            skip(movie, key);
        }
        throw new IOException("no movie params");
    }

    private static long varint(ByteBuffer b) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte x = b.get();
            value |= (long) (x & 0x7f) << shift;
            if (x >= 0) return value;
        }
    }

    private static void skip(ByteBuffer b, long key) {
        switch ((int) (key & 7)) {
            case 0: varint(b); break;
            case 1: b.position(b.position() + 8); break;
            case 2: b.position(b.position() + (int) varint(b)); break;
            case 5: b.position(b.position() + 4); break;
            default: throw new IllegalArgumentException("wire type " + (key & 7));
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
