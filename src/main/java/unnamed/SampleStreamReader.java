/*
 * Declares a closeable sample reader with four size-based operations that return int, named read,
 * skip, peek and init-data, plus readAt, which takes a long position.
 */
package unnamed;

public interface SampleStreamReader extends Closeable2 {
   int readData(LayoutNodeWrapper node, LookaheadScope scope, int size);

   ReadResult readAt(ReadScope readScope, LookaheadScope scope, long position);

   int skipData(LayoutNodeWrapper node, LookaheadScope scope, int size);

   int peekData(LayoutNodeWrapper node, LookaheadScope scope, int size);

   int readInitData(LayoutNodeWrapper node, LookaheadScope scope, int size);
}
