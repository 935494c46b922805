/*
 * Draws one list item as a card, picking among card layouts by the kind byte fixed at
 * construction. Each branch casts the untyped item, modifier and click handler, starts a bit word
 * from ChangedBitsKt.changedBits, and fills in a two-bit group for each argument from composer.g
 * or composer.i. It then passes bit 0 and a mask test to composer.W: when W returns true it
 * derives the card's fields from the item and calls a card function with the bit groups repacked
 * into its flag ints, otherwise it calls composer.Z. Kinds 13 and 14 go through private helpers
 * with the same code as kinds 6-9 and the default branch, and every path returns yj8.a.
 */
package unnamed;

/**
 * Holds no state besides kind, so one instance always renders the same layout for whatever item it
 * is given.
 */
public final class MediaCardContentRenderer implements ItemContentRenderer {

    /**
     * Fixed once in the constructor; values 0 to 14 have their own branches in renderContent, and
     * every other byte, negatives included, falls to the default branch.
     */
    public final byte kind;

    public MediaCardContentRenderer(byte kind) {
        this.kind = kind;
    }

    /**
     * Same body as kinds 6 to 9 of renderContent; kind 13 reaches it. Item must be a Dispatcher or
     * null, else the cast throws ClassCastException.
     */
    private final Object renderDetailsRow(Object itemAdapter, Object item, Object modifier,
                                          Object onClick, ClickHandler2 onLongClick, ls2 composer, Integer recomposeScope) {
        // getClass is called only so a null adapter throws NullPointerException before anything is
        // drawn.
        itemAdapter.getClass();
        Dispatcher media = (Dispatcher) item;
        Modifier2 mod = (Modifier2) modifier;
        ClickHandler2 clickHandler = (ClickHandler2) onClick;
        // The four bit groups below are checked only where changedBits left them at zero, so a
        // group it already filled is kept as is.
        int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
        // Item group sits in bits 4-5 (48 = 16 + 32): 32 when g returns true for the item, 16 when
        // it returns false.
        if ((bits & 48) == 0) {
            bits |= composer.g(media) ? 32 : 16;
        }
        // Modifier group is bits 7-8 (0x180 = 128 + 256): 256 on a true answer from g, 128
        // otherwise.
        if ((bits & 0x180) == 0) {
            bits |= composer.g(mod) ? 256 : 128;
        }
        // Click group is bits 10-11 (0xc00 = 1024 + 2048), filled from i rather than g.
        if ((bits & 0xc00) == 0) {
            bits |= composer.i(clickHandler) ? 2048 : 1024;
        }
        // Long-click group is bits 13-14 (0x6000 = 8192 + 16384), also from i.
        if ((bits & 0x6000) == 0) {
            bits |= composer.i(onLongClick) ? 16384 : 8192;
        }
        // The second argument tests bits 0, 4, 7, 10, 13 and 16 (0x12491) and is false only when
        // bit 0 is clear and the other five are set. Example: if g and i all answered false the
        // groups add 16 + 128 + 1024 + 8192 = 0x2490; with bit 16 set by changedBits the masked
        // value is 0x12490, so the test is false. One true answer, say 32 instead of 16 for the
        // item, clears bit 4 and makes it true.
        if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
            int shifted = bits >> 6;
            // Each argument's group moves to a three-bit slot starting at bit 1 for argument 0.
            // Item bits 4-6 shift right 3 into 1-3, so 32 becomes 4. Click bits 10-12 and
            // long-click bits 13-15 shift right 6 into 4-6 and 7-9. Modifier bits 7-9 shift left 3
            // into 10-12, argument 3. 0x6000 is a constant in argument 4's slot, the literal true.
            DurationKt.itemCard(media, clickHandler, onLongClick, mod, true, null, 0.0F, composer,
                    (bits >> 3) & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | (bits << 3) & 0x1c00, 96);
        } else {
            // Reached when W returns false; no card is drawn on this call.
            composer.Z();
        }
        return yj8.a;
    }

    /**
     * Same body as the default branch of renderContent; kind 14 reaches it, and the item must be
     * an EpisodeItem or null.
     */
    private final Object renderEpisodeRow(Object itemAdapter, Object item, Object modifier,
                                          Object onClick, ClickHandler2 onLongClick, ls2 composer, Integer recomposeScope) {
        itemAdapter.getClass();
        EpisodeItem episode = (EpisodeItem) item;
        Modifier2 mod = (Modifier2) modifier;
        ClickHandler2 clickHandler = (ClickHandler2) onClick;
        int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
        if ((bits & 48) == 0) {
            bits |= composer.g(episode) ? 32 : 16;
        }
        if ((bits & 0x180) == 0) {
            bits |= composer.g(mod) ? 256 : 128;
        }
        if ((bits & 0xc00) == 0) {
            bits |= composer.i(clickHandler) ? 2048 : 1024;
        }
        if ((bits & 0x6000) == 0) {
            bits |= composer.i(onLongClick) ? 16384 : 8192;
        }
        if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
            int shifted = bits >> 6;
            // Same slot layout as the Dispatcher card, except the modifier is argument 4 here, so
            // its bits 7-9 shift left 6 into 13-15. Constant 0xc30000 sets bits 16-17 and 22-23,
            // inside the slots of argument 5 (Float.NaN) and argument 7 (true).
            MediaUtils.itemCard(episode, clickHandler, onLongClick, 172.0F, mod, Float.NaN,
                    null, true, 0.0F, composer,
                    (bits >> 3) & 0xe | 0xc30000 | shifted & 0x70 | shifted & 0x380 | (bits << 6) & 0xe000, 320);
        } else {
            composer.Z();
        }
        return yj8.a;
    }

    // kind selects which card layout is rendered for the item
    @Override
    public final Object renderContent(Object adapter, Object item, Object modifier, Object onClick,
                                      ClickHandler2 onLongClick, ls2 composer, Integer recomposeScope) {
        // Each case casts the item to the type its card function takes; a mismatched item throws
        // ClassCastException, while null passes every cast.
        switch (kind) {
            case 0: {
                // Throws NullPointerException when adapter is null, before any composer call.
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(episode) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    // Title and year are both null when episode is null, and year also stays null
                    // without a dto or production year.
                    String title = episode != null ? episode.dto.getName() : null;
                    String year = null;
                    if (episode != null) {
                        org.jellyfin.sdk.model.api.BaseItemDto base = episode.dto;
                        if (base != null) {
                            Integer prod = base.getProductionYear();
                            // The Integer year is turned into its decimal text, so 42 becomes
                            // "42".
                            if (prod != null) year = String.valueOf(prod.intValue());
                        }
                    }
                    Float aspect = episode != null ? episode.aspectRatio() : null;
                    // 1.7777778f is used when there is no episode or aspectRatio() returns null;
                    // it equals 16 divided by 9 to float precision.
                    float aspectRatio = aspect != null ? aspect.floatValue() : 1.7777778f;
                    boolean isFav = episode != null ? episode.isFavorite() : false;
                    // With no episode, favorite and played are false and progress stays 0.0.
                    boolean played = episode != null && episode.isPlayed();
                    double progress = 0.0;
                    if (episode != null) {
                        org.jellyfin.sdk.model.api.BaseItemDto base = episode.dto;
                        if (base != null) {
                            org.jellyfin.sdk.model.api.UserItemDataDto ud = base.getUserData();
                            if (ud != null) {
                                Double p = ud.getPlayedPercentage();
                                // Progress is the played percentage from the user data, left at
                                // 0.0 when any link of episode, dto, user data or percentage is
                                // null.
                                if (p != null) progress = p.doubleValue();
                            }
                        }
                    }
                    // For captionedCard the groups already sit in the right slots apart from two
                    // moves. Item bits 4-6 shift left 3 into 7-9, argument 2. Click and long click
                    // stay at 10-12 and 13-15, arguments 3 and 4. Modifier bits 7-9 shift left 9
                    // into 16-18, argument 5. Title and year are computed here, so no bits are
                    // forwarded for arguments 0 and 1.
                    ClipKt.captionedCard(title, year, episode, clickHandler, onLongClick, mod,
                            null, isFav, played, progress, 0.0f, aspectRatio,
                            null, null, null, false, composer,
                            (bits << 3) & 0x380 | (bits & 0x1c00) | (bits & 0xe000) | ((bits << 9) & 0x70000), 0, 62528);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Same as case 0, except favorite, played, progress and aspect ratio are fixed
            // literals instead of read from the episode, and the last two ints are 48 and 63424.
            case 1: {
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(episode) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    String title = episode != null ? episode.dto.getName() : null;
                    String year = null;
                    if (episode != null) {
                        org.jellyfin.sdk.model.api.BaseItemDto base = episode.dto;
                        if (base != null) {
                            Integer prod = base.getProductionYear();
                            if (prod != null) year = String.valueOf(prod.intValue());
                        }
                    }
                    // Favorite and played are false, progress 0.0 and aspect ratio 1.0f for every
                    // item in this layout.
                    ClipKt.captionedCard(title, year, episode, clickHandler, onLongClick, mod,
                            null, false, false, 0.0, 0.0f, 1.0f,
                            null, null, null, false, composer,
                            (bits << 3) & 0x380 | (bits & 0x1c00) | (bits & 0xe000) | ((bits << 9) & 0x70000), 48, 63424);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Unlike cases 0 and 1, the modifier group is never filled from g, because this card
            // is given null instead of the modifier.
            case 2: {
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(episode) ? 32 : 16;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12411) != 0x12410)) {
                    String title = episode != null ? episode.dto.getName() : null;
                    String year = null;
                    if (episode != null) {
                        org.jellyfin.sdk.model.api.BaseItemDto base = episode.dto;
                        if (base != null) {
                            Integer prod = base.getProductionYear();
                            if (prod != null) year = String.valueOf(prod.intValue());
                        }
                    }
                    // The flags carry item, click and long-click groups only, and the last int is
                    // 63456 rather than 63424 to match the null modifier.
                    ClipKt.captionedCard(title, year, episode, clickHandler, onLongClick, null,
                            null, false, false, 0.0, 0.0f, 1.0f,
                            null, null, null, false, composer,
                            (bits << 3) & 0x380 | (bits & 0x1c00) | (bits & 0xe000), 48, 63456);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Same code and arguments as case 2.
            case 3: {
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(episode) ? 32 : 16;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12411) != 0x12410)) {
                    String title = episode != null ? episode.dto.getName() : null;
                    String year = null;
                    if (episode != null) {
                        org.jellyfin.sdk.model.api.BaseItemDto base = episode.dto;
                        if (base != null) {
                            Integer prod = base.getProductionYear();
                            if (prod != null) year = String.valueOf(prod.intValue());
                        }
                    }
                    ClipKt.captionedCard(title, year, episode, clickHandler, onLongClick, null,
                            null, false, false, 0.0, 0.0f, 1.0f,
                            null, null, null, false, composer,
                            (bits << 3) & 0x380 | (bits & 0x1c00) | (bits & 0xe000), 48, 63456);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Same code and arguments as case 0, so both kinds draw the same captioned card with
            // favorite, played, progress and aspect read from the episode.
            case 4: {
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(episode) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    String title = episode != null ? episode.dto.getName() : null;
                    String year = null;
                    if (episode != null) {
                        org.jellyfin.sdk.model.api.BaseItemDto base = episode.dto;
                        if (base != null) {
                            Integer prod = base.getProductionYear();
                            if (prod != null) year = String.valueOf(prod.intValue());
                        }
                    }
                    Float aspect = episode != null ? episode.aspectRatio() : null;
                    float aspectRatio = aspect != null ? aspect.floatValue() : 1.7777778f;
                    boolean isFav = episode != null ? episode.isFavorite() : false;
                    boolean played = episode != null && episode.isPlayed();
                    double progress = 0.0;
                    if (episode != null) {
                        org.jellyfin.sdk.model.api.BaseItemDto base = episode.dto;
                        if (base != null) {
                            org.jellyfin.sdk.model.api.UserItemDataDto ud = base.getUserData();
                            if (ud != null) {
                                Double p = ud.getPlayedPercentage();
                                if (p != null) progress = p.doubleValue();
                            }
                        }
                    }
                    ClipKt.captionedCard(title, year, episode, clickHandler, onLongClick, mod,
                            null, isFav, played, progress, 0.0f, aspectRatio,
                            null, null, null, false, composer,
                            (bits << 3) & 0x380 | (bits & 0x1c00) | (bits & 0xe000) | ((bits << 9) & 0x70000), 0, 62528);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Same code and arguments as case 1.
            case 5: {
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(episode) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    String title = episode != null ? episode.dto.getName() : null;
                    String year = null;
                    if (episode != null) {
                        org.jellyfin.sdk.model.api.BaseItemDto base = episode.dto;
                        if (base != null) {
                            Integer prod = base.getProductionYear();
                            if (prod != null) year = String.valueOf(prod.intValue());
                        }
                    }
                    ClipKt.captionedCard(title, year, episode, clickHandler, onLongClick, mod,
                            null, false, false, 0.0, 0.0f, 1.0f,
                            null, null, null, false, composer,
                            (bits << 3) & 0x380 | (bits & 0x1c00) | (bits & 0xe000) | ((bits << 9) & 0x70000), 48, 63424);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Kinds 6, 7, 8 and 9 have the same body as renderDetailsRow and draw the Dispatcher
            // card through DurationKt.itemCard.
            case 6: {
                adapter.getClass();
                Dispatcher media = (Dispatcher) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(media) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    int shifted = bits >> 6;
                    DurationKt.itemCard(media, clickHandler, onLongClick, mod, true, null, 0.0F, composer,
                            (bits >> 3) & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | (bits << 3) & 0x1c00, 96);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Same as case 6.
            case 7: {
                adapter.getClass();
                Dispatcher media = (Dispatcher) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(media) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    int shifted = bits >> 6;
                    DurationKt.itemCard(media, clickHandler, onLongClick, mod, true, null, 0.0F, composer,
                            (bits >> 3) & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | (bits << 3) & 0x1c00, 96);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Same as case 6.
            case 8: {
                adapter.getClass();
                Dispatcher media = (Dispatcher) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(media) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    int shifted = bits >> 6;
                    DurationKt.itemCard(media, clickHandler, onLongClick, mod, true, null, 0.0F, composer,
                            (bits >> 3) & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | (bits << 3) & 0x1c00, 96);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Same as case 6.
            case 9: {
                adapter.getClass();
                Dispatcher media = (Dispatcher) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(media) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    int shifted = bits >> 6;
                    DurationKt.itemCard(media, clickHandler, onLongClick, mod, true, null, 0.0F, composer,
                            (bits >> 3) & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | (bits << 3) & 0x1c00, 96);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Only kind that takes a TitleCardItem; every field the card shows is read from it
            // here.
            case 10: {
                adapter.getClass();
                TitleCardItem titleItem = (TitleCardItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    // The item group uses g while bit 6 (64) is clear and i when it is set; every
                    // other branch uses g for the item.
                    bits |= ((bits & 64) == 0 ? composer.g(titleItem) : composer.i(titleItem)) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    String title = null;
                    String label = null;
                    if (titleItem != null) {
                        title = titleItem.getTitle();
                        label = titleItem.label();
                    }
                    // With a null item, title, label and icon are null, favorite false, progress
                    // 0.0 and aspect ratio 1.7777778f.
                    String icon = titleItem != null ? titleItem.icon() : null;
                    boolean isFav = titleItem != null && titleItem.isFavorite();
                    double viewed = titleItem != null ? titleItem.progress() : 0.0;
                    Float aspect = titleItem != null ? titleItem.aspectRatio() : null;
                    float aspectRatio = aspect != null ? aspect.floatValue() : 1.7777778f;
                    // titleCard has more arguments than one flag int holds, so two are passed. In
                    // the first, the click group shifts left 18 from bits 10-12 to 28-30, argument
                    // 9's slot, and 0x6186180 is constant. In the second, long click shifts right
                    // 12 from 13-15 into 1-3 and modifier right 3 from 7-9 into 4-6, one slot each
                    // for arguments 10 and 11 in order. The item group is not forwarded, since the
                    // card receives fields derived from it.
                    MediaUtils.titleCard(title, label, null, icon, false, isFav, -1,
                            viewed, -1, clickHandler, onLongClick, mod, 128.0f, Float.NaN,
                            null, true, aspectRatio, composer,
                            ((bits << 18) & 0x70000000) | 0x6186180,
                            (bits >> 12 & 0xe) | 0x30c00 | (bits >> 3 & 0x70), 16384);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            case 11: {
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(episode) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    // True only when the click group, bits 10-12, is exactly 2048, the pattern set
                    // when i answered true for clickHandler or that changedBits supplied.
                    boolean changed = (bits & 0x1c00) == 2048;
                    Object cached = composer.R();
                    // A new ClickLambda around clickHandler is built and handed to o0 when changed
                    // is true or R returned ConstantsHolder.EMPTY; otherwise the object R returned
                    // is passed on as is.
                    if (changed || cached == ConstantsHolder.EMPTY) {
                        cached = new ClickLambda(clickHandler, (byte) 0);
                        composer.o0(cached);
                    }
                    // The click group is left out of the flags because the card receives the
                    // cached lambda rather than clickHandler. Item goes to bits 1-3, long click
                    // from 13-15 right 6 into 7-9 (argument 2), and modifier from 7-9 left 6 into
                    // 13-15 (argument 4).
                    MediaUtils.itemCard(episode, (ClickHandler2) cached, onLongClick, 128.0f, mod, 0.0f,
                            null, false, 0.0f, composer,
                            (bits >> 3 & 0xe) | (bits >> 6 & 0x380) | (bits << 6 & 0xe000), 480);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            // Draws nothing on either outcome; its only work is the cast, the changedBits call and
            // the W test.
            case 12: {
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                int bits = ChangedBitsKt.changedBits(recomposeScope, (Modifier2) modifier, (ClickHandler2) onClick, onLongClick);
                // Mask 0x10001 tests just bits 0 and 16, and no group is filled from g or i first;
                // Z is called only when W returns false.
                if (!composer.W(bits & 1, (bits & 0x10001) != 0x10000)) {
                    composer.Z();
                }
                return yj8.a;
            }
            // Delegates to the shared Dispatcher card helper.
            case 13:
                return renderDetailsRow(adapter, item, modifier, onClick, onLongClick, composer, recomposeScope);

            // Delegates to the shared episode card helper.
            case 14:
                return renderEpisodeRow(adapter, item, modifier, onClick, onLongClick, composer, recomposeScope);

            // Catches kind values 15 and above and all negative values, with the same body as
            // renderEpisodeRow.
            default: {
                adapter.getClass();
                EpisodeItem episode = (EpisodeItem) item;
                Modifier2 mod = (Modifier2) modifier;
                ClickHandler2 clickHandler = (ClickHandler2) onClick;
                int bits = ChangedBitsKt.changedBits(recomposeScope, mod, clickHandler, onLongClick);
                if ((bits & 48) == 0) {
                    bits |= composer.g(episode) ? 32 : 16;
                }
                if ((bits & 0x180) == 0) {
                    bits |= composer.g(mod) ? 256 : 128;
                }
                if ((bits & 0xc00) == 0) {
                    bits |= composer.i(clickHandler) ? 2048 : 1024;
                }
                if ((bits & 0x6000) == 0) {
                    bits |= composer.i(onLongClick) ? 16384 : 8192;
                }
                if (composer.W(bits & 1, (bits & 0x12491) != 0x12490)) {
                    int shifted = bits >> 6;
                    // Same flag packing as renderEpisodeRow: modifier group to argument 4's slot,
                    // constants in the slots of the literal Float.NaN and true.
                    MediaUtils.itemCard(episode, clickHandler, onLongClick, 172.0F, mod, Float.NaN,
                            null, true, 0.0F, composer,
                            (bits >> 3) & 0xe | 0xc30000 | shifted & 0x70 | shifted & 0x380 | (bits << 6) & 0xe000, 320);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
        }
    }
}
