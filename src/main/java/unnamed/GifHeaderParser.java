/*
 * Walks GIF bytes held in a ByteBuffer and fills a GifHeader with screen size, color tables, frame
 * placement, timing, disposal, and the byte position where each frame's image data starts, without
 * decoding pixels. parseHeader2 reads the signature and screen descriptor, then loops over blocks
 * and hands image descriptors and extensions to the reader methods. All readers share the buffer
 * position, the scratch block array and header.status. Any read failure sets status to 1, and the
 * loops check err() so parsing stops at the first problem.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifFrame;
import com.bumptech.glide.gifdecoder.GifHeader;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Parses the header and frame metadata of GIF data.
 */
public class GifHeaderParser {

	private static final String TAG = "GifHeaderParser";

	// Raw data read working array.
	public final byte[] block = new byte[256];
	public ByteBuffer rawData;
	public GifHeader header;
	/**
	 * Length of the last sub-block read by readBlock. A value of 0 marks the empty terminating
	 * sub-block.
	 */
	public int blockSize = 0;

	/**
	 * Returns true if an error was encountered during parsing (non-zero status).
	 */
	public final boolean err() {
		return header.status != 0;
	}

	/**
	 * Reads the GIF signature, the logical screen descriptor and the global color table.
	 */
	private void readHeader() {
		// Reads the six signature bytes but checks only the first three, so any version suffix is
		// accepted.
		String id = "";
		for (int i = 0; i < 6; i++) {
			id += (char) read();
		}
		if (!id.startsWith("GIF")) {
			header.status = 1;
			return;
		}

		readLSD();
		if (header.hasGlobalColorTable && !err()) {
			header.globalColorTable = readColorTable(header.globalColorTableSize);
			if (!err()) {
				header.backgroundColor =
						header.globalColorTable[header.backgroundIndex];
			}
		}
	}

	/**
	 * Reads Logical Screen Descriptor.
	 */
	private void readLSD() {
		// Logical screen size.
		header.width = readShort();
		header.height = readShort();

		// Packed fields.
		int packed = read();

		// Global color table used.
		header.hasGlobalColorTable = (packed & 0x80) != 0;
		// Size of global color table.
		header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);

