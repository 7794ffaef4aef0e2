// Stands in for the app server's file storage: tiny generated WAV sounds and PNG covers.
package com.woodendrum.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class StandInMedia {
    private StandInMedia() {
    }

    /** A quarter second of 8 kHz mono 16-bit sine; the pitch depends on the name. */
    static byte[] wav(String name) {
        int rate = 8000;
        int samples = rate / 4;
        double freq = 220 + Math.abs(name.hashCode() % 660);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = 1.0 - (double) i / samples;
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000 * fade));
        }
        return b.array();
    }

    /** A 48x48 solid-colour PNG; the colour depends on the name. */
    static byte[] png(String name) {
        int size = 48;
        int h = name.hashCode();
        byte r = (byte) (64 + ((h >> 16) & 0x7f)), g = (byte) (64 + ((h >> 8) & 0x7f)), bl = (byte) (64 + (h & 0x7f));
        byte[] raw = new byte[size * (1 + size * 3)];
        int p = 0;
        for (int y = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = r;
                raw[p++] = g;
                raw[p++] = bl;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.putInt(data.length).put(t).put(data).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }
}
