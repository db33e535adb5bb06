/*
 * Checks whether input is an AC-4 stream (sync words 0xAC40 and 0xAC41) and feeds it to a single
 * PES reader. sniff peeks past any leading ID3 tags and accepts the input only after four frames
 * in a row start with a sync word; on a mismatch it moves the start forward one byte at a time,
 * for at most 8192 bytes. init creates the one track, and read then passes each block of up to
 * 16384 bytes to the reader. seek resets the reader, so the next read sets its time back to zero.
 */
package unnamed;

public final class Ac4Extractor implements Extractor {
    /**
     * Holds the timestamp and track state across calls to read; seek resets it and init creates
     * its track.
     */
    public final PesReader pesReader;
    /**
     * False until the first read after construction or a seek; that read sets the reader's time to
     * zero.
     */
    public boolean started;
    /**
     * Reused for every read; its 16384-byte capacity is the most that a single read pulls from the
     * input.
     */
    public final ParsableBytes buffer = new ParsableBytes(16384);

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput extractorInput) {
        // Ten bytes is enough for an ID3 header and for the seven bytes of a frame header.
        ParsableBytes scratch = new ParsableBytes(10);
        DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
        int tagBytes = 0;
        while (true) {
            input.readFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // Skips any number of leading ID3-style tags, using the 10-byte header with a
            // synchsafe size; tagBytes counts the bytes skipped. 0x494433 is "ID3".
            if (scratch.readUnsignedInt24() == 0x494433) {
                scratch.skipBytes(3);
                int tagSize = scratch.readSynchSafeInt();
                tagBytes += tagSize + 10;
                input.advancePeekPosition(tagSize, false);
            } else {
                // No more tags: peeking starts again from the beginning and skips exactly the tag
                // bytes, because the last ten bytes were only a probe.
                input.peekBufferPosition = 0;
                input.advancePeekPosition(tagBytes, false);
                // startPosition is the absolute offset that is being tried as the first frame; it
                // begins right after the tags.
                int startPosition = tagBytes;
                int validFrames = 0;
                while (true) {
                    input.readFully(scratch.data, 0, 7, false);
                    scratch.setPosition(0);
                    int syncWord = scratch.readUnsignedShort();
                    // Each frame found moves the peek position to the next expected header, so the
                    // four frames must follow each other with no gap.
                    if (syncWord == 0xAC40 || syncWord == 0xAC41) {
                        validFrames++;
                        if (validFrames >= 4) {
                            return true;
                        }
                        byte[] header = scratch.data;
                        int frameSize = -1;
                        if (header.length >= 7) {
                            int payloadSize = ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
                            int headerSize = 7;
                            // A 16-bit size of 0xFFFF means a 24-bit size follows, so the header
                            // grows from 4 to 7 bytes.
                            if (payloadSize == 0xFFFF) {
                                payloadSize = ((header[5] & 0xFF) << 8) | ((header[4] & 0xFF) << 16) | (header[6] & 0xFF);
                            } else {
                                headerSize = 4;
                            }
                            // Sync word 0xAC41 adds two bytes to the header, which must be
                            // skipped. For example, header bytes 0x01 0x00 give a payload of 256
                            // and a 4-byte header, so the frame size is 4+2+256=262 with 0xAC41
                            // and 260 with 0xAC40.
                            frameSize = syncWord == 0xAC41 ? headerSize + 2 : headerSize;
                            frameSize += payloadSize;
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        // Seven header bytes have already been read, so only the rest of the frame
                        // is skipped; with a 262-byte frame that is 255.
                        input.advancePeekPosition(frameSize - 7, false);
                    } else {
                        // No sync word here: the count starts over, and the scan rewinds and tries
                        // again one byte later.
                        input.peekBufferPosition = 0;
                        startPosition++;
                        // Gives up once 8192 candidate offsets past the tags have failed.
                        if (startPosition - tagBytes >= 8192) {
                            return false;
                        }
                        input.advancePeekPosition(startPosition, false);
                        validFrames = 0;
                    }
                }
            }
        }
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        // Clearing started makes the next read reset the reader's time to zero; the seek position
        // and time passed in are not used.
        this.started = false;
        this.pesReader.reset();
    }

    @Override // unnamed.Extractor
    public final void release() {
    }

    public Ac4Extractor() {
        // The reader is built with no language, an id of 0 and 1; the same values, 0 and 1, are
        // passed as output settings in init.
        this.pesReader = new PesReader(null, 0, 1);
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws SampleReadException, InputException, TrackFormatException, ChunkException, AudioParseException, StreamLoadException {
        // Returning -1 at end of input ends extraction; returning 0 asks the caller to call read
        // again.
        int read = extractorInput.read(buffer.data, 0, 16384);
        if (read == -1) {
            return -1;
        }
        buffer.setPosition(0);
        // The limit limits the reader to the bytes this call actually filled, because the rest of
        // the buffer may still hold older data.
        buffer.setLimit(read);
        if (!this.started) {
            this.pesReader.timeUs = 0L;
            this.started = true;
        }
        this.pesReader.consume(buffer);
        return 0;
    }

    @Override // unnamed.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        // init must run before read, since consume writes to the track created here. endTracks
        // follows because no other track will be added.
        this.pesReader.createTracks(extractorOutput, new OutputSettings(0, 1));
        extractorOutput.endTracks();
        // Gives the output a seek map built from the -9223372036854775807 time value.
        extractorOutput.seekMap(new TimeValue(-9223372036854775807L));
    }
}
