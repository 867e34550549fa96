/*
 * One class stands for four image decoders, chosen by variant. Variant 0 delegates to another
 * BaseDecoder and wraps the result with Resources. Variant 1 loads an android.resource Uri as a
 * Drawable and draws it into a pooled bitmap. Variant 2 decodes an InputStream with a
 * BitmapDownsampler. Any other value, including 3 from the Context constructor, decodes content,
 * file and resource Uris with ImageDecoder. canHandle and decode switch on the same variant, so
 * decoder and extra must hold the types that variant casts them to.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

public final class MediaDecoder implements BaseDecoder {
   /**
    * 0 holds BaseDecoder and Resources, 1 UriResourceLoader and BitmapRecyclePool, 2
    * BitmapDownsampler and ByteBufferPool, 3 Context and ImageSourceDecoder.
    */
   public final int variant;
   public final Object decoder;
   public final Object extra;

   public MediaDecoder(Context context) {
      this.variant = 3;
      this.extra = new ImageSourceDecoder(0);
      // Keeps the application context, not the one passed in, so the decoder does not hold on to
      // the caller's context.
      this.decoder = context.getApplicationContext();
   }

   public MediaDecoder(int variant, Object decoder, Object extra) {
      this.variant = variant;
      this.decoder = decoder;
      this.extra = extra;
   }

   public MediaDecoder(Resources resources, BaseDecoder wrapped) {
      this.variant = 0;
      this.extra = resources;
      this.decoder = wrapped;
   }

   @Override
   public boolean canHandle(Object source, DecodeOptions options) throws IOException {
      Object decoder = this.decoder;
      switch (this.variant) {
         case 0:
            return ((BaseDecoder)decoder).canHandle(source, options);
         case 1:
            // Only the Uri scheme is checked; the resource itself is not opened here.
            return "android.resource".equals(((Uri)source).getScheme());
         case 2:
            return true;
         default:
            Uri uri = (Uri)source;
            String scheme = uri.getScheme();
            if ("content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme)) {
               String type = ((Context)decoder).getContentResolver().getType(uri);
               // GIFs are left to the animated decoders
               if (type == null || !type.equals("image/gif")) {
                  return true;
               }
            }

            return false;
      }
   }

   @Override
   public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      switch (this.variant) {
         case 0: {
            DecodedResource decoded = ((BaseDecoder)this.decoder).decode(source, width, height, options);
            // A null result from the wrapped decoder stays null rather than being wrapped.
            return decoded != null ? new WrappedBitmapResource((Resources)this.extra, decoded) : null;
         }
         case 1: {
            Uri uri = (Uri)source;
            DecodedResource loaded = ((UriResourceLoader)this.decoder).load(uri, options);
            WrappedBitmapResource result = null;
            if (loaded != null) {
               Drawable drawable = (Drawable)((ValueResource)loaded).get();
               // Converts the drawable to a bitmap at the requested width and height using the
               // pool in extra; a null load gives a null result.
               result = UiUtils.drawableToBitmap((BitmapRecyclePool)this.extra, drawable, width, height);
            }

            return result;
         }
         case 2: {
            InputStream input = (InputStream)source;
            boolean ownsStream;
            RecyclableBufferedInputStream bufferedStream;
            // A stream that is already buffered is used as is and left for its owner to release.
            // Any other stream is wrapped here, and the wrapper is released after decoding.
            if (input instanceof RecyclableBufferedInputStream) {
               bufferedStream = (RecyclableBufferedInputStream)input;
               ownsStream = false;
            } else {
               bufferedStream = new RecyclableBufferedInputStream(input, (ByteBufferPool)this.extra);
               ownsStream = true;
            }

            // Holders are recycled through a shared pool
            ArrayDeque pool = RecyclableStreamHolder.pool;
            RecyclableStreamHolder polled;
            synchronized (pool) {
               polled = (RecyclableStreamHolder)pool.poll();
            }

            // An empty pool yields a fresh holder; otherwise a recycled one is reused.
            RecyclableStreamHolder holder = polled == null ? new RecyclableStreamHolder() : polled;
            holder.stream = bufferedStream;
            HolderWrapper wrapper = new HolderWrapper(holder);
            TaggedHolder callbacks = new TaggedHolder(28, bufferedStream, holder, false);
            WrappedBitmapResource result;
            try {
               BitmapDownsampler downsampler = (BitmapDownsampler)this.decoder;
               result = downsampler.decodeStream(new StreamImageSource(wrapper, downsampler.arrayPool, downsampler.bitmapPool), width, height, options, callbacks);
            } catch (Throwable e) {
               // On failure the holder is cleared and returned to the pool, and an owned wrapper
               // is released, before the error is rethrown; this is the same cleanup as the
               // success path.
               holder.payload = null;
               holder.stream = null;
               synchronized (pool) {
                  pool.offer(holder);
               }

               if (ownsStream) {
                  bufferedStream.release();
               }

               throw e;
            }

            // Both fields are cleared so a pooled holder keeps no reference to this stream or
            // payload.
            holder.payload = null;
            holder.stream = null;
            synchronized (pool) {
               pool.offer(holder);
            }

            if (ownsStream) {
               bufferedStream.release();
            }

            return result;
         }
         default: {
            Uri uri = (Uri)source;
            Context context = (Context)this.decoder;
            ImageDecoder.Source imageSource = ImageDecoder.createSource(context.getContentResolver(), uri);
            if (Log.isLoggable("UriBitmapDecoder", 2)) {
               context.getContentResolver().getType(uri);
               Objects.toString(uri);
            }

            // The ImageSourceDecoder in extra does the actual decode at the requested size.
            return ((ImageSourceDecoder)this.extra).decode(imageSource, width, height, options);
         }
      }
   }
}
