package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.media.MediaBrowserServiceCompat;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.facebook.AccessToken;
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver;
import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.luck.picture.lib.R$anim;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import live.vopa.base.BaseApp;
import live.vopa.base.bean.DataDTO;
import live.vopa.base.bean.OssSTSBean;

import org.json.JSONException;

/**
 * Each constructor gives the five untyped slots a different meaning. A method only works on an
 * instance built by the constructor whose slot types it casts to, and on any other instance it
 * throws ClassCastException.
 */
public class MixedStateHolder implements retrofit2.Callback {
    public static final PermissionHelper DEFAULT_LOCK = new PermissionHelper();
    public static final AuthSession DEFAULT_EXECUTOR = new AuthSession();
    public static MixedStateHolder sharedInstance;
    public static MixedStateHolder instance;

    public Object owner;
    public Object store;
    public Object cache;
    public Object buffer;
    public Object listener;

    public MixedStateHolder(int i) {
        switch (i) {
            // 11: an EGL10 display/surface helper's initial state (library GL code)
            case 11:
                break;
            // 18: okhttp3.Request.Builder's initial state (library internal; use the served okhttp3.Request.Builder)
            case 18:
                break;
            // 19: retrofit2.Retrofit.Builder's initial state (library internal; use the served retrofit2.Retrofit.Builder)
            case 19:
                break;
            // Facebook SDK's com.facebook.appevents.codeless.CodelessMatcher state (library internal)
            default:
                break;
        }
    }

