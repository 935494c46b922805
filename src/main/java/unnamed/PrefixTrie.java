/*
 * Builds a trie from a collection of strings and finds the longest of them at a position in a
 * text. The constructor inserts each string one character at a time, keeps each node's transitions
 * sorted by key, and marks the end node terminal through dirty. It rejects empty and repeated
 * strings, and compressGraph then merges chains into multi-letter edges. match walks from the root
 * along the first edge whose letters occur at the cursor and remembers the last terminal passed.
 * The parser resolves that longest text, and a ParseResult wraps the outcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PrefixTrie implements Searchable {
    public final ItemList root;
    public final ProviderHolder parser;
    public final String context;

    public PrefixTrie(Collection elements, ProviderHolder parser, String context) {
        this.parser = parser;
        this.context = context;
        this.root = new ItemList();
        Iterator elementsIt = elements.iterator();
        while (elementsIt.hasNext()) {
            // Every element must be a String, or the cast throws ClassCastException.
            String element = (String) elementsIt.next();
            int elementLength = element.length();
            // An empty string would make the root terminal and match zero characters, so it is
            // reported. If reportFailure returns, throw null raises a NullPointerException.
            if (elementLength <= 0) {
                ErrorReporter.reportFailure("Found an empty string in " + this.context);
                throw null;
            }
            ItemList node = this.root;
            for (int idx = 0; idx < elementLength; idx++) {
                char c = element.charAt(idx);
                List transitions = node.items;
                String letter = String.valueOf(c);
                int size = transitions.size();
                CollectionUtils2.checkRange(transitions.size(), size);
                // binary search over the sorted transitions; a miss yields -(insertion point) - 1
                int low = 0;
                int high = size - 1;
                int res;
                while (true) {
                    // On a miss, low is the insertion point and res becomes -(low + 1). Inserting
                    // "c" into [a, d] ends with low 1 and res -2, and -res - 1 maps that back to
                    // index 1.
                    if (low > high) {
                        low++;
                        res = -low;
                        break;
                    }
                    // Uses an unsigned shift, so the midpoint stays correct even if low + high
                    // overflows int.
                    res = low + high >>> 1;
                    int cmp = Comparisons.compareValues((String) ((LayoutSlot) transitions.get(res)).key, letter);
                    if (cmp < 0) {
                        low = res + 1;
                        continue;
                    }
                    // cmp is 0 here, so res is the index of the existing edge for this letter.
                    if (cmp <= 0) {
                        break;
                    }
                    high = res - 1;
                }
                if (res < 0) {
                    ItemList newNode = new ItemList();
                    // Inserting at the insertion point keeps the transitions sorted, which the
                    // binary search needs for later strings.
                    transitions.add(-res - 1, new LayoutSlot("" + c, newNode));
                    node = newNode;
                 } else node = (ItemList) ((LayoutSlot)transitions.get(res)).value;
            }
            // A terminal end node means the same string was already inserted.
            if (node.dirty) {
                ErrorReporter.reportFailure(CommonUtils.concatThree("The string '",
                        element, "' was passed several times"));
                throw null;
            }
            node.dirty = true;
        }
        // Runs once, after all inserts, because the one-letter lookup above would not find merged
        // multi-letter keys.
        compressGraph(this.root);
    }

    // Merges each chain of non-terminal single-child nodes into one transition
    public static final void compressGraph(final ItemList scope) {
         // Children are compressed first, bottom-up. For the single string "abc", the edges a, b
         // and c become "bc" and then "abc".
         List transitions = scope.items;
         Iterator childIterator = transitions.iterator();

         while(childIterator.hasNext()) {
            LayoutSlot child = (LayoutSlot)childIterator.next();
            compressGraph((ItemList) child.value);
        }

         ArrayList newTransitions = new ArrayList();
        Iterator transitionIterator = transitions.iterator();

         while(transitionIterator.hasNext()) {
            LayoutSlot transition = (LayoutSlot)transitionIterator.next();
            final String letters = (String) transition.key;
            final ItemList node = (ItemList) transition.value;
            // An edge merges only into a node that is non-terminal and has exactly one child. A
            // terminal node keeps its own edge so its match stays reachable.
            if (!node.dirty && node.items.size() == 1) {
                LayoutSlot onlyChild = (LayoutSlot)CollectionUtils.first(node.items);
                String _letters = (String) onlyChild.key;
                ItemList _node = (ItemList) onlyChild.value;
                newTransitions.add(new LayoutSlot(letters + _letters,
                        _node));
            } else {
                newTransitions.add(new LayoutSlot(letters, node));
            }
        }

         // The node keeps the same list object, and its contents are replaced in place.
         transitions.clear();
         transitions.addAll(CollectionUtils.sorted(newTransitions, new MediaComparator((byte) 6)));
    }

    @Override
    public Object match(final MatchContext context, final CharSequence text, final int pos) {
        text.getClass();
        final Cursor pointer = new Cursor();
        pointer.position = pos;
        Integer lastMatchEnd = null;
        ItemList node = root;

        // Using <= lets the walk visit a node reached exactly at the end of text, so a terminal
        // there is still recorded.
        while (pointer.position <= text.length()) {
            ItemList next;
            findNext:
            {
                // Each terminal reached moves lastMatchEnd forward, so the longest key on the path
                // wins. With keys "a" and "abc" and the text "abx", the walk records 1 after "a"
                // and then fails on the "bc" edge, so "a" matches.
                if (node.dirty) {
                    lastMatchEnd = pointer.position;
                }

                Iterator childIterator = node.items.iterator();

                while (true) {
                    if (childIterator.hasNext()) {
                        LayoutSlot transition = (LayoutSlot)childIterator.next();
                        String letters = (String) transition.key;
                        ItemList _node = (ItemList) transition.value;
                        int pos2 = pointer.position;
                        letters.getClass();
                        // Edges are tried in sorted order, and the first whose letters appear at
                        // the cursor is taken. The match is case-sensitive because ignoreCase is
                        // false.
                        if (text instanceof String) {
                            if (!StringSearchKt.startsWithAt(pos2, (String)text, letters,
                                    false)) {
                                continue;
                            }
                        } else if (!StringChecks.regionMatches(text, pos2, letters,
                                0, letters.length(), false)) {
                            continue;
                        }

                        // Advances the cursor past the edge's letters, which can be more than one
                        // character after compression.
                        pointer.position = letters.length() + pointer.position;
                        next = _node;
                        break findNext;
                    }

                    next = null;
                    break;
                }
            }

            if (next == null) {
                break;
            }

            node = next;
        }

        if (lastMatchEnd != null) {
            final String matchedText = text.subSequence(pos, lastMatchEnd).toString();
            final Object resolved = parser.resolve(context, matchedText);
           // When the parser returns null, the end index is returned as an Integer instead of a
           // ParseResult.
           if (resolved == null) {
               return lastMatchEnd;
           }
           else {
               return  new ParseResult(pos, new SwitchedAction(resolved, matchedText, parser, (byte) 28));
           }
        }
        // If no terminal was reached, returns a ParseResult whose ScanAction holds this trie, the
        // text and the cursor where the walk stopped.
        return new ParseResult(pos, new ScanAction((byte) 3, pos,  this,  text, pointer));
    }
}
