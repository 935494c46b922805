/*
 * Splits a token list into segments in one of two ways, chosen by kind. Kind 0 takes a list of
 * tokens as data. It marks each span from OPEN_MARKER to CLOSE_MARKER whose following token is in
 * that list, and merges runs of the other token indices into ranges. Other kinds take an array of
 * AppUtils handlers: they collect delimiter runs, pair closers with earlier openers, then let
 * every handler process the runs into the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SegmentsCalculator implements Calculator {
   public final byte kind;
   public final Object data;

   public SegmentsCalculator(Object data, byte kind) {
      this.kind = kind;
      this.data = data;
   }

   @Override
   public final SegmentResult apply(SegmentContext context, List tokens) {
      byte kind = this.kind;
      Object data = this.data;
      switch(kind) {
      case 0: {
         SegmentResult result = new SegmentResult((byte)8);
         ArrayList ranges = new ArrayList();
         SegmentWalker walker = new SegmentWalker(context, tokens);
         // -239 marks that no plain range has been opened yet.
         int last = -239;
         int start = -239;

         while(true) {
            int index = walker.index;
            if (walker.current() == null) {
               break;
            }

            Token next;
            // An OPEN_MARKER whose next token is not in the list falls through and is counted as a
            // plain token.
            if (EqualsKt.areEqual(walker.current(), ComposeKt.OPEN_MARKER) && (next = walker.next()) != null && ((List)data).contains(next)) {
               Token closing;
               while(true) {
                  Token current = walker.current();
                  closing = ComposeKt.CLOSE_MARKER;
                  if (EqualsKt.areEqual(current, closing) || walker.current() == null) {
                     break;
                  }

                  walker = walker.advance();
               }

               // A marked segment covers index through the closing marker inclusive, stored with
               // an end of closing index + 1; when no closing marker is found, nothing is added.
               if (EqualsKt.areEqual(walker.current(), closing)) {
                  Segment segment = new Segment(new Span(index, walker.index + 1, 1), ViewModelScopes.MARKED);
                  ((ArrayList)result.segments).add(segment);
               }
            } else {
               // consecutive plain tokens are merged into one range
               if (last + 1 != index) {
                  if (start != -239) {
                     ranges.add(new Span(start, last, 1));
                  }

                  // Plain indices 0, 1, 2 and then 7, 8 yield Span(0, 2) and Span(7, 8). Marked
                  // tokens also break a range, because they never update last.
                  start = index;
               }

               last = index;
            }

            walker = walker.advance();
         }

         if (start != -239) {
            ranges.add(new Span(start, last, 1));
         }

         result.addRanges(ranges);
         return result;
      }
      default: {
         AppUtils[] handlers = (AppUtils[])data;
         SegmentResult result = new SegmentResult((byte)8);
         SegmentWalker walker = new SegmentWalker(context, tokens);
         ArrayList runs = new ArrayList();
         TokenCursor cursor = walker;

         scan:
         while(true) {
            Token token = cursor.current();
            if (token == null) {
               break;
            }

            int consumed = 0;
            for (AppUtils handler : handlers) {
               int count = handler.collect(context, cursor, runs);
               consumed += count;

               for (int step = 0; step < count; ++step) {
                  if (cursor.current() == null) {
                     break scan;
                  }

                  cursor = cursor.advance();
               }
            }

            // Advancing by one when no handler consumed anything keeps the scan from stalling on
            // the same token.
            if (consumed == 0) {
               cursor = cursor.advance();
            }
         }

         Integer none = -1;
         int size = runs.size();
         // skips[i] counts how many runs before i a backward search can jump over; every entry
         // starts at 0.
         Integer[] skips = new Integer[size];

         for (int index = 0; index < size; ++index) {
            skips[index] = 0;
         }

         // Maps each symbol to six lower bounds for opener searches, each starting at -1, indexed
         // by width % 3 plus 3 when the run's flag is set.
         HashMap openersBottom = new HashMap();
         Iterator iterator = runs.iterator();
         int position = 0;
         int groupStart = 0;
         int previousIndex = -2;

         while(iterator.hasNext()) {
            int nextPosition = position + 1;
            Run run = (Run)iterator.next();
            char groupSymbol = ((Run)runs.get(groupStart)).symbol;
            char symbol = run.symbol;
            int runIndex = run.index;
            int width = run.width;
            // Runs with the same symbol and consecutive token indices form one group, whose first
            // position is groupStart.
            if (groupSymbol != symbol || previousIndex != runIndex - 1) {
               groupStart = position;
            }

            if (run.active) {
               int offset;
               if (!openersBottom.containsKey(symbol)) {
                  Character key = symbol;
                  offset = 3;
                  openersBottom.put(key, new Integer[]{none, none, none, none, none, none});
               } else {
                  offset = 3;
               }

               Object entry = openersBottom.get(symbol);
               entry.getClass();
               Integer[] bottoms = (Integer[])entry;
               int base = run.flag ? 3 : 0;
               int mod = width % 3;
               int bottom = bottoms[mod + base];
               // The search starts just before the current group and jumps over runs already
               // covered by skips.
               int candidate = groupStart - skips[groupStart].intValue() - 1;
               int opener = candidate;

               while(opener > bottom) {
                  Object item = runs.get(opener);
                  item.getClass();
                  Run openerRun = (Run)item;
                  if (openerRun.symbol != symbol) {
                     opener -= skips[opener].intValue() + 1;
                  } else {
                     // An opener pairs when it is flagged and still unmatched, and one of these
                     // holds: it is inactive while this run is unflagged, the two widths do not
                     // sum to a multiple of 3, or both widths are multiples of 3. For example,
                     // widths 1 and 2 sum to 3, so they pair only under the first condition.
                     if (openerRun.flag && openerRun.matchIndex < 0 && (!openerRun.active && !run.flag || (openerRun.width + width) % 3 != 0 || openerRun.width % 3 == 0 && mod == 0)) {
                        int prefix;
                        if (opener > 0) {
                           int before = opener - 1;
                           if (!((Run)runs.get(before)).flag) {
                              prefix = skips[before].intValue() + 1;
                           } else {
                              prefix = 0;
                           }
                        } else {
                           prefix = 0;
                        }

                        skips[opener] = prefix;
                        // After a match, skips let later searches jump from this run back past the
                        // opener, and past the skipped runs before it when the run before the
                        // opener is unflagged. runIndex -2 stops the next run from joining this
                        // group, and candidate -1 skips the bound update.
                        skips[position] = position - opener + prefix;
                        run.flag = false;
                        openerRun.matchIndex = position;
                        openerRun.active = false;
                        runIndex = -2;
                        candidate = -1;
                        break;
                     }

                     opener -= skips[opener].intValue() + 1;
                  }
               }

               if (candidate != -1) {
                  Object bottomEntry = openersBottom.get(symbol);
                  bottomEntry.getClass();
                  Integer[] newBottoms = (Integer[])bottomEntry;
                  if (!run.flag) {
                     offset = 0;
                  }

                  // With no match, later searches for the same symbol and slot stop at candidate;
                  // for example, a flagged run of width 4 updates slot 1 + 3 = 4.
                  newBottoms[mod + offset] = candidate;
               }

               previousIndex = runIndex;
               position = nextPosition;
            } else {
               previousIndex = runIndex;
               position = nextPosition;
            }
         }

         int length = handlers.length;

         for (int index = 0; index < length; ++index) {
            // walker is the cursor as first created, not the advanced one, and each handler's
            // process receives it with the runs and the result.
            handlers[index].process(context, walker, runs, result);
         }

         return result;
      }
      }
   }
}