    public MixedStateHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.owner = obj;
        this.store = obj2;
        this.cache = obj3;
        this.buffer = obj4;
        this.listener = obj5;
    }

    /**
     * The single-thread executor runs the writer task off the calling thread, one task at a time.
     */
    public MixedStateHolder(RecorderHolder recorderHolder, File file) {
        this.cache = Executors.newSingleThreadExecutor();
        this.listener = new WavWriterTask(this, 0);
        this.owner = recorderHolder;
        this.store = file;
    }

    // constructor(ResolverContext): kotlin-reflect's annotation argument visitor (kotlin.reflect.jvm.internal.impl) (library internal; the served library runs its own copy)

    public MixedStateHolder() {
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        OssFileClient.complete((AtomicReference) this.store, (CancellationSignal) this.owner, null);
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        // If the signal is already cancelled, this returns without delivering any result. Every
        // other failure delivers a null result.
        AtomicReference reference = (AtomicReference) this.store;
        CancellationSignal cancellationSignal = (CancellationSignal) this.owner;
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            try {
                OssSTSBean body = (OssSTSBean) response.body();
                if (!response.isSuccessful() || (body != null ? body.getData() : null) == null) {
                    OssFileClient.complete(reference, cancellationSignal, null);
                    return;
                }
                String str = (String) this.cache;
                String str2 = (String) this.buffer;
                AtomicReference reference2 = (AtomicReference) this.listener;
                DataDTO data = body.getData();
                if (data != null) {
                    String accessKeyId = data.getAccessKeyId();
                    String accessKeySecret = data.getAccessKeySecret();
                    String securityToken = data.getSecurityToken();
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                    ClientConfiguration clientConfiguration = new ClientConfiguration();
                    // The connection and socket timeouts are 150,000 ms, which is 150 seconds
                    // each.
                    clientConfiguration.setConnectionTimeout(150000);
                    clientConfiguration.setSocketTimeout(150000);
                    clientConfiguration.setMaxConcurrentRequest(5);
                    clientConfiguration.setMaxErrorRetry(2);
                    OSSLog.disableLog();
                    OSSClient ossClient = new OSSClient(BaseApp.instance, "https://" + data.getRegion() + ".aliyuncs.com", credentialProvider, clientConfiguration);
                    String bucket = data.getBucket();
                    ComponentHolder resultHandler = new ComponentHolder(ossClient, data, reference, cancellationSignal, 11);
                    PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, str, str2);
                    putObjectRequest.setProgressCallback(new RemoteServiceHelper());
                    // The task is kept in reference2 so that a later cancel can reach it.
                    // getAndSet(null) makes sure only one caller cancels it.
                    reference2.set(ossClient.asyncPutObject(putObjectRequest, resultHandler));
                    // The upload may have been cancelled while it was being started
                    if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                        OSSAsyncTask ossAsyncTask = (OSSAsyncTask) reference2.getAndSet(null);
                        if (ossAsyncTask != null) {
                            ossAsyncTask.cancel();
                        }
                    }
                }
            } catch (Exception e) {
                OssFileClient.complete(reference, cancellationSignal, null);
            }
        }
    }

    // getCues(): ExoPlayer's TtmlSubtitle (com.google.android.exoplayer2.text.ttml) (library internal; the served library runs its own copy)

    // constructor(CueNode): ExoPlayer's TtmlSubtitle (com.google.android.exoplayer2.text.ttml) (library internal; the served library runs its own copy)

    /**
     * All five maps must be non-null. getClass() throws on null.
     */
    public MixedStateHolder(Map map, Map map2, Map map3, Map map4, Map map5, boolean z) {
        map.getClass();
        map2.getClass();
        map3.getClass();
        map4.getClass();
        map5.getClass();
        this.owner = map;
        this.store = map2;
        this.cache = map3;
        this.buffer = map4;
        this.listener = map5;
    }

    // visit(): kotlin-reflect's annotation argument visitor (kotlin.reflect.jvm.internal.impl) (library internal; the served library runs its own copy)

    // lookup(): kotlin-reflect's annotation argument visitor (kotlin.reflect.jvm.internal.impl) (library internal; the served library runs its own copy)

    // constructor(MediaBrowserServiceCompat): androidx.media.MediaBrowserServiceCompat (library internal; the served library runs its own copy)

    // constructor(RevealHost): material's com.google.android.material.circularreveal.CircularRevealHelper (library internal; the served library runs its own copy)

    // constructor(NavHost): androidx.navigation.NavDeepLinkBuilder (library internal; the served library runs its own copy)

    // get(): datatransport's WorkScheduler provider (com.google.android.datatransport.runtime) (library internal; the served library runs its own copy)

    // startMediaService(): androidx.media.MediaBrowserServiceCompat (library internal; the served library runs its own copy)

    // refreshPermissionsAndToken(): Facebook SDK's com.facebook.AccessTokenManager (library internal; the served library runs its own copy)

    // getEventTimeCount(): ExoPlayer's TtmlSubtitle (com.google.android.exoplayer2.text.ttml) (library internal; the served library runs its own copy)

    // addActivity(): Facebook SDK's com.facebook.appevents.codeless.CodelessMatcher (library internal; the served library runs its own copy)

    // scanActivities(): Facebook SDK's com.facebook.appevents.codeless.CodelessMatcher (library internal; the served library runs its own copy)

    // removeActivity(): Facebook SDK's com.facebook.appevents.codeless.CodelessMatcher (library internal; the served library runs its own copy)

    // broadcastTokenChange(): Facebook SDK's com.facebook.AccessTokenManager (library internal; the served library runs its own copy)

    // setThumbDrawable(): material's com.google.android.material.circularreveal.CircularRevealHelper (library internal; the served library runs its own copy)

    // getNextEventTimeIndex(): ExoPlayer's TtmlSubtitle (com.google.android.exoplayer2.text.ttml) (library internal; the served library runs its own copy)

    // setPaintColor(): material's com.google.android.material.circularreveal.CircularRevealHelper (library internal; the served library runs its own copy)

    // setCurrentToken(): Facebook SDK's com.facebook.AccessTokenManager (library internal; the served library runs its own copy)

    // setTouchPoint(): material's com.google.android.material.circularreveal.CircularRevealHelper (library internal; the served library runs its own copy)

    // setAnnotation(): kotlin-reflect's annotation argument visitor (kotlin.reflect.jvm.internal.impl) (library internal; the served library runs its own copy)

    // withSubstitution(): kotlin-reflect's annotation argument visitor (kotlin.reflect.jvm.internal.impl) (library internal; the served library runs its own copy)

    // visitEnum(): kotlin-reflect's annotation argument visitor (kotlin.reflect.jvm.internal.impl) (library internal; the served library runs its own copy)

    public void putSerializablePreference(Object obj, kotlin.reflect.KProperty prop, Serializable value) {
        obj.getClass();
        prop.getClass();
        SharedPreferences.Editor edit = BaseApp.instance.getSharedPreferences((String) ((kotlin.jvm.functions.Function0) this.owner).invoke(), 0).edit();
        kotlin.jvm.functions.Function3 writer = (kotlin.jvm.functions.Function3) this.listener;
        edit.getClass();
        writer.invoke(edit, (String) this.store, value);
        try {
            // apply() writes asynchronously. commit() is used only when apply is not present.
            SharedPreferences.Editor.class.getMethod("apply", (Class<?>[]) null);
            edit.apply();
        } catch (NoSuchMethodException e) {
            edit.commit();
        }
    }

    public void startWavWriting() {
        File file = (File) this.store;
        // A null file is reported and nothing is started. An unopenable file is rethrown as an
        // unchecked exception.
        if (file != null) {
            try {
                this.buffer = new FileOutputStream(file);
                ((ExecutorService) this.cache).submit((WavWriterTask) this.listener);
            } catch (FileNotFoundException e) {
                throw new RuntimeException("could not build OutputStream from this file " + file.getName(), e);
            }
        } else {
            ErrorReporter.report("file is null !");
        }
    }

    /**
     * The order matters here. The recording flag and the recorder are stopped before the stream is
     * closed, and the header comes last because it reads the final file length.
     */
    public void stopRecording() {
        try {
            RecorderHolder holder = (RecorderHolder) this.owner;
            ((RecorderState) holder.state).recording = false;
            ExecutorService executor = (ExecutorService) this.cache;
            executor.shutdown();
            try {
                executor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ((RecorderState) holder.state).audioRecord.stop();
            ((RecorderState) holder.state).audioRecord.release();
            ((FileOutputStream) this.buffer).flush();
            ((FileOutputStream) this.buffer).close();
            writeWavHeader();
        } catch (IOException e) {
            ErrorReporter.report("Error in applying wav header", e);
        }
    }

    /**
     * Rewrites the first 44 bytes of the finished file in place. The sizes come from
     * file.length(), so the audio stream must already be flushed and closed, which is the order
     * stopRecording keeps. If the file can't be opened, the error is reported and nothing is
     * written.
     */
    public void writeWavHeader() throws IOException {
        RandomAccessFile localRAF;
        File file = (File) this.store;
        try {
            localRAF = new RandomAccessFile(file, "rw");
        } catch (FileNotFoundException e) {
            ErrorReporter.report("could not open " + file, e);
            localRAF = null;
        }
        if (localRAF != null) {
            localRAF.seek(0);
            RecorderState wavInformation = (RecorderState) ((RecorderHolder) this.owner).state;
            long fileLength = file.length();
            AudioFormatInfo audioFormat = wavInformation.format;
            long j = audioFormat.sampleRate;
            int i = 1;
            // A channelConfig of 16 is written as one channel; every other value is written as
            // two.
            if (audioFormat.channelConfig != 16) {
                i = 2;
            }
            // Example: a 1,000,044-byte file gives a data size of 1,000,000 and a RIFF size of
            // 1,000,036.
            long j2 = fileLength - 44;
            long j3 = fileLength - 8;
            // This is the byte rate for 16-bit samples. Example: 44100 Hz stereo gives 44100 * 16
            // * 2 / 8 = 176,400 bytes per second.
            long j4 = (j * 16 * i) / 8;
            // 44-byte PCM WAV header: RIFF chunk, fmt chunk (16-bit samples), data chunk
            byte[] header = new byte[44];
            header[0] = 82;
            header[1] = 73;
            header[2] = 70;
            header[3] = 70;
            // Each size is written as four little-endian bytes, so only the low 32 bits of the
            // value are kept.
            header[4] = (byte) (j3 & 255);
            header[5] = (byte) ((j3 >> 8) & 255);
            header[6] = (byte) ((j3 >> 16) & 255);
            header[7] = (byte) ((j3 >> 24) & 255);
            header[8] = 87;
            header[9] = 65;
            header[10] = 86;
            header[11] = 69;
            header[12] = 102;
            header[13] = 109;
            header[14] = 116;
            header[15] = 32;
            header[16] = 16;
            header[17] = 0;
            header[18] = 0;
            header[19] = 0;
            header[20] = 1;
            header[21] = 0;
            header[22] = (byte) i;
            header[23] = 0;
            header[24] = (byte) (j & 255);
            header[25] = (byte) ((j >> 8) & 255);
            header[26] = (byte) ((j >> 16) & 255);
            header[27] = (byte) ((j >> 24) & 255);
            header[28] = (byte) (j4 & 255);
            header[29] = (byte) ((j4 >> 8) & 255);
            header[30] = (byte) ((j4 >> 16) & 255);
            header[31] = (byte) ((j4 >> 24) & 255);
            // The block align is 2 bytes per channel: 2 for mono, 4 for stereo.
            header[32] = (byte) (i * 2);
            header[33] = 0;
            header[34] = 16;
            header[35] = 0;
            header[36] = 100;
            header[37] = 97;
            header[38] = 116;
            header[39] = 97;
            header[40] = (byte) (j2 & 255);
            header[41] = (byte) ((j2 >> 8) & 255);
            header[42] = (byte) ((j2 >> 16) & 255);
            header[43] = (byte) ((j2 >> 24) & 255);
            localRAF.write(header);
            localRAF.close();
        }
    }

    // setBaseUrl(): retrofit2.Retrofit.Builder / okhttp3.HttpUrl (library internal; the served library runs its own copy)

    // setRequestMethod(): okhttp3.Request.Builder (library internal; the served library runs its own copy)

    // getEventTime(): ExoPlayer's TtmlSubtitle (com.google.android.exoplayer2.text.ttml) (library internal; the served library runs its own copy)

    // swapBuffers(): an EGL10 display/surface helper (library GL code) (library internal; the served library runs its own copy)

    // setBaseUrlNormalized(): retrofit2.Retrofit.Builder / okhttp3.HttpUrl (library internal; the served library runs its own copy)

    public Object readPreference(Object defaultValue, kotlin.reflect.KProperty prop) {
        defaultValue.getClass();
        prop.getClass();
        SharedPreferences sharedPreferences = BaseApp.instance.getSharedPreferences((String) ((kotlin.jvm.functions.Function0) this.owner).invoke(), 0);
        kotlin.jvm.functions.Function3 reader = (kotlin.jvm.functions.Function3) this.buffer;
        sharedPreferences.getClass();
        Object value = reader.invoke(sharedPreferences, (String) this.store, this.cache);
        // A null from the reader falls back to the default held in cache.
        return value == null ? this.cache : value;
    }

    // isTouchActive(): material's com.google.android.material.circularreveal.CircularRevealHelper (library internal; the served library runs its own copy)

    // copyTouchPoint(): material's com.google.android.material.circularreveal.CircularRevealHelper (library internal; the served library runs its own copy)

    // drawOverlay(): material's com.google.android.material.circularreveal.CircularRevealHelper (library internal; the served library runs its own copy)

    // saveKeyValue(): okhttp3.Request.Builder (library internal; the served library runs its own copy)

    // getOrCreateInfo(): PictureSelector's com.luck.picture.lib.style.PictureSelectorStyle (library internal; the served library runs its own copy)

    // getOrCreateCache(): PictureSelector's com.luck.picture.lib.style.PictureSelectorStyle (library internal; the served library runs its own copy)

    // getOrCreateSettings(): PictureSelector's com.luck.picture.lib.style.PictureSelectorStyle (library internal; the served library runs its own copy)

    // getAnimationSet(): PictureSelector's com.luck.picture.lib.style.PictureSelectorStyle (library internal; the served library runs its own copy)

    // buildAudioSpec(): CameraX (androidx.camera.video AudioSpec/OutputConfig builders, processing SurfaceProcessorNode) (library internal; the served library runs its own copy)

    // buildSurfaceConfig(): CameraX (androidx.camera.video AudioSpec/OutputConfig builders, processing SurfaceProcessorNode) (library internal; the served library runs its own copy)

    // buildResolutionSpec(): CameraX (androidx.camera.video AudioSpec/OutputConfig builders, processing SurfaceProcessorNode) (library internal; the served library runs its own copy)

    // buildRetrofitClient(): retrofit2.Retrofit.Builder / okhttp3.HttpUrl (library internal; the served library runs its own copy)

    // createDeepLinkStack(): androidx.navigation.NavDeepLinkBuilder (library internal; the served library runs its own copy)

    // findDestination(): androidx.navigation.NavDeepLinkBuilder (library internal; the served library runs its own copy)

    // validateNavigationGraph(): androidx.navigation.NavDeepLinkBuilder (library internal; the served library runs its own copy)

    // linkConsumers(): CameraX (androidx.camera.video AudioSpec/OutputConfig builders, processing SurfaceProcessorNode) (library internal; the served library runs its own copy)

    // reset2(): kotlin-reflect's annotation argument visitor (kotlin.reflect.jvm.internal.impl) (library internal; the served library runs its own copy)
}
