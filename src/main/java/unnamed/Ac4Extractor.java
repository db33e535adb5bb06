package unnamed;

/**
 * Extractor for a raw AC-4 stream. It sniffs for sync words and hands read bytes straight to the
 * PES reader.
 */
public final class Ac4Extractor implements Extractor {
    public final PesReader pesReader;
    public boolean started;
    public final ParsableBytes buffer = new ParsableBytes(16384);

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput extractorInput) {
        ParsableBytes parsableBytes = new ParsableBytes(10);
        int i = 0;
        while (true) {
            byte[] bArr = parsableBytes.data;
            DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) extractorInput;
            defaultExtractorInput.readFully(bArr, 0, 10, false);
            parsableBytes.setPosition(0);
            // Skips any number of leading ID3-style tags, using the 10-byte header with a
            // synchsafe size; i counts the bytes skipped.
            if (parsableBytes.readUnsignedInt24() == 4801587) {
                parsableBytes.skipBytes(3);
                int readSynchSafeInt = parsableBytes.readSynchSafeInt();
                i += readSynchSafeInt + 10;
                defaultExtractorInput.advancePeekPosition(readSynchSafeInt, false);
            } else {
                defaultExtractorInput.peekBufferPosition = 0;
                defaultExtractorInput.advancePeekPosition(i, false);
                int i2 = i;
                int i3 = 0;
                while (true) {
                    defaultExtractorInput.readFully(parsableBytes.data, 0, 7, false);
                    parsableBytes.setPosition(0);
                    int readUnsignedShort = parsableBytes.readUnsignedShort();
                    // Four frames in a row must begin with one of the two sync words before the
                    // input is accepted.
                    if (readUnsignedShort == 44096 || readUnsignedShort == 44097) {
                        i3++;
                        if (i3 >= 4) {
                            return true;
                        }
                        byte[] bArr2 = parsableBytes.data;
                        int i4 = -1;
                        if (bArr2.length >= 7) {
                            int i5 = ((bArr2[2] & 255) << 8) | (bArr2[3] & 255);
                            int i6 = 7;
                            // A 16-bit size of 65535 means a 24-bit size follows, so the header
                            // grows from 4 to 7 bytes.
                            if (i5 == 65535) {
                                i5 = ((bArr2[5] & 255) << 8) | ((bArr2[4] & 255) << 16) | (bArr2[6] & 255);
                            } else {
                                i6 = 4;
                            }
                            // The second sync word adds two trailing bytes to the frame length.
                            i4 = readUnsignedShort == 44097 ? i6 + 2 : i6;
                            i4 += i5;
                        }
                        if (i4 == -1) {
                            return false;
                        }
                        // Seven header bytes have already been read, so only the rest of the frame
                        // is skipped.
                        defaultExtractorInput.advancePeekPosition(i4 - 7, false);
                    } else {
                        defaultExtractorInput.peekBufferPosition = 0;
                        i2++;
                        // The search gives up after trying 8192 start offsets past the skipped
                        // tags.
                        if (i2 - i >= 8192) {
                            return false;
                        }
                        defaultExtractorInput.advancePeekPosition(i2, false);
                        i3 = 0;
                    }
                }
            }
        }
    }

    @Override // unnamed.Extractor
    public final void seek(long j, long j2) {
        this.started = false;
        this.pesReader.reset();
    }

    @Override // unnamed.Extractor
    public final void release() {
    }

    public Ac4Extractor() {
        int i = 1;
        this.pesReader = new PesReader(null, 0, i);
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws SampleReadException, InputException, TrackFormatException, ChunkException, AudioParseException, StreamLoadException {
        ParsableBytes parsableBytes = this.buffer;
        int read = extractorInput.read(parsableBytes.data, 0, 16384);
        if (read == -1) {
            return -1;
        }
        parsableBytes.setPosition(0);
        parsableBytes.setLimit(read);
        if (!this.started) {
            // The first read after start or a seek restarts timestamps at zero.
            this.pesReader.timeUs = 0L;
            this.started = true;
        }
        this.pesReader.consume(parsableBytes);
        return 0;
    }

    @Override // unnamed.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        this.pesReader.createTracks(extractorOutput, new OutputSettings(0, 1));
        extractorOutput.endTracks();
        // The seek map reports an unknown duration, and the stream cannot be seeked by time.
        extractorOutput.seekMap(new TimeValue(-9223372036854775807L));
    }
}
