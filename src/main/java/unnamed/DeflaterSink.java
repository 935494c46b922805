/*
 * One SinkWriter class with three behaviours chosen by kind at construction. Kind 0 compresses
 * written bytes with a Deflater into a buffered sink over the given Buffer. Kind 1 forwards to
 * another writer; after its first IOException it reports the error to an ErrorHandler and then
 * discards later writes. Kind 2 writes to the inner buffered sink of a SinkState through its own
 * forwarding timeout. source and delegate hold different types per kind, so every method casts
 * them by kind, and the casts only hold for the constructor that set that kind.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements SinkWriter {
   /**
    * Either 0, 1 or 2, fixed by the constructor used; it selects the branch in every method.
    */
   public final byte kind;
   /**
    * Set by close for kinds 0 and 2 and by the first IOException for kind 1. Once set, kind 1
    * skips its input, kind 2 rejects writes and ignores flush and close, and kind 0 ignores
    * further close calls.
    */
   public boolean closed;
   public final Object source;
   public final Object delegate;

   public DeflaterSink(SinkState state) {
      this.kind = 2;
      this.source = state;
      // The new timeout wraps the inner sink's current one, so close can later swap it out and
      // release it.
      ForwardingTimeout tm = new ForwardingTimeout(((BufferedSinkImpl)state.holder.inner).sink.getOutput());
      this.delegate = tm;
   }

   public DeflaterSink(Buffer sink, Deflater deflater) {
      this.kind = 0;
      this.delegate = new BufferedSinkImpl(sink);
      this.source = deflater;
   }

   public DeflaterSink(SinkWriter writer, ErrorHandler onException) {
      this.kind = 1;
      this.delegate = writer;
      this.source = onException;
   }

   @Override
   public void write(long byteCount, Buffer buffer) {
      Object obj = this.source;
      switch(this.kind) {
         case 1:
            if (this.closed) {
               // Consumes the bytes from buffer without writing them, so the caller's buffer still
               // drains as if the write had succeeded.
               buffer.skip(byteCount);
            } else {
               try {
                  if (false) {
                     throw new IOException();
                  }

                  ((SinkWriter)this.delegate).write(byteCount, buffer);
               } catch (IOException e) {
                  this.closed = true;
                  ((ErrorHandler)obj).handle(e);
               }
            }
            break;
         case 2:
            if (!this.closed) {
               // Checks that byteCount lies between 0 and buffer.size before delegating.
               RangeChecks.checkOffsetAndCount(buffer.size, 0L, byteCount);
               ((BufferedSinkImpl)((SinkState)obj).holder.inner).write(byteCount, buffer);
            } else {
               Preconditions3.fail("closed");
            }
            break;
         case 0:
            Deflater deflater = (Deflater)obj;
            Preconditions4.checkOffsetAndCount(buffer.size, 0L, byteCount);

            long written;
            // Feeds the Deflater one head segment at a time. For byteCount 10000 with a full
            // 8192-byte head, the first pass compresses 8192 bytes and recycles that segment, and
            // the second pass takes the remaining 1808 bytes from the next segment.
            for(long remaining = byteCount; remaining > 0L; remaining -= written) {
               Segment head = buffer.head;
               int count = (int)Math.min(remaining, (long)(head.limit - head.pos));
               deflater.setInput(head.data, head.pos, count);
               // Output is drained before pos and size move past the segment, so the Deflater has
               // taken all of this input by the time the segment is released.
               this.deflate(false);
               written = count;
               buffer.size = buffer.size - written;
               head.pos = head.pos + count;
               if (head.pos == head.limit) {
                  buffer.head = head.pop();
                  SegmentPool.recycle(head);
               }
            }
            // Release the reference to the caller's segment data.
            deflater.setInput(SelectionUtils.EMPTY_BYTE_ARRAY, 0, 0);
      }
   }

   @Override
   public SinkTimeout getOutput() {
      Object target = this.delegate;
      switch(this.kind) {
         case 1:
            return ((SinkWriter)target).getOutput();
         case 2:
            return (ForwardingTimeout)target;
         case 0:
            return ((BufferedSinkImpl)target).sink.getOutput();
         default:
            return (ForwardingTimeout)target;
      }
   }

   /**
    * Pumps compressed output into the tail segment of the sink's buffer and emits complete
    * segments downstream as they fill. It stops only when a call produces nothing and the Deflater
    * asks for more input. syncFlush forces pending compressed data out, so a flush leaves
    * everything written so far in the sink.
    */
   public final void deflate(boolean syncFlush) {
      try {
         Deflater deflater = (Deflater)this.source;
         BufferedSinkImpl sink = (BufferedSinkImpl)this.delegate;
         Buffer buffer = sink.buffer;

         while(true) {
            // Requests a segment with at least one free byte, so every deflate call has room to
            // write.
            Segment segment = buffer.writableSegment(1);
            byte[] data = segment.data;
            int deflated;
            try {
               int limit = segment.limit;
               // 8192 is the segment capacity.
               int free = 8192 - limit;
               if (syncFlush) {
                  // 2 is Deflater.SYNC_FLUSH.
                  deflated = deflater.deflate(data, limit, free, 2);
               } else {
                  deflated = deflater.deflate(data, limit, free);
               }
            } catch (IllegalStateException e) {
               throw new IOException("Deflater already closed", e);
            } catch (NullPointerException e) {
               throw new IOException("Deflater already closed", e);
            }

            if (deflated > 0) {
               segment.limit += deflated;
               buffer.size += (long)deflated;
               sink.emitCompleteSegments();
               continue;
            }

            // Zero output while the Deflater still holds data, for example after finish, loops
            // again instead of returning.
            if (deflater.needsInput()) {
               // A tail segment that writableSegment supplied but that stayed empty is unlinked
               // and returned to the pool.
               if (segment.pos == segment.limit) {
                  buffer.head = segment.pop();
                  SegmentPool.recycle(segment);
               }

               return;
            }
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public void flush() {
      Object target = this.delegate;
      Object owner = this.source;
      switch(this.kind) {
         case 1:
            try {
               if (false) {
                  throw new IOException();
               }

               ((SinkWriter)target).flush();
            } catch (IOException e) {
               this.closed = true;
               ((ErrorHandler)owner).handle(e);
            }
            break;
         case 0:
            // Sync-flushes the Deflater first, so every byte written so far reaches the sink
            // before the sink itself is flushed.
            this.deflate(true);
            ((BufferedSinkImpl)target).flush();
            break;
         case 2:
            if (!this.closed) {
               ((BufferedSinkImpl)((SinkState)owner).holder.inner).flush();
            }
      }

   }

   @Override
   public void close() {
      try {
         switch(this.kind) {
            case 0:
               Deflater deflater = (Deflater)this.source;
               // Finishes the stream, ends the Deflater and closes the sink, and tries each step
               // even if an earlier one failed. The first failure is kept and rethrown only after
               // closed is set, so a second close does nothing.
               if (!this.closed) {
                  Throwable thrown;
                  try {
                     deflater.finish();
                     this.deflate(false);
                     thrown = null;
                  } catch (Throwable e) {
                     thrown = e;
                  }

                  try {
                     deflater.end();
                  } catch (Throwable e) {
                     if (thrown == null) {
                        thrown = e;
                     }
                  }

                  try {
                     ((BufferedSinkImpl)this.delegate).close();
                  } catch (Throwable e) {
                     if (thrown == null) {
                        thrown = e;
                     }
                  }

                  this.closed = true;
                  if (thrown != null) {
                     throw thrown;
                  }
               }

               return;
            case 1:
               try {
                  if (false) {
                     throw new IOException();
                  }

                  ((SinkWriter)this.delegate).close();
               } catch (IOException e) {
                  this.closed = true;
                  ((ErrorHandler)this.source).handle(e);
               }
               return;
            default:
               SinkState state = (SinkState)this.source;
               // closed is set before flushing, so a repeated close, or one after a failed flush,
               // does nothing more.
               if (!this.closed) {
                  this.closed = true;
                  ((BufferedSinkImpl)state.holder.inner).flush();
                  ForwardingTimeout forwarding = (ForwardingTimeout)this.delegate;
                  SinkTimeout previous = forwarding.delegate;
                  // Detaches the original timeout by putting SinkTimeout.NONE in its place, then
                  // clears both its timeout and its deadline.
                  forwarding.delegate = SinkTimeout.NONE;
                  previous.releaseTimeout();
                  previous.releaseDeadline();
                  state.phase = 3;
               }
               return;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public String toString() {
      // Only kind 0 names its sink; the other kinds use the default Object form.
      switch(this.kind) {
         case 0:
            StringBuilder builder = new StringBuilder();
            builder.append("DeflaterSink(");
            builder.append((BufferedSinkImpl)this.delegate);
            builder.append(')');
            return builder.toString();
         default:
            return super.toString();
      }

   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
