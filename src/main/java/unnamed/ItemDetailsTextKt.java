/*
 * Composes a collection browsing screen and the cards inside it. CollectionGrid lays out a column.
 * Its first row holds a header that is shown only when the showDetails preference is on. Below
 * come ItemList with the items and, when the list is sorted by name and not empty, a jump-letter
 * strip. A list state, a position state and a focus requester are shared among ItemList, the
 * scroll-to-top callback and the jump-letter callback. ItemCard picks MovieCard, SeriesCard,
 * MusicCard or DefaultCard from the collection type, and each card derives its title and optional
 * slots from the item and its selected flag before calling yd2.c with cardColors and the shared
 * textStyle. Every composable first folds its arguments into a per-parameter flag mask, runs its
 * body only when composer.W accepts that mask, and ends by storing a *Recompose object with the
 * same arguments on the scope returned by composer.v().
 */
package unnamed;

import android.content.Context;

import com.github.solridex.wholphin.R;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;
import org.jellyfin.sdk.model.api.ImageType;
import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.UserItemDataDto;

/**
 * Holds only static members: the shared textStyle and the composables below. Being abstract, it
 * cannot be instantiated directly.
 */
public abstract class ItemDetailsTextKt {
    /**
     * Built once in the static initializer from k44.d(249). MusicCard, DefaultCard, MovieCard and
     * SeriesCard all pass this same instance to yd2.c.
     */
    public static final t44 textStyle;

    static {
        rj6 defaults = k44.a;
        textStyle = k44.d(249);
    }

