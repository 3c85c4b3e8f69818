/*
 * Decodes GIF data held in a ByteBuffer into an animated drawable resource. handles() accepts the
 * buffer only when animation is enabled and the header parsers identify it as a GIF. decode()
 * takes a GifHeaderParser from a shared pool, points it at a read-only view of the buffer and
 * passes it to decodeGif(). decodeGif() builds the frame decoder, renders the first frame and
 * wraps everything in a GifDrawableResource. The parser always goes back to the pool afterwards,
 * whether decoding succeeds, returns null or throws.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;
import com.bumptech.glide.load.resource.gif.GifOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public class BufferGifDecoder implements ResourceDecoder {
   /**
    * Shared by every instance, so parsers released by one decoder can be reused by another.
    */
   public static final ParserPool DEFAULT_POOL = new ParserPool();
   public static final GifDecoderFactory DEFAULT_FACTORY = new GifDecoderFactory();

   public final Context context;
   public final List<ImageHeaderParser> parsers;
   public final ParserPool pool;
   public final GifFrameLoader decoderProvider;
   public final GifDecoderFactory factory;

   @Override
   public boolean handles(Object o, Options options) throws IOException {
      ByteBuffer source = (ByteBuffer) o;
      boolean isGif = false;
      // With animation disabled the data is never claimed, even when it is a GIF.
      if (!options.get(GifOptions.DISABLE_ANIMATION).booleanValue()) {
         ImageHeaderParser.ImageType type;
         if (source != null) {
            // The first parser that recognises the data decides the type.
            type = ImageHeaderParser.ImageType.UNKNOWN;
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
               ImageHeaderParser.ImageType parsed = parsers.get(i).getType(source);
               // A parser that recognises another format also ends the search, so a later parser
               // cannot turn the result into GIF.
               if (parsed != ImageHeaderParser.ImageType.UNKNOWN) {
                  type = parsed;
                  break;
               }
            }
         } else {
            type = ImageHeaderParser.ImageType.UNKNOWN;
         }
         if (type == ImageHeaderParser.ImageType.GIF) {
            isGif = true;
         }
      }

      return isGif;
   }

   public BufferGifDecoder(Context context, List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
      ParserPool defaultPool = DEFAULT_POOL;
      GifDecoderFactory factory = DEFAULT_FACTORY;
      // Keeps the application context rather than the given one, so the decoder does not hold on
      // to a shorter-lived context.
      this.context = context.getApplicationContext();
      this.parsers = parsers;
      this.factory = factory;
      this.decoderProvider = new GifFrameLoader(bitmapPool, arrayPool);
      this.pool = defaultPool;
   }

   public final GifDrawableResource decodeGif(ByteBuffer byteBuffer, int width, int height, GifHeaderParser parser, Options options) {
      int traceValue = TraceLog.value;
      long startTime = SystemClock.elapsedRealtimeNanos();

      try {
         GifHeader header = parser.parseHeader();
         // A header with no frames or a nonzero status yields null rather than a resource.
         if (header.frameCount <= 0 || header.status != 0) {
            return null;
         }

         Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565
                 ? Bitmap.Config.RGB_565
                 : Bitmap.Config.ARGB_8888;

         // Takes the smaller of the two ratios and rounds it down to a power of two. A 400x300 GIF
         // requested at 100x100 gives min(3, 4) = 3, then 2. A source smaller than the request
         // gives ratio 0, which falls back to 1.
         int sampleRatio = Math.min(header.height / height, header.width / width);
         int sampleSize = Math.max(1, sampleRatio == 0 ? 0 : Integer.highestOneBit(sampleRatio));
         Log.isLoggable("BufferGifDecoder", 2);
         GifDecoderFactory factory = this.factory;
         GifFrameLoader provider = this.decoderProvider;
         factory.getClass();
         GifFrameDecoder decoder = new GifFrameDecoder(provider, header, byteBuffer, sampleSize);
         decoder.setBitmapConfig(config);
         // Advances the frame pointer before nextFrame(), so the frame decoded below is the one at
         // the new position, wrapping modulo frameCount.
         decoder.framePointer = (decoder.framePointer + 1) % decoder.header.frameCount;
         Bitmap firstFrame = decoder.nextFrame();
         // If the first frame cannot be produced, the whole decode returns null.
         if (firstFrame == null) {
            return null;
         }

         UnitTransformation transformation = (UnitTransformation) UnitTransformation.INSTANCE;
         GlideContextHolder glide = GlideContextHolder.get(this.context);
         GifAnimationLoader frameLoader = new GifAnimationLoader(glide, decoder, width, height, transformation, firstFrame);
         GifDrawable.BitmapProvider state = new GifDrawable.BitmapProvider(frameLoader);
         GifDrawable drawable = new GifDrawable(state);
         return new GifDrawableResource(drawable);
      } finally {
         // Elapsed time is measured only when verbose logging is enabled for this tag, and this
         // also runs on the early null returns.
         if (Log.isLoggable("BufferGifDecoder", 2)) {
            TraceLog.elapsedMillis(startTime);
         }
      }
   }

   @Override
   public Resource decode(Object o, int i, int i2, Options options) {
      ByteBuffer buffer = (ByteBuffer) o;
      ParserPool pool = this.pool;
      GifHeaderParser parser;
      synchronized (pool) {
         // The pool is locked, so two concurrent decodes never receive the same parser.
         GifHeaderParser pooled = pool.buffers.poll();
         if (pooled == null) {
            parser = new GifHeaderParser();
         } else {
            parser = pooled;
         }

         // A reused parser still carries the block contents and size from its previous decode, so
         // all of it is reset before the new buffer is attached.
         parser.buffer = null;
         Arrays.fill(parser.block, (byte) 0);
         parser.header = new GifHeader();
         parser.blockSize = 0;
         ((Buffer) (parser.buffer = buffer.asReadOnlyBuffer())).position(0);
         parser.buffer.order(ByteOrder.LITTLE_ENDIAN);
      }

      try {
         return this.decodeGif(buffer, i, i2, parser, options);
      } finally {
         // Released in finally, so the parser returns to the pool even when decodeGif throws.
         this.pool.release(parser);
      }
   }

   public static class GifDecoderFactory {
   }

   public static class ParserPool {
      public final Queue<GifHeaderParser> buffers;

      public ParserPool() {
         char[] chars = ByteArrayPool.CHARS;
         // Starts empty and only grows as parsers are released.
         this.buffers = new ArrayDeque<>(0);
      }

      public synchronized void release(GifHeaderParser parser) {
         // Clearing buffer and header drops references to the decoded data while the parser sits
         // idle.
         parser.buffer = null;
         parser.header = null;
         this.buffers.offer(parser);
      }
   }
}
