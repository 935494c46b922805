/*
 * Runs one of three behaviors over the shared list, chosen by kind. Kind 0 maps an index to a
 * validated name wrapped as content. Kind 1 emits one reusable composition node per stored content
 * function. Any other kind finds the earliest position in a text, from a start index, where any
 * stored string occurs, and returns that position with the string's length.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListDispatcher implements Function2 {
  public final byte kind;
  public final List items;

  public ListDispatcher(List items, byte kind) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    Object result = null;
    List items = this.items;
    switch (this.kind) {
      case 0: {
        // Kind 0 returns null when the list is null, when no name comes back for the index, or
        // when ContextKt.isValidName rejects the name; second is only null-checked.
        int index = (Integer) first;
        ((String) second).getClass();
        if (items != null) {
          String name = (String) CollectionUtils.getOrNull(items, index);
          if (name != null) {
            if (!ContextKt.isValidName(name)) {
              name = null;
            }

            if (name != null) {
              result = new ContentHolder(new NameWrapper(name, (byte) 4), -1574232066, true);
            }
          }
        }

        return result;
      }
      case 1: {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // shouldExecute receives bit 0 of changed and whether its low two bits differ from 2; when
        // it returns false, the whole group is skipped to its end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          int size = items.size();

          for (int i = 0; i < size; i++) {
            Function2 content = (Function2) items.get(i);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XORing its high and low halves; for
            // example, 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            Constants.DEFAULT_VALUE.getClass();
            NodeConstructor constructor = AppTheme.NODE_CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }

            Integer boxedKeyHash = compositeKeyHash;
            ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            content.invoke(composer, 0);
            // end(true) closes the node begun by startReusableNode, so each pass opens and closes
            // exactly one node.
            composer.end(true);
          }
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        CharSequence text = (CharSequence) first;
        int startIndex = (Integer) second;
        text.getClass();
        MatchResult match;
        search: {
          // With a single candidate, the search is one indexOf from startIndex, and a negative
          // index means no match.
          if (items.size() == 1) {
            String single = (String) CollectionUtils.single(items);
            int index = StringChecks.indexOf(text, single, startIndex, false, 4);
            if (index >= 0) {
              Integer position = index;
              match = new MatchResult(position, single);
            } else {
              match = null;
            }
          } else {
            if (startIndex < 0) {
              startIndex = 0;
            }

            // The inclusive range runs up to text.length(). At each position the candidates are
            // tried in list order, so the earliest position wins and ties go to the earlier
            // string.
            IntProgression indices = new IntRange(startIndex, text.length(), 1);
            boolean isString = text instanceof String;
            int step = indices.step;
            int last = indices.last;
            if (isString) {
              // A startIndex beyond the text length leaves the range empty, so the result is null.
              if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                while (true) {
                  Iterator iterator = items.iterator();
                  Object found;
                  String candidate;
                  do {
                    if (!iterator.hasNext()) {
                      found = null;
                      break;
                    }
                    found = iterator.next();
                    candidate = (String) found;
                  } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                  String matched = (String) found;
                  if (matched != null) {
                    Integer position = startIndex;
                    match = new MatchResult(position, matched);
                    break search;
                  }

                  // Stops after testing last, so startIndex never steps past the range.
                  if (startIndex == last) {
                    break;
                  }

                  startIndex += step;
                }
                match = null;
              } else {
                match = null;
              }
            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
              while (true) {
                Iterator iterator = items.iterator();
                Object found;
                String candidate;
                do {
                  if (!iterator.hasNext()) {
                    found = null;
                    break;
                  }
                  found = iterator.next();
                  candidate = (String) found;
                } while (!StringChecks.regionMatches(candidate, 0, text, startIndex, candidate.length(), false));
                String matched = (String) found;
                if (matched != null) {
                  Integer position = startIndex;
                  match = new MatchResult(position, matched);
                  break search;
                }

                if (startIndex == last) {
                  break;
                }

                startIndex += step;
              }
              match = null;
            } else {
              match = null;
            }
          }
        }

        // Example: items ["ab", "b"] searched in "xab" from 0 match "ab" at position 1, giving (1,
        // 2).
        if (match != null) {
          Object position = match.first;
          Integer length = ((String) match.second).length();
          result = new MatchResult(position, length);
        }

        return result;
      }
    }
  }
}