    /**
     * Lays out the grid screen. The two int masks carry caller-supplied flag groups: changed
     * covers the first batch of arguments up to onClickPlay, and changed1 covers initialPosition
     * through onLongClickPlayAll. When a group is zero, this method compares that argument itself.
     * initialPosition seeds positionState, which the scroll-to-top callback, the item-focus
     * callback and the jump-letter callback all receive along with listState.
     */
    public static final void CollectionGrid(PairHolder pairHolder, ItemSelectionData selection, CollectionType collectionType,
            EpisodeItem episodeItem, List items, SortSelection sort, jr2 onClickItem, jr2 onLongClickItem, jr2 onClickPlay,
            jr2 onLongClickPlay, int initialPosition, gm2 focusTarget, vt0 contentHolder, dt4 modifier, jr2 onLongClickPlayAll,
            ls2 composer, int changed, int changed1) {
        composer.g0(1464585716);
        // Each argument owns a group of bits in dirty. When the caller left a group's low bits
        // clear (here changed & 6), the argument is tested here, and the group gets its higher
        // value (4) when composer.g or composer.i returns true, or its lower value (2) otherwise.
        // Bit 8 of changed chooses which of those two calls is used for pairHolder.
        int dirty = (changed & 6) == 0
                ? (((changed & 8) == 0 ? composer.g(pairHolder) : composer.i(pairHolder)) ? 4 : 2) | changed
                : changed;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(episodeItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.g(items) : composer.i(items)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.g(sort) : composer.i(sort)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onClickItem) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onLongClickItem) ? 8388608 : 4194304;
        }
        // onClickPlay's group sits at bits 25 to 27. 67108864 is 1 << 26 and 33554432 is 1 << 25,
        // the same high/low pair as the smaller groups. Bit 27 (0x8000000) switches the test from
        // composer.g to composer.i.
        int dirtyFull = (changed & 0x6000000) == 0
                ? dirty | (((changed & 0x8000000) == 0 ? composer.g(onClickPlay) : composer.i(onClickPlay)) ? 67108864
                        : 33554432)
                : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // initialPosition is an int, so it is tested with composer.e rather than composer.g or
            // composer.i. Its flags fill the first group of the second mask, dirty1.
            dirty1 = (composer.e(initialPosition) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(focusTarget) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(contentHolder) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.g(modifier) ? 2048 : 1024;
        }
        int dirty1Full = (changed1 & 0x6000) == 0 ? dirty1 | (composer.i(onLongClickPlayAll) ? 16384 : 8192) : dirty1;
        // The body is skipped only when bit 0 is clear and every masked group holds its lower
        // value. 38347778 is 0x2492402, which sets exactly 2, 1024, 8192, 65536, 524288, 4194304
        // and 33554432 (pairHolder, episodeItem, items, sort, onClickItem, onLongClickItem,
        // onClickPlay). 9362 sets 2, 16, 128, 1024 and 8192 for initialPosition, focusTarget,
        // contentHolder, modifier and onLongClickPlayAll. A single higher value, such as 2048 for
        // episodeItem, clears masked bit 10 and makes the body run.
        if (composer.W(dirtyFull & 1, (0x2492403 & dirtyFull) != 38347778 || (dirty1Full & 0x2493) != 9362)) {
            Context context = (Context) composer.k(mc.b);
            // This is the pattern used throughout the file: read composer.R(), and only when the
            // result is the ov0.a sentinel build a fresh value and hand it to composer.o0.
            // Otherwise the value read is used as is. Here the coroutine scope from i09.u is built
            // this way.
            Object scopeValue = composer.R();
            xa0 empty = ov0.a;
            if (scopeValue == empty) {
                scopeValue = i09.u(composer);
                composer.o0(scopeValue);
            }
            r31 coroutineScope = (r31) scopeValue;
            // listState goes to ItemList as its scroll argument and is captured by both the
            // scroll-to-top and jump-letter callbacks.
            cz3 listState = dz3.a(0, composer, 0, 3);
            Object focusedValue = composer.R();
            if (focusedValue == empty) {
                // headerFocused starts at FALSE. The FocusChangeLambda attached to the header row
                // is its only writer in this method, and it gates backEnabled below.
                focusedValue = mh7.s(Boolean.FALSE);
                composer.o0(focusedValue);
            }
            g15 headerFocused = (g15) focusedValue;
            // dirty1Full & 0xe passes initialPosition's own flag group to id2.o0.
            ei5 positionState = id2.o0(initialPosition, composer, dirty1Full & 0xe, 0);
            Object requesterValue = composer.R();
            gm2 listFocusRequester = (gm2) (requesterValue == empty ? dg0.y(composer) : requesterValue);
            // Only SORT_NAME yields 1, and the jump-letter strip needs that. sort must be non-null
            // because its sortBy field is read directly.
            int sortedByName = sort.sortBy == ItemSortBy.SORT_NAME ? 1 : 0;
            Object[] saveInputs = new Object[0];
            Object initValue = composer.R();
            if (initValue == empty) {
                initValue = new SimpleLambda((byte) 18);
                composer.o0(initValue);
            }
            // compactState comes from ld2.X with no inputs and a cached SimpleLambda. Its Boolean
            // chooses the top padding below, and ItemFocusLambda also captures it.
            lm7 compactState = (g15) ld2.X(saveInputs, (tq2) initValue, composer, 48);
            // Example: with the header row focused and position 3, backEnabled is true. At
            // position 0, or with focus elsewhere, it is false.
            boolean backEnabled = (Boolean) headerFocused.getValue() && positionState.h() > 0;
            // The non-short-circuit | makes all three composer calls run on every pass, even when
            // an earlier one is already true. The ScrollToTopLambda is rebuilt when any of them
            // returns true or the cached value is the sentinel.
            boolean backChanged = composer.i(coroutineScope) | composer.g(positionState) | composer.g(listState);
            Object backValue = composer.R();
            if (backChanged || backValue == empty) {
                backValue = new ScrollToTopLambda(coroutineScope, listState, listFocusRequester, positionState, (byte) 3);
                composer.o0(backValue);
            }
            hj6.c(backEnabled, (tq2) backValue, composer, 0);
            pq verticalArrangement = v29.b;
            z30 startAlignment = j9.G;
            rr0 columnPolicy = pr0.a(verticalArrangement, startAlignment, composer, 0);
            // The column node is emitted in a fixed sequence: build policy, key, local map and
            // materialized modifier, then call composer.i0(), then either composer.l(nodeFactory)
            // when composer.S is true or composer.r0() otherwise, then apply the four lh7.C pairs.
            // The row below repeats this sequence.
            long keyHash = composer.T;
            // Folds the 64-bit composer.T into an int by XORing its high and low halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 localMap = composer.m();
            dt4 columnModifier = hj6.M(composer, modifier);
            composer.i0();
            boolean inserting = composer.S;
            pm3 nodeFactory = fv3.n0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            lu0 setMeasurePolicy = j9.U;
            lh7.C(setMeasurePolicy, composer, columnPolicy);
            lu0 setLocalMap = j9.T;
            lh7.C(setLocalMap, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            lu0 setCompositeKey = j9.V;
            lh7.C(setCompositeKey, composer, compositeKeyValue);
            lh7.z(composer);
            lu0 setModifier = j9.S;
            lh7.C(setModifier, composer, columnModifier);
            // The value is 8.0F while compactState holds true and 48.0F otherwise. It passes
            // through gi.a, and its t field is read back as paddingTop for the row.
            lm7 topPadding = gi.a(((Boolean) compactState.getValue()).booleanValue() ? 8.0F : 48.0F, null, null, composer, 0,
                    14);
            // The same rq(8.0F, new bb((byte) 26)) construction is used for ItemDetails' column.
            rq rowArrangement = new rq(8.0F, new bb((byte) 26));
            float paddingTop = ((pz1) topPadding.getValue()).t;
            dt4 paddedModifier = lc.J(at4.t, 0.0F, paddingTop, 0.0F, 16.0F, 5);
            Object focusChangeValue = composer.R();
            if (focusChangeValue == empty) {
                // Attaching this lambda to the row via by0.t ties headerFocused to focus events on
                // the header row. That flag is what enables the scroll-to-top callback.
                focusChangeValue = new FocusChangeLambda(headerFocused, (byte) 10);
                composer.o0(focusChangeValue);
            }
            dt4 rowModifier = by0.t(paddedModifier, (vq2) focusChangeValue);
            hk6 rowPolicy = bk6.a(rowArrangement, j9.D, composer, 6);
            long rowKeyHash = composer.T;
            int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            zk5 rowLocalMap = composer.m();
            dt4 rowMaterialized = hj6.M(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, rowPolicy);
            lh7.C(setLocalMap, composer, rowLocalMap);
            dg0.I(rowCompositeKey, composer, setCompositeKey, composer);
            lh7.C(setModifier, composer, rowMaterialized);
            // pairHolder.preferences and its interfaceOptions must be non-null, since both are
            // read without checks.
            boolean showDetails = pairHolder.preferences.interfaceOptions.showDetails;
            q72 enter = l72.f(null, 3).a(l72.c(startAlignment, 13));
            ya2 exit = l72.g(null, 3).a(l72.i(startAlignment, 13));
            // The header content is wrapped once with the ItemContentLambda for episodeItem. sz.b
            // receives showDetails with the enter and exit transitions, so the header's presence
            // follows the preference. Both transitions are built around startAlignment.
            vt0 headerContent = zl3.i0(304979878, new ItemContentLambda(episodeItem, (byte) 4), composer);
            sz.b(jk6.a, showDetails, null, enter, exit, null, headerContent, composer, 1600518, 18);
            // The current position is read once per pass and passed to ItemList by value. ItemList
            // wraps it in its own state through mh7.w.
            int position = positionState.h();
            dt4 listModifier = wi3.q(tk4.E(1.0F), focusTarget);
            // (dirty1Full & 0xe000) == 16384 holds when onLongClickPlayAll's group has its higher
            // value, meaning composer.i returned true for it or the caller passed that flag.
            boolean focusCallbackChanged = composer.g(compactState) | (dirty1Full & 0xe000) == 16384
                    | composer.g(positionState);
            Object focusCallbackValue = composer.R();
            if (focusCallbackChanged || focusCallbackValue == empty) {
                focusCallbackValue = new ItemFocusLambda(onLongClickPlayAll, compactState, positionState, (byte) 7);
                composer.o0(focusCallbackValue);
            }
            vq2 onItemFocused = (vq2) focusCallbackValue;
            // Remaps flag groups into ItemList's layout. pairHolder's bits 0 to 3 stay in place.
            // items at 0xe000 shift right by 9 into 0x70. onClickItem at 0x380000 and
            // onLongClickItem at 0x1c00000 shift right by 3 into 0x70000 and 0x380000.
            // contentHolder at 0x380 of dirty1Full shifts left by 18 into 0xe000000. The constant
            // 0x6000 fills focusRequester's group, so ItemList does not test that argument itself.
            int shifted = dirtyFull >> 3;
            ItemList(pairHolder, items, listState, position, listFocusRequester, onClickItem, onLongClickItem, onItemFocused,
                    contentHolder, listModifier, composer,
                    dirtyFull & 0xe | 0x6000 | dirtyFull >> 9 & 0x70 | 0x70000 & shifted | shifted & 0x380000
                            | dirty1Full << 18 & 0xe000000);
            // The resource string's first character is the fallback letter below, so the string
            // must not be empty, or charAt(0) throws.
            String jumpLetters = xi7.s(R.string.jump_letters, composer);
            // The current letter is recomputed only when episodeItem's group holds 2048 (the
            // higher value) or the cached slot is the sentinel.
            int itemChanged = (dirtyFull & 0x1c00) == 2048 ? 1 : 0;
            Object letterValue = composer.R();
            if (itemChanged != 0 || letterValue == empty) {
                // Digits are grouped under '#', letters map to themselves, anything else falls back to the first jump letter
                char letter;
                if (episodeItem != null) {
                    Character first = lp7.V(v29.v(episodeItem.data));
                    if (first != null) {
                        char upper = Character.toUpperCase(first.charValue());
                        Character mapped;
                        // ':' follows '9' and '[' follows 'Z', so these tests cover 0–9 and A–Z.
                        // For example, a first character 'x' becomes 'X' and '2' becomes '#'. 'É'
                        // falls outside both ranges and takes jumpLetters.charAt(0).
                        if ('0' <= upper && upper < ':') {
                            mapped = '#';
                        } else if ('A' <= upper && upper < '[') {
                            mapped = upper;
                        } else {
                            mapped = null;
                        }
                        if (mapped != null) {
                            letter = mapped;
                        } else {
                            letter = jumpLetters.charAt(0);
                        }
                    } else {
                        letter = jumpLetters.charAt(0);
                    }
                } else {
                    letter = jumpLetters.charAt(0);
                }
                letterValue = letter;
                composer.o0(letterValue);
            }
            char currentLetter = (Character) letterValue;
            // The strip is composed only for name sorting with at least one item. Each branch
            // opens with its own composer.f0 key and closes with composer.r(false), so both
            // branches leave the same structure.
            if (sortedByName != 0 && !items.isEmpty()) {
                composer.f0(-1401466958);
                dt4 lettersModifier = lc.J(new gq8(), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                // (dirtyFull & 0xe000000) == 67108864 is onClickPlay's higher value. When bit
                // 0x8000000 is set instead, composer.i is asked directly. The JumpLetterLambda is
                // rebuilt if that test, or any of the scope, positionState and listState checks,
                // comes out true.
                boolean letterCallbackChanged = composer.i(coroutineScope)
                        | ((dirtyFull & 0xe000000) == 67108864 || (dirtyFull & 0x8000000) != 0 && composer.i(onClickPlay))
                        | composer.g(positionState) | composer.g(listState);
                Object letterCallbackValue = composer.R();
                if (letterCallbackChanged || letterCallbackValue == empty) {
                    JumpLetterLambda onLetter = new JumpLetterLambda(coroutineScope, onClickPlay, listState,
                            listFocusRequester, positionState, (byte) 3);
                    composer.o0(onLetter);
                    letterCallbackValue = onLetter;
                }
                // currentLetter and the possibly rebuilt callback go to i09.a together with the
                // full letters string.
                i09.a(jumpLetters, currentLetter, (vq2) letterCallbackValue, lettersModifier, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-1400928364);
                composer.r(false);
            }
            // These two composer.r(true) calls balance the two composer.i0() openings, one for the
            // row and one for the column. The row is closed first.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        // The scope receives the original changed and changed1 values, not the computed dirty
        // masks, along with every argument.
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new CollectionGridRecompose(pairHolder, selection, collectionType, episodeItem, items, sort,
                    onClickItem, onLongClickItem, onClickPlay, onLongClickPlay, initialPosition, focusTarget,
                    contentHolder, modifier, onLongClickPlayAll, changed, changed1);
        }
    }

    /**
     * Builds the scrolling list. jd2.a gets a modifier joined with focusRequester, the caller's
     * scroll state, an rq arrangement whose gap comes from the spacing preference, and an
     * ItemListContent lambda. That lambda captures the items, click callbacks, row and header
     * content, and a state built from position.
     */
    public static final void ItemList(PairHolder pairHolder, List items, cz3 scroll, int position, gm2 focusRequester,
            jr2 onClick, jr2 onLongClick, vq2 row, vt0 header, dt4 modifier, ls2 composer, int changed) {
        composer.g0(507540801);
        int dirty;
        // ItemList has ten argument groups, each three bits wide, starting at bit 1. The same
        // high/low scheme applies: for example, 4 or 2 for pairHolder and 32 or 16 for items.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(pairHolder) : composer.i(pairHolder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(items) : composer.i(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(scroll) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(position) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(focusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onLongClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(row) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(header) ? 67108864 : 33554432;
        }
        // modifier occupies the top group: 536870912 is 1 << 29 and 268435456 is 1 << 28.
        int dirtyFull = (changed & 0x30000000) == 0 ? dirty | (composer.g(modifier) ? 536870912 : 268435456) : dirty;
        // 306783378 is 0x12492492, so the body is skipped only when every masked group holds its
        // lower value and bit 0 is clear.
        if (composer.W(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378)) {
            g15 positionState = mh7.w(position, composer);
            // The spacing preference is read on every pass that runs the body and becomes the
            // first rq argument.
            float spacing = pairHolder.preferences.interfaceOptions.spacing;
            rq arrangement = new rq(spacing, new bb((byte) 26));
            dt4 listModifier = yl3.n(modifier, focusRequester);
            // Each term tests one group for its higher value: items 32, onClick 131072,
            // onLongClick 1048576, row 8388608, focusRequester 16384, header 67108864, pairHolder
            // 4. Bits 0x40 and 8 make items and pairHolder fall back to composer.i. From
            // CollectionGrid, focusRequester's group is 0x6000, and 0x6000 & 0xe000 is not 16384,
            // so that term is false.
            boolean contentChanged = ((dirtyFull & 0x70) == 32 || (dirtyFull & 0x40) != 0 && composer.i(items))
                    | (dirtyFull & 0x70000) == 131072
                    | (dirtyFull & 0x380000) == 1048576 | (dirtyFull & 0x1c00000) == 8388608 | composer.g(positionState)
                    | (dirtyFull & 0xe000) == 16384
                    | (dirtyFull & 0xe000000) == 67108864
                    | ((dirtyFull & 0xe) == 4 || (dirtyFull & 8) != 0 && composer.i(pairHolder));
            Object contentValue = composer.R();
            if (contentChanged || contentValue == ov0.a) {
                ItemListContent content = new ItemListContent(items, onClick, onLongClick, row, header, pairHolder,
                        focusRequester, positionState, (byte) 1);
                composer.o0(content);
                contentValue = content;
            }
            // dirtyFull >> 3 & 0x70 moves scroll's group (0x380) into the slot jd2.a expects for
            // its second argument.
            jd2.a(listModifier, scroll, null, arrangement, null, null, false, null, (vq2) contentValue, composer,
                    dirtyFull >> 3 & 0x70, 492);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new ItemListRecompose(pairHolder, items, scroll, position, focusRequester, onClick, onLongClick,
                    row, header, modifier, changed);
        }
    }

    /**
     * Shows one item as a vertical column. It holds mh7.a with the item, an image loaded from
     * imageUrl, the item's quick details, and its overview text passed to t87.f with the value 5.
     * A null episodeItem still composes the column, with an empty overview and no quick details.
     */
    public static final void ItemDetails(EpisodeItem episodeItem, dt4 modifier, ls2 composer, int changed) {
        composer.g0(649552631);
        // Unlike the other composables here, both arguments are always tested. 146 is 2 | 16 |
        // 128, so skipping needs the lower values of episodeItem and modifier, bit 16 from
        // changed, and bit 0 clear.
        int dirty = changed | (composer.g(episodeItem) ? 4 : 2) | (composer.g(modifier) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            ImageUrlService imageUrlService = (ImageUrlService) composer.k(ImageUrlServiceKt.LocalImageUrlService);
            int itemChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object urlValue = composer.R();
            xa0 empty = ov0.a;
            if (itemChanged != 0 || urlValue == empty) {
                String itemImageUrl;
                // The item's own imageUrl wins. Only when it, or the item itself, is null does the
                // PRIMARY image URL come from ImageUrlService, which then receives episodeItem as
                // given, possibly null.
                if (episodeItem != null && (itemImageUrl = episodeItem.imageUrl) != null) {
                    urlValue = itemImageUrl;
                } else {
                    urlValue = ImageUrlService.getItemImageUrl$default(imageUrlService, episodeItem, ImageType.PRIMARY,
                            null, null, 12);
                }
                composer.o0(urlValue);
            }
            String imageUrl = (String) urlValue;
            rr0 columnPolicy = pr0.a(new rq(8.0F, new bb((byte) 26)), j9.H, composer, 54);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            zk5 localMap = composer.m();
            dt4 columnModifier = hj6.M(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            lh7.C(j9.V, composer, compositeKeyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, columnModifier);
            // The poster-sized entry applies ue7.g with yy2.c to base, then ue7.f with 1.0F. The
            // dirty & 0x7e mask forwards the episodeItem and modifier groups to mh7.a.
            float posterHeight = yy2.c;
            at4 base = at4.t;
            mh7.a(episodeItem, ue7.f(ue7.g(base, posterHeight), 1.0F), composer, dirty & 0x7e);
            // The image request is built from the Context, gets imageUrl and a w41(300) value
            // under zc3.a, and is then passed through xc3.a with true. l92.b receives request.a()
            // with an 8.0F shape modifier.
            qc3 request = new qc3((Context) composer.k(mc.b));
            request.c = imageUrl;
            k5 crossfadeKey = zc3.a;
            w41 transition = new w41(300);
            request.b().a(zc3.a, transition);
            xc3.a(request, true);
            l92.b(request.a(), null, ch8.K(base, sj6.b(8.0F)).z(new vv3(1.0F, true)), null, null, composer, 48, 2040);
            // The overview falls back to "" in three cases: episodeItem is null, its data is null,
            // or getOverview() returns null. The quick-details call runs only inside the non-null
            // branch.
            String overview;
            if (episodeItem == null) {
                composer.f0(-892973968);
                composer.r(false);
                overview = "";
            } else {
                composer.f0(-892973967);
                id2.r(episodeItem.ui.quickDetails, null, null, null, null, composer, 48, 28);
                composer.r(false);
                BaseItemDto data = episodeItem.data;
                if (data != null) {
                    overview = data.getOverview();
                    if (overview == null) {
                        overview = "";
                    }
                } else {
                    overview = "";
                }
            }
            Object layoutValue = composer.R();
            if (layoutValue == empty) {
                layoutValue = new SimpleLambda((byte) 19);
                composer.o0(layoutValue);
            }
            // The SimpleLambda handed to t87.f is built once, since its cache check has no inputs
            // besides the sentinel.
            t87.f(overview, 5, (tq2) layoutValue, base, null, 0.0F, false, composer, 1576368, 48);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new ItemDetailsRecompose(episodeItem, modifier, changed, (byte) 0);
        }
    }

    /**
     * Chooses a card layout by collection type and forwards every other argument unchanged, apart
     * from remapping the flags.
     */
    public static final void ItemCard(EpisodeItem episodeItem, boolean selected, CollectionType collectionType,
            tq2 onClick, tq2 onLongClick, dt4 modifier, ls2 composer, int changed) {
        composer.g0(1439093750);
        int dirty = changed | (composer.g(episodeItem) ? 4 : 2) | (composer.h(selected) ? 32 : 16);
        int switchIndex = -1;
        // A null collectionType is tested as ordinal -1, so composer.e always gets an int. 256 and
        // 128 mark its group at bits 7 to 9.
        int dirtyFull = dirty | (composer.e(collectionType == null ? -1 : collectionType.ordinal()) ? 256 : 128)
                | (composer.i(onClick) ? 2048 : 1024)
                | (composer.i(onLongClick) ? 16384 : 8192) | (composer.g(modifier) ? 131072 : 65536);
        if (composer.W(dirtyFull & 1, (0x12493 & dirtyFull) != 74898)) {
            // switchIndex stays -1 for a null type. The index comes from CollectionTypeMappings by
            // ordinal: 1 selects MovieCard, 2 SeriesCard, 3 MusicCard, and any other value, -1
            // included, selects DefaultCard.
            if (collectionType != null) {
                switchIndex = CollectionTypeMappings.$SwitchMap$org$jellyfin$sdk$model$api$CollectionType[collectionType
                        .ordinal()];
            }
            if (switchIndex != 1) {
                if (switchIndex != 2) {
                    if (switchIndex != 3) {
                        composer.f0(-10358798);
                        // Reorders the groups for the card signature, which takes selected first.
                        // selected at 0x70 shifts right by 3 to 0xe, and episodeItem at 0xe shifts
                        // left by 3 to 0x70. onClick 0x1c00, onLongClick 0xe000 and modifier
                        // 0x70000 each shift right by 3 into 0x380, 0x1c00 and 0xe000.
                        // collectionType's group is dropped.
                        int shifted = dirtyFull >> 3;
                        DefaultCard(selected, episodeItem, onClick, onLongClick, modifier, null, composer,
                                shifted & 0xe | dirtyFull << 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00
                                        | shifted & 0xe000);
                        composer.r(false);
                    } else {
                        composer.f0(-10361200);
                        int shifted = dirtyFull >> 3;
                        MusicCard(selected, episodeItem, onClick, onLongClick, modifier, null, composer,
                                shifted & 0xe | dirtyFull << 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00
                                        | shifted & 0xe000);
                        composer.r(false);
                    }
                } else {
                    composer.f0(-10364143);
                    int shifted = dirtyFull >> 3;
                    SeriesCard(selected, episodeItem, onClick, onLongClick, modifier, null, composer,
                            shifted & 0xe | dirtyFull << 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                    composer.r(false);
                }
            } else {
                composer.f0(-10367120);
                int shifted = dirtyFull >> 3;
                MovieCard(selected, episodeItem, onClick, onLongClick, modifier, null, composer,
                        shifted & 0xe | dirtyFull << 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new ItemCardRecompose(episodeItem, selected, collectionType, onClick, onLongClick, modifier, changed,
                    (byte) 2);
        }
    }

    /**
     * Music variant of the card. Its title gains the production year when selected. Unselected, it
     * shows a year-or-subtitle line and an album-artist line. A MUSIC_ALBUM item always gets a
     * trailing ItemTextLambda slot, selected or not.
     */
    public static final void MusicCard(boolean selected, EpisodeItem episodeItem, tq2 onClick, tq2 onLongClick,
            dt4 modifier, c05 interactionSource, ls2 composer, int changed) {
        composer.g0(-1597945446);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(episodeItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onLongClick) ? 2048 : 1024;
        }
        // OR-ing in 0x30000 fills interactionSource's group, so the caller's source is never
        // tested. The body uses its own source from dg0.z when the cached value is the sentinel.
        int dirtyFull = ((changed & 0x6000) == 0 ? dirty | (composer.g(modifier) ? 16384 : 8192) : dirty) | 0x30000;
        c05 source;
        // 74898 is 0x12492: skipping needs the lower values of selected, episodeItem, onClick,
        // onLongClick and modifier, plus bit 0 clear.
        if (composer.W(dirtyFull & 1, (0x12493 & dirtyFull) != 74898)) {
            Object sourceValue = composer.R();
            xa0 empty = ov0.a;
            source = (c05) (sourceValue == empty ? dg0.z(composer) : sourceValue);
            int itemBits = dirtyFull & 0x70;
            int selectedBits = dirtyFull & 0xe;
            // itemBits == 32 and selectedBits == 4 are the higher values of episodeItem and
            // selected. Either one, or the sentinel, causes the title to be recomputed.
            int titleChanged = (itemBits == 32 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object titleValue = composer.R();
            if (titleChanged != 0 || titleValue == empty) {
                title: {
                    if (selected && episodeItem != null) {
                        BaseItemDto data = episodeItem.data;
                        // When selected, episodeItem.data must be non-null, as it is dereferenced
                        // here. Example: title "Album" with year 1999 gives "Album (1999)". A
                        // missing year falls through to the plain title, and no title at all gives
                        // "".
                        if (episodeItem.getTitle() != null && data.getProductionYear() != null) {
                            titleValue = episodeItem.getTitle() + " (" + data.getProductionYear() + ")";
                            break title;
                        }
                    }
                    if (episodeItem == null || (titleValue = episodeItem.getTitle()) == null) {
                        titleValue = "";
                    }
                }
                composer.o0(titleValue);
            }
            String title = (String) titleValue;
            int subtitleChanged = (itemBits == 32 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object subtitleValue = composer.R();
            if (subtitleChanged != 0 || subtitleValue == empty) {
                String subtitle;
                // For a MUSIC_ALBUM, the supporting line is the production year as text, e.g. 2001
                // gives "2001", or nothing without a year. Other kinds use getSubtitle().
                if ((episodeItem != null ? episodeItem.data.getType() : null) == BaseItemKind.MUSIC_ALBUM) {
                    Integer productionYear = episodeItem.data.getProductionYear();
                    if (productionYear != null) {
                        subtitle = String.valueOf(productionYear.intValue());
                    } else {
                        subtitle = null;
                    }
                } else if (episodeItem != null) {
                    subtitle = episodeItem.getSubtitle();
                } else {
                    subtitle = null;
                }
                // The supporting slot exists only while not selected and when some subtitle was
                // found. Otherwise null reaches yd2.c.
                if (!selected && subtitle != null) {
                    TextLambda subtitleText = new TextLambda(subtitle, (byte) 3);
                    subtitleValue = new vt0(subtitleText, 1112348038, true);
                } else {
                    subtitleValue = null;
                }
                composer.o0(subtitleValue);
            }
            jr2 supportingContent = (jr2) subtitleValue;
            int overlineChanged = (itemBits == 32 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object overlineValue = composer.R();
            if (overlineChanged != 0 || overlineValue == empty) {
                // The overline ItemTextLambda is created only when not selected and the item's
                // data has a non-null album artist.
                if (!selected) {
                    BaseItemDto data;
                    String albumArtist;
                    if (episodeItem != null && (data = episodeItem.data) != null) {
                        albumArtist = data.getAlbumArtist();
                    } else {
                        albumArtist = null;
                    }
                    if (albumArtist != null) {
                        ItemTextLambda artistText = new ItemTextLambda(episodeItem, (byte) 3);
                        overlineValue = new vt0(artistText, -971408677, true);
                    } else {
                        overlineValue = null;
                    }
                } else {
                    overlineValue = null;
                }
                composer.o0(overlineValue);
            }
            jr2 overlineContent = (jr2) overlineValue;
            // The trailing slot does not depend on selected, so only episodeItem's flag, or the
            // sentinel, triggers a recompute.
            int trailingChanged = itemBits == 32 ? 1 : 0;
            Object trailingValue = composer.R();
            if (trailingChanged != 0 || trailingValue == empty) {
                vt0 trailing;
                if ((episodeItem != null ? episodeItem.data.getType() : null) == BaseItemKind.MUSIC_ALBUM) {
                    ItemTextLambda albumText = new ItemTextLambda(episodeItem, (byte) 4);
                    trailing = new vt0(albumText, -941473712, true);
                } else {
                    trailing = null;
                }
                composer.o0(trailing);
                trailingValue = trailing;
            }
            jr2 trailingContent = (jr2) trailingValue;
            j44 colors = cardColors(composer);
            // Flag remap for yd2.c. selected's bits stay at 0xe, onClick at 0x380 and modifier at
            // 0xe000. onLongClick at 0x1c00 shifts left by 9 to 0x380000. The source group at
            // 0x70000 shifts left by 6 to 0x1c00000 in the second mask.
            yd2.c(selected, onClick, zl3.i0(1512941286, new TitleLambda(title, source, (byte) 1), composer), modifier,
                    onLongClick, overlineContent, supportingContent,
                    zl3.i0(631469315, new ItemContentLambda(episodeItem, (byte) 2), composer), trailingContent, colors,
                    ItemDetailsTextKt.textStyle, source, composer,
                    selectedBits | 0x30030c30 | dirtyFull & 0x380 | 0xe000 & dirtyFull | dirtyFull << 9 & 0x380000,
                    dirtyFull << 6 & 0x1c00000 | 0x6000,
                    104448);
        } else {
            composer.Z();
            // On the skipped path no source is built, so the caller's interactionSource is what
            // the recompose object receives.
            source = interactionSource;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new CardRecompose(selected, episodeItem, onClick, onLongClick, modifier, source, changed, (byte) 2);
        }
    }

    /**
     * Fallback card. The title comes from ItemTitleLambda using the item and the shared source. A
     * supporting slot appears only when getSubtitle() is non-null. Content and trailing lambdas
     * are always supplied, and no overline is passed.
     */
    public static final void DefaultCard(boolean selected, EpisodeItem episodeItem, tq2 onClick, tq2 onLongClick,
            dt4 modifier, c05 interactionSource, ls2 composer, int changed) {
        composer.g0(825127282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(episodeItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onLongClick) ? 2048 : 1024;
        }
        int dirtyFull = ((changed & 0x6000) == 0 ? dirty | (composer.g(modifier) ? 16384 : 8192) : dirty) | 0x30000;
        c05 source;
        if (composer.W(dirtyFull & 1, (0x12493 & dirtyFull) != 74898)) {
            Object sourceValue = composer.R();
            source = (c05) (sourceValue == ov0.a ? dg0.z(composer) : sourceValue);
            vt0 supportingContent = null;
            String subtitle;
            if (episodeItem != null) {
                subtitle = episodeItem.getSubtitle();
            } else {
                subtitle = null;
            }
            // The two branches use different composer.f0 keys. supportingContent stays null when
            // there is no subtitle or no item.
            if (subtitle == null) {
                composer.f0(1269686579);
                composer.r(false);
            } else {
                composer.f0(1269686580);
                supportingContent = zl3.i0(1887312235, new TextLambda(subtitle, (byte) 2), composer);
                composer.r(false);
            }
            j44 colors = cardColors(composer);
            // The second mask ends in 0x6006 here instead of MusicCard's 0x6000, since a fixed
            // null overline is passed in place of computed content.
            yd2.c(selected, onClick, zl3.i0(1090038718, new ItemTitleLambda(episodeItem, source, (byte) 7), composer),
                    modifier, onLongClick, null, supportingContent,
                    zl3.i0(104031899, new ItemContentLambda(episodeItem, (byte) 1), composer),
                    zl3.i0(1219199506, new ItemTextLambda(episodeItem, (byte) 2), composer), colors, textStyle,
                    source, composer, dirtyFull & 0xe | 0x30030c30 | dirtyFull & 0x380 | 0xe000 & dirtyFull
                            | dirtyFull << 9 & 0x380000,
                    dirtyFull << 6 & 0x1c00000 | 0x6006, 104576);
        } else {
            composer.Z();
            source = interactionSource;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new CardRecompose(selected, episodeItem, onClick, onLongClick, modifier, source, changed, (byte) 1);
        }
    }

    /**
     * Movie variant. The title logic matches MusicCard's: "Title (year)" when selected and both
     * parts exist. The supporting ItemTextLambda is shown only while not selected.
     */
    public static final void MovieCard(boolean selected, EpisodeItem episodeItem, tq2 onClick, tq2 onLongClick,
            dt4 modifier, c05 interactionSource, ls2 composer, int changed) {
        composer.g0(-1045682119);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(episodeItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onLongClick) ? 2048 : 1024;
        }
        int dirtyFull = ((changed & 0x6000) == 0 ? dirty | (composer.g(modifier) ? 16384 : 8192) : dirty) | 0x30000;
        c05 source;
        if (composer.W(dirtyFull & 1, (0x12493 & dirtyFull) != 74898)) {
            Object sourceValue = composer.R();
            xa0 empty = ov0.a;
            source = (c05) (sourceValue == empty ? dg0.z(composer) : sourceValue);
            int itemBits = dirtyFull & 0x70;
            int selectedBits = dirtyFull & 0xe;
            int titleChanged = (itemBits == 32 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object titleValue = composer.R();
            if (titleChanged != 0 || titleValue == empty) {
                String computedTitle;
                title: {
                    if (selected && episodeItem != null) {
                        BaseItemDto data = episodeItem.data;
                        // As in MusicCard, data must be non-null once selected. For example,
                        // "Heat" with 1995 gives "Heat (1995)".
                        if (episodeItem.getTitle() != null && data.getProductionYear() != null) {
                            computedTitle = episodeItem.getTitle() + " (" + data.getProductionYear() + ")";
                            break title;
                        }
                    }
                    if (episodeItem == null || (computedTitle = episodeItem.getTitle()) == null) {
                        computedTitle = "";
                    }
                }
                titleValue = computedTitle;
                composer.o0(titleValue);
            }
            String title = (String) titleValue;
            int subtitleChanged = (itemBits == 32 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object subtitleValue = composer.R();
            if (subtitleChanged != 0 || subtitleValue == empty) {
                // Selected cards get a null supporting slot, so only the title and trailing
                // content remain.
                if (!selected) {
                    ItemTextLambda subtitleText = new ItemTextLambda(episodeItem, (byte) 0);
                    subtitleValue = new vt0(subtitleText, 1664611365, true);
                } else {
                    subtitleValue = null;
                }
                composer.o0(subtitleValue);
            }
            jr2 supportingContent = (jr2) subtitleValue;
            j44 colors = cardColors(composer);
            yd2.c(selected, onClick, zl3.i0(2065204613, new TitleLambda(title, source, (byte) 0), composer), modifier,
                    onLongClick, null, supportingContent,
                    zl3.i0(1183732642, new ItemContentLambda(episodeItem, (byte) 0), composer),
                    zl3.i0(1752490201, new ItemTextLambda(episodeItem, (byte) 1), composer), colors,
                    ItemDetailsTextKt.textStyle, source, composer,
                    selectedBits | 0x30030c30 | dirtyFull & 0x380 | 0xe000 & dirtyFull | dirtyFull << 9 & 0x380000,
                    dirtyFull << 6 & 0x1c00000 | 0x6006, 104576);
        } else {
            composer.Z();
            source = interactionSource;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new CardRecompose(selected, episodeItem, onClick, onLongClick, modifier, source, changed, (byte) 0);
        }
    }

    /**
     * Series variant. When selected, the title combines title and subtitle. Unselected, it shows a
     * supporting ItemTextLambda line. The trailing slot is an unplayed-count badge or i09.c.
     */
    public static final void SeriesCard(boolean selected, EpisodeItem episodeItem, tq2 onClick, tq2 onLongClick,
            dt4 modifier, c05 interactionSource, ls2 composer, int changed) {
        composer.g0(405574964);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(episodeItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onLongClick) ? 2048 : 1024;
        }
        int dirtyFull = ((changed & 0x6000) == 0 ? dirty | (composer.g(modifier) ? 16384 : 8192) : dirty) | 0x30000;
        c05 source;
        if (composer.W(dirtyFull & 1, (0x12493 & dirtyFull) != 74898)) {
            Object sourceValue = composer.R();
            xa0 empty = ov0.a;
            source = (c05) (sourceValue == empty ? dg0.z(composer) : sourceValue);
            int itemBits = dirtyFull & 0x70;
            int selectedBits = dirtyFull & 0xe;
            int titleChanged = (itemBits == 32 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object titleValue = composer.R();
            if (titleChanged != 0 || titleValue == empty) {
                titleValue = "";
                if (episodeItem != null) {
                    if (selected) {
                        // Example: title "Show" and subtitle "2010" give "Show (2010)".
                        // Unselected, a null title leaves the "" set above.
                        titleValue = episodeItem.getTitle() + " (" + episodeItem.getSubtitle() + ")";
                    } else {
                        String name = episodeItem.getTitle();
                        if (name != null) {
                            titleValue = name;
                        }
                    }
                }
                composer.o0(titleValue);
            }
            String title = (String) titleValue;
            int subtitleChanged = (itemBits == 32 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object subtitleValue = composer.R();
            vt0 noBadge = null;
            if (subtitleChanged != 0 || subtitleValue == empty) {
                if (!selected) {
                    ItemTextLambda subtitleText = new ItemTextLambda(episodeItem, (byte) 5);
                    subtitleValue = new vt0(subtitleText, -1474672952, true);
                } else {
                    subtitleValue = null;
                }
                composer.o0(subtitleValue);
            }
            jr2 supportingContent = (jr2) subtitleValue;
            // The badge depends only on the item, not on selected, so it is recomputed on
            // episodeItem's flag alone.
            int badgeChanged = itemBits == 32 ? 1 : 0;
            Object badgeValue = composer.R();
            if (badgeChanged != 0 || badgeValue == empty) {
                BaseItemDto data;
                UserItemDataDto userData;
                Integer unplayedItemCount;
                if (episodeItem != null && (data = episodeItem.data) != null && (userData = data.getUserData()) != null) {
                    unplayedItemCount = userData.getUnplayedItemCount();
                } else {
                    unplayedItemCount = null;
                }
                // Unplayed count badge, otherwise a played marker when the whole series is watched
                if (unplayedItemCount != null && unplayedItemCount.intValue() > 0) {
                    // Example: an unplayed count of 3 wraps 3 in UnplayedCountLambda. A count of 0
                    // or null skips the badge.
                    UnplayedCountLambda countBadge = new UnplayedCountLambda(unplayedItemCount, (byte) 4);
                    badgeValue = new vt0(countBadge, -718637762, true);
                } else {
                    // With no positive count, i09.c is used when isPlayed() is true. Otherwise the
                    // slot is null.
                    badgeValue = episodeItem != null && episodeItem.isPlayed() ? i09.c : noBadge;
                }
                composer.o0(badgeValue);
            }
            jr2 trailingContent = (jr2) badgeValue;
            j44 colors = cardColors(composer);
            yd2.c(selected, onClick, zl3.i0(-1941184152, new TitleLambda(title, source, (byte) 2), composer), modifier,
                    onLongClick, null, supportingContent,
                    zl3.i0(797955819, new ItemContentLambda(episodeItem, (byte) 3), composer), trailingContent, colors,
                    ItemDetailsTextKt.textStyle, source, composer,
                    selectedBits | 0x30030c30 | dirtyFull & 0x380 | 0xe000 & dirtyFull | dirtyFull << 9 & 0x380000,
                    dirtyFull << 6 & 0x1c00000 | 0x6000,
                    104576);
        } else {
            composer.Z();
            source = interactionSource;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new CardRecompose(selected, episodeItem, onClick, onLongClick, modifier, source, changed, (byte) 3);
        }
    }

    /**
     * Shows text whose marquee modifier is enabled only after the focus-driven effect sets
     * marqueeEnabled. A null text is shown as "".
     */
    public static final void FocusedMarqueeText(String text, c05 interactionSource, dt4 modifier, ls2 composer,
            int changed) {
        String originalText = text;
        composer.g0(1603720492);
        // 0x180 fills modifier's group, so modifier is never tested. 146 (2 | 16 | 128) means
        // skipping needs the lower values of text and interactionSource.
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.g(interactionSource) ? 32 : 16) | 0x180;
        dt4 usedModifier;
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 3 & 0xe passes interactionSource's flag group to ta2.z.
            g15 focused = ta2.z(interactionSource, composer, dirty >> 3 & 0xe);
            Object marqueeValue = composer.R();
            xa0 empty = ov0.a;
            if (marqueeValue == empty) {
                marqueeValue = mh7.s(Boolean.FALSE);
                composer.o0(marqueeValue);
            }
            g15 marqueeEnabled = (g15) marqueeValue;
            // While focused, MarqueeDelayLambda runs through i09.i keyed on yj8.a and receives
            // both states. It is rebuilt when composer.g(focused) returns true.
            if ((Boolean) focused.getValue()) {
                composer.f0(-778715855);
                boolean focusedChanged = composer.g(focused);
                Object effectValue = composer.R();
                if (focusedChanged || effectValue == empty) {
                    effectValue = new MarqueeDelayLambda(focused, marqueeEnabled, null, (byte) 0);
                    composer.o0(effectValue);
                }
                i09.i((jr2) effectValue, composer, yj8.a);
                composer.r(false);
            } else {
                composer.f0(-778488563);
                composer.r(false);
                // On a pass without focus, marqueeEnabled drops to false immediately instead of
                // waiting for any effect.
                marqueeEnabled.setValue(Boolean.FALSE);
            }
            String displayedText = text == null ? "" : originalText;
            boolean scrolling = (Boolean) marqueeEnabled.getValue();
            at4 base = at4.t;
            // The scrolling flag goes into id2.J on base rather than on the modifier argument.
            m58.b(displayedText, id2.J(base, scrolling), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131068);
            usedModifier = base;
        } else {
            composer.Z();
            usedModifier = modifier;
        }
        da6 scope = composer.v();
        if (scope != null) {
            // On the running path usedModifier is base, so the recompose object receives base.
            // When skipped, it receives the caller's modifier.
            scope.d = new MarqueeTextRecompose((byte) 3, changed, text, interactionSource, usedModifier);
        }
    }

    /**
     * Builds card colors by passing the value from composer.k(gr0.a) through gr0.e with 1.0F and
     * then oq0.b with 0.5F. All remaining color arguments are 0L, with mask 16382.
     */
    public static final j44 cardColors(ls2 composer) {
        rj6 defaults = k44.a;
        return k44.b(oq0.b(gr0.e((br0) composer.k(gr0.a), 1.0F), 0.5F), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, composer, 16382);
    }
}
