// Stand-in for Walle's com.meituan.android.walle.ChannelReader (com.meituan.android.walle:library, not served by
// Maven Central): reads the channel JSON Walle stores in the APK Signing Block under id 0x71777777; a file
// without one (or no APK at all) gives null, so the caller's default channel applies.
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class ChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private ChannelReader() {
    }

    public static String getRaw(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) return null;
        try (RandomAccessFile f = new RandomAccessFile(apkFile, "r")) {
            long length = f.length();
            // the End of Central Directory record, followed by a comment of up to 65535 bytes
            for (long pos = length - 22; pos >= Math.max(0, length - 22 - 0xFFFF); pos--) {
                f.seek(pos);
                if (intLE(f) == 0x06054b50) {
                    f.seek(pos + 16);
                    return channelValue(f, intLE(f) & 0xFFFFFFFFL);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private static String channelValue(RandomAccessFile f, long centralDirOffset) throws IOException {
        if (centralDirOffset < 32) return null;
        f.seek(centralDirOffset - 24);
        long blockSize = longLE(f);
        byte[] magic = new byte[16];
        f.readFully(magic);
        if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) return null;
        long pos = centralDirOffset - blockSize;
        while (pos + 12 <= centralDirOffset - 24) {
            f.seek(pos);
            long pairLength = longLE(f);
            int id = intLE(f);
            if (pairLength < 4 || pairLength > Integer.MAX_VALUE) return null;
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[(int) pairLength - 4];
                f.readFully(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pos += 8 + pairLength;
        }
        return null;
    }

    private static int intLE(RandomAccessFile f) throws IOException {
        return Integer.reverseBytes(f.readInt());
    }

    private static long longLE(RandomAccessFile f) throws IOException {
        return Long.reverseBytes(f.readLong());
    }
}
