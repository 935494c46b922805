/*
 * Extends bt4 with read calls, each taking a decoder buffer, a tg4 scope and an int and returning
 * an int, plus seekTo returning a yg4.
 */
package unnamed;

public interface SampleReader extends bt4 {
    int read(ob4 decoderBuffer, tg4 lookaheadScope, int i);

    yg4 seekTo(zg4 seekTarget, tg4 lookaheadScope, long j);

    int readFormat(ob4 decoderBuffer, tg4 lookaheadScope, int i);

    int readMetadata(ob4 decoderBuffer, tg4 lookaheadScope, int i);

    int readSample(ob4 decoderBuffer, tg4 lookaheadScope, int i);
}
