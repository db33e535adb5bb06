package unnamed;

/**
 * Reads an AC-4 elementary stream: finds each sync frame in the bytes as they come and writes it
 * whole to one audio track as a sample.
 */
public final class PesReader {
    /**
     * Samples per frame at 48 kHz by the frame's frame_rate_index (AC-4, ETSI TS 103 190): 23.976,
     * 24, 25, 29.97, 30, 47.95, 48, 50, 59.94, 60, 100, 119.88, 120 and 23.44 frames a second. The
     * 29.97, 59.94 and 119.88 rates take 1601.6, 800.8 and 400.4 samples, rounded here.
     */
    private static final int[] SAMPLES_AT_48K = {2002, 2000, 1920, 1602, 1600, 1001, 1000, 960, 801, 800, 480, 400, 400, 2048};

    /** The time of the next frame, in microseconds. */
    public long timeUs;
    private final String language;
    private final int roleFlags;
    private final int trackType;
    private TrackOutput track;
    /** The sync word and frame size; headerBytes of it held, 0 or 1 while looking for a sync word. */
    private final ParsableBytes header = new ParsableBytes(7);
    private int headerBytes;
    /** The frame being filled once its size is known, frameBytes of it so far. */
    private byte[] frame;
    private int frameBytes;

    /** The track gets the language (null when unknown), the role flags and type (1: audio). */
    public PesReader(String language, int roleFlags, int trackType) {
        this.language = language;
        this.roleFlags = roleFlags;
        this.trackType = trackType;
    }

    public void createTracks(ExtractorOutput output, OutputSettings settings) {
        track = output.track(settings.newTrackId(), trackType, language, roleFlags);
    }

    /** Drops a half-read frame; the next frame is looked for from the next byte on. */
    public void reset() {
        headerBytes = 0;
        frame = null;
    }

    /** Takes the bytes from data's position to its limit. */
    public void consume(ParsableBytes data) {
        while (data.bytesLeft() > 0) {
            if (frame != null) {
                int count = Math.min(data.bytesLeft(), frame.length - frameBytes);
                data.readBytes(frame, frameBytes, count);
                frameBytes += count;
            } else {
                readHeaderByte(data.readUnsignedByte());
            }
            if (frame != null && frameBytes == frame.length) {
                long durationUs = frameDurationUs();
                track.sample(timeUs, frame);
                timeUs += durationUs;
                reset();
            }
        }
    }

    /**
     * A sync word 0xAC40 or 0xAC41, then a 16-bit frame size, or 0xFFFF and a 24-bit one. The
     * frame is the header, that many bytes and, after 0xAC41, a two-byte CRC.
     */
    private void readHeaderByte(int b) {
        byte[] bytes = header.data;
        if (headerBytes == 1 && (b == 0x40 || b == 0x41)) {
            bytes[headerBytes++] = (byte) b;
            return;
        }
        if (headerBytes < 2) {
            headerBytes = b == 0xAC ? 1 : 0;
            bytes[0] = (byte) b;
            return;
        }
        bytes[headerBytes++] = (byte) b;
        if (headerBytes < 4) {
            return;
        }
        header.setPosition(2);
        int size = header.readUnsignedShort();
        if (size == 0xFFFF) {
            if (headerBytes < 7) {
                return;
            }
            size = header.readUnsignedInt24();
        }
        frame = new byte[headerBytes + size + (bytes[1] == 0x41 ? 2 : 0)];
        System.arraycopy(bytes, 0, frame, 0, headerBytes);
        frameBytes = headerBytes;
    }

    /**
     * The frame's duration from the start of its table of contents, after the header:
     * bitstream_version (2 bits; 3 goes on in variable_bits(2)), sequence_counter (10),
     * b_wait_frames (1; when set wait_frames (3), and br_code (2) when that is not 0), fs_index
     * (1: 48 kHz, 0: 44.1 kHz) and frame_rate_index (4). 44.1 kHz frames, and the reserved rate
     * indexes 14 and 15, count 2048 samples. Bits past the frame's end read as 0.
     */
    private long frameDurationUs() {
        BitReader bits = new BitReader(frame.length, frame);
        bits.setPosition(headerBytes * 8);
        if (bits.readBits(2) == 3) {
            do {
                bits.readBits(2);
            } while (bits.readBits(1) == 1);
        }
        bits.readBits(10);
        if (bits.readBits(1) == 1 && bits.readBits(3) != 0) {
            bits.readBits(2);
        }
        int sampleRate = bits.readBits(1) == 1 ? 48000 : 44100;
        int rateIndex = bits.readBits(4);
        int samples = sampleRate == 48000 && rateIndex < SAMPLES_AT_48K.length ? SAMPLES_AT_48K[rateIndex] : 2048;
        return samples * 1_000_000L / sampleRate;
    }
}
