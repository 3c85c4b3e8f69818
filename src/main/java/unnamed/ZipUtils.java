/*
 * Locates a zip archive's end-of-central-directory record by scanning a RandomAccessFile backwards
 * from its end, and returns the central directory's size and offset.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipUtils {

    public static class EndOfCentralDirectory {
        public long centralDirectoryOffset;
        public long centralDirectorySize;
    }

    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile randomAccessFile) throws IOException {
        // 22 bytes is the smallest possible end-of-central-directory record, so the scan starts at
        // the last position where one fits, and shorter files throw.
        long length = randomAccessFile.length() - 22;
        if (length >= 0) {
            // The search stops 65536 bytes before the starting point, which covers the largest
            // archive comment the format allows.
            long minOffset = length - 65536;
            if (minOffset < 0) {
                minOffset = 0;
            }
            // readInt reads big-endian while zip stores the signature little-endian, so the match
            // is made against the byte-reversed constant.
            int reverseBytes = Integer.reverseBytes(101010256);
            // Scan backwards for the end-of-central-directory signature.
            while (true) {
                randomAccessFile.seek(length);
                if (randomAccessFile.readInt() == reverseBytes) {
                    // Skips four 2-byte fields (disk numbers and entry counts) to reach the
                    // central directory size.
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory();
                    // Each value is byte-reversed from little-endian and masked to unsigned 32
                    // bits, so bytes FF FF FF FF give 4294967295 rather than -1.
                    endOfCentralDirectory.centralDirectorySize = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                    endOfCentralDirectory.centralDirectoryOffset = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                    return endOfCentralDirectory;
                }
                // Steps back one byte per miss until the search window is exhausted.
                length = -1 + length;
                if (length < minOffset) {
                    throw new ZipException("End Of Central Directory signature not found");
                }
            }
        } else {
            throw new ZipException(Builders.start("File too short to be a zip file: ").append(randomAccessFile.length()).toString());
        }
    }
}