		// Background color index.
		header.backgroundIndex = read();
		// Pixel aspect ratio
		header.getClass();
		read();
	}

	/**
	 * Reads GIF file header information.
	 */
	public GifHeader parseHeader2() {
		if (rawData == null) {
			throw new IllegalStateException("You must call setData() before parseHeader()");
		}
		if (err()) {
			return header;
		}

		readHeader();
		if (!err()) {
			readContents2();
			if (header.frameCount < 0) {
				header.status = 1;
			}
		}
		return header;
	}

	/**
	 * Main file parser. Reads GIF content blocks.
	 */
	private void readContents2() {
		// Read GIF file content blocks.
		boolean done = false;
		while (!(done || err() || header.frameCount > Integer.MAX_VALUE)) {
			// A failed read returns 0, which falls to the default case. Status is already 1 by
			// then, so the loop ends.
			int code = read();
			switch (code) {
				case 0x2C: // Image separator.
					// Reuses the frame opened by a preceding graphic control extension, so its
					// delay and disposal stay with this image.
					if (header.currentFrame == null) {
						header.currentFrame = new GifFrame();
					}
					readBitmap();
					break;
				case 0x21: // Extension.
					code = read();
					switch (code) {
						case 0xf9: // Graphics control.
							header.currentFrame = new GifFrame();
							readGraphicControlExt();
							break;
						case 0xff: // Application extension.
							readBlock();
							StringBuilder app = new StringBuilder();
							for (int i = 0; i < 11; i++) {
								app.append((char) block[i]);
							}
							if (app.toString().equals("NETSCAPE2.0")) {
								readNetscapeExt();
							} else {
								skip(); // Don't care.
							}
							break;
						case 0xfe:// Comment extension.
							skip();
							break;
						case 0x01:// Plain text extension.
							skip();
							break;
						default: // Uninteresting extension.
							skip();
					}
					break;
				case 0x3b: // Terminator.
					done = true;
					break;
				default:
					header.status = 1;
			}
		}
	}

	/**
	 * Reads next frame image.
	 */
	private void readBitmap() {
		// (sub)image position & size.
		header.currentFrame.x = readShort();
		header.currentFrame.y = readShort();
		header.currentFrame.width = readShort();
		header.currentFrame.height = readShort();

		// The low three bits n give a table of 2^(n+1) colors: n = 0 gives 2 and n = 7 gives 256.
		// The same rule sizes the global table in readLSD.
		int packed = read();
		// 1 - local color table flag interlace
		boolean lctFlag = (packed & 0x80) != 0;
		// 3 - sort flag
		// 4-5 - reserved lct size
		int lctSize = (int) Math.pow(2, (packed & 0x07) + 1);
		// Set interlace flag.
		header.currentFrame.interlaced = (packed & 0x40) != 0;
		if (lctFlag) {
			header.currentFrame.localColorTable = readColorTable(lctSize); // Read table.
		} else {
			header.currentFrame.localColorTable = null; // No local color table.
		}

		// Records where the image data starts, at the LZW code-size byte, so a decoder can later
		// seek back to it.
		header.currentFrame.bufferStart = rawData.position();

		// Skip all block data since we no longer need it
		read();
		// The read above consumes the code-size byte. skip then passes over all data sub-blocks up
		// to and including the zero-length terminator.
		skip();
		if (err()) {
			return;
		}
		// The frame is counted and stored only if its data was skipped without error.
		header.frameCount++;
		// Add image to frame.
		header.frames.add(header.currentFrame);
	}

	/**
	 * Reads Graphics Control Extension values
	 */
	private void readGraphicControlExt() {
		// Block size.
		read();
		// Packed fields
		int packed = read();
		// Disposal method.
		header.currentFrame.disposal = (packed &
				0x1c) >> 2;
		// Example: packed 0x09 gives (0x08 >> 2) = 2 for disposal, and its bit 0 sets the
		// transparency flag.
		if (header.currentFrame.disposal == 0) {
			// Elect to keep old image if discretionary.
			header.currentFrame.disposal = 1;
		}
		// Transparency flag.
		header.currentFrame.transparent = (packed & 0x01) != 0;
		// Delay in hundredths of a second; too short delays fall back to the default.
		int delayInHundredthsOfASecond = readShort();
		// Example: a stored delay of 0 or 1 becomes 10, giving 100 ms, while a delay of 5 gives 50
		// ms.
		if (delayInHundredthsOfASecond < 2) {
			delayInHundredthsOfASecond = 10;
		}
		// Convert to ms.
		header.currentFrame.delay = delayInHundredthsOfASecond * 10;
		// Transparent color index
		header.currentFrame.transparentIndex = read();
		// Block terminator
		read();
	}

	/**
	 * Reads next 16-bit value.
	 */
	public final int readShort() {
		// Read 16-bit value.
		try {
			return rawData.getShort();
		} catch (BufferUnderflowException e) {
			header.status = 1;
			return 0;
		}
	}

	/**
	 * Reads next byte from input stream.
	 */
	public final int read() {
		int curByte = 0;
		try {
			// Masking to 0-255 keeps bytes above 127 from turning negative. On underflow, status
			// becomes 1 and 0 is returned.
			curByte = rawData.get() & 0xFF;
		} catch (Exception e) {
			header.status = 1;
		}
		return curByte;
	}

	/**
	 * Reads next variable length block from input.
	 */
	public final void readBlock() {
		blockSize = read();
		if (blockSize <= 0) {
			return;
		}
		int curByte = 0;
		try {
			// One bulk get reads the whole sub-block. If too few bytes remain, it throws instead
			// of reading part, and status becomes 1.
			while (curByte < blockSize) {
				int count = blockSize - curByte;
				rawData.get(block, curByte, count);

				curByte += count;
			}
		} catch (Exception e) {
			Log.isLoggable(TAG, Log.DEBUG);
			header.status = 1;
		}
	}

	/**
	 * Reads color table as 256 RGB integer values
	 */
	public final int[] readColorTable(int ncolors) {
		int nbytes = 3 * ncolors;
		int[] tab = null;
		byte[] c = new byte[nbytes];

		try {
			rawData.get(c);
			tab = new int[256];
			int i = 0;
			int j = 0;
			while (i < ncolors) {
				int r = ((int) c[j++]) & 0xff;
				int g = ((int) c[j++]) & 0xff;
				int b = ((int) c[j++]) & 0xff;
				// Packs each color as opaque ARGB 0xFFRRGGBB from consecutive R, G, B bytes.
				// Entries past ncolors stay 0.
				tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
			}
		} catch (BufferUnderflowException e) {
			Log.isLoggable(TAG, Log.DEBUG);
			header.status = 1;
		}

		return tab;
	}

	/**
	 * Reads Netscape extension to obtain iteration count
	 */
	private void readNetscapeExt() {
		do {
			readBlock();
			if (block[0] == 1) {
				// Loop count sub-block.
				int b1 = ((int) block[1]) & 0xff;
				int b2 = ((int) block[2]) & 0xff;
				header.getClass();
			}
		} while ((blockSize > 0) && !err());
	}

	/**
	 * Skips variable length blocks up to and including next zero length block.
	 */
	public final void skip() {
		int blockSize;
		// Each length byte moves the position forward by that many bytes, clamped to the limit so
		// truncated data raises no exception. Once the data runs out, read returns 0 and the loop
		// ends. The cast to Buffer calls the base position method.
		do {
			blockSize = read();
			((Buffer) rawData).position(Math.min(rawData.position() + blockSize, rawData.limit()));
		} while (blockSize > 0);
	}
}
