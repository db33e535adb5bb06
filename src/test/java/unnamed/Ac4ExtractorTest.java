/*
 * Feeds Ac4Extractor with AC-4 byte streams built in memory and records what it reports, acting as
 * both its output and its track output. stream() writes an optional tag, zero padding and frames
 * whose sizes and sample counts set the expected timestamps. readAll() sniffs, reads to the end,
 * and checks the five timestamps and that the samples rebuild the whole input.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.Test;

/** Ac4Extractor on AC-4 streams that the test builds. */
public class Ac4ExtractorTest implements ExtractorOutput, TrackOutput {
    final List<Object> got = new ArrayList<>();
    final ByteArrayOutputStream samples = new ByteArrayOutputStream();
    final Ac4Extractor x = new Ac4Extractor();

    /**
     * Each callback appends to got, so the tests compare the exact order of track type, end of
     * tracks, seek-map values and sample times.
     */
    public TrackOutput track(int id, int type, String l, int r) { got.add(type); return this; }
    public void endTracks() { got.add("end"); }
    public void seekMap(SeekIndex s) { got.add(s.getDurationUs()); got.add(s.isSeekable()); }
    public void sample(long t, byte[] d) { got.add(t); samples.write(d, 0, d.length); }

    /** junk zero bytes after an ID3 tag (when tag), then n frames of 7000 bytes, 40 ms each; the third 20 ms. */
    static byte[] stream(boolean tag, int junk, int n) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        if (tag) o.write(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 1, 72}, 0, 10);
        // Zero padding: the junk bytes, plus 200 more after the tag.
        o.write(new byte[junk + (tag ? 200 : 0)], 0, junk + (tag ? 200 : 0));
        for (int i = 0; i < n; i++) {
            o.write(0xAC); o.write(0x40 + i % 2);
            // Frames from the third onward carry three extra header bytes, and odd frames have
            // 7002 bytes of body.
            if (i > 1) { o.write(255); o.write(255); o.write(0); }
            o.write(7000 >> 8); o.write(7000 & 255);
            byte[] b = new byte[7000 + i % 2 * 2];
            b[1] = 4; b[2] = (byte) 0x80; // 48 kHz, 1920 samples
            if (i == 2) { b[1] = 15; b[2] = (byte) 0xEE; } // wait frames, br_code 3, 48 kHz, 960 samples
            o.write(b, 0, b.length);
        }
        return o.toByteArray();
    }

    static DefaultExtractorInput in(byte[] b) { return new DefaultExtractorInput(new ByteArrayInputStream(b)); }

    /** Sniffs and reads s to the end: five frames from time 0, their bytes as s holds them. */
    void readAll(byte[] s) throws Exception {
        DefaultExtractorInput i = in(s);
        assertTrue(x.sniff(i));
        int r;
        // read returns 0 while there is more to do, so the loop spins until it returns -1 at the
        // end.
        while ((r = x.read(i, null)) == 0) {}
        assertEquals(-1, r);
        // Timestamps are in microseconds. Each 40 ms frame adds 40000 except the third, which adds
        // 20000, so the fourth frame starts at 100000.
        assertEquals(Arrays.asList(0L, 40000L, 80000L, 100000L, 140000L), got);
        // Samples are whole frames including their headers, so together they equal the stream.
        assertArrayEquals(s, samples.toByteArray());
    }

    @Test public void sniff() {
        assertTrue(x.sniff(in(stream(false, 0, 4))));
        // With a tag, 8000 bytes of padding still sniff as AC-4. Without a tag, 8200 bytes do not.
        // A three-frame stream cut to 22000 bytes is rejected.
        assertTrue(x.sniff(in(stream(true, 8000, 4))));
        assertFalse(x.sniff(in(stream(false, 8200, 4))));
        assertFalse(x.sniff(in(Arrays.copyOf(stream(false, 0, 3), 22000))));
    }

    @Test public void init() {
        x.init(this);
        // The seek map reports a duration of Long.MIN_VALUE + 1 and is not seekable.
        assertEquals(Arrays.asList(1, "end", -9223372036854775807L, false), got);
    }

    @Test public void read() throws Exception {
        x.init(this);
        got.clear();
        readAll(stream(false, 0, 5));
    }

    @Test public void seek() throws Exception {
        x.init(this);
        byte[] s = stream(false, 0, 5);
        // One read step moves the extractor forward, and seek(0, 0) must reset it so that a full
        // reread starts again at time 0.
        x.read(in(s), null);
        x.seek(0, 0);
        got.clear();
        samples.reset();
        readAll(s);
    }
}
