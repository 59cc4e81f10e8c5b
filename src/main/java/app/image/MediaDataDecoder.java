/*
 * Implements five interfaces in one class, with the type field choosing how the media methods
 * behave. For c and d, type 5 reads the source as a ByteBuffer wrapped in B_2, and any other type
 * treats it as a ParcelFileDescriptor; the retriever and extractor paths follow the same rule.
 * Each call to n builds a fresh Sha256Hasher. Each call to o builds a y_2 from what the factory's
 * b returns for h_2 and InputStream.
 */
package app.image;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import u1.h_2;
import u1.r_2;
import u1.s_2;
import u1.x_2;
import u1.y_2;

import x1.B_2;
import x1.C_2;
import x1.n_2;

public final class MediaDataDecoder implements L1.a_2, s_2, x0.c_2, n_2, C_2 {
    public static MediaDataDecoder INSTANCE;
    /**
     * This is fixed at construction, and 5 is the only value that changes behaviour in these
     * methods.
     */
    public final int type;

    public MediaDataDecoder(int i) {
        this.type = i;
    }

    /**
     * The methods a, b, f and j have empty bodies, so calling them has no effect.
     */
    @Override
    public final void a(Bitmap bitmap, r1.a_2 bitmapPool) {
    }

    @Override
    public final void b(int i, Serializable serializable) {
    }

    @Override
    public final void c(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // The caller must pass a ByteBuffer when type is 5 and a ParcelFileDescriptor otherwise,
        // or the cast throws ClassCastException.
        switch (this.type) {
            case 5:
                mediaMetadataRetriever.setDataSource(new B_2((ByteBuffer) obj));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final void d(MediaExtractor mediaExtractor, Object obj) throws IOException {
        switch (this.type) {
            case 5:
                mediaExtractor.setDataSource(new B_2((ByteBuffer) obj));
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final void f() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final Object n() {
        try {
            return new Sha256Hasher(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final r_2 o(x_2 loaderFactory) {
        return new y_2(loaderFactory.b(h_2.class, InputStream.class), 1);
    }
}
