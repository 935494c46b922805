/*
 * Immutable pair of an item state and its genre list, compared by value. copy builds a new
 * instance in which each set mask bit keeps the source's field instead of the argument: bit 1 for
 * item, bit 2 for genres.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a genre grid: the parent item and the genres shown for it.
 */
public final class GenreGridState {
  public final ItemListState item;
  public final List genres;

  public GenreGridState(ItemListState item, List genres) {
    this.item = item;
    this.genres = genres;
  }

  /**
   * Example: mask 3 returns a copy equal to source and ignores both arguments, while mask 0 takes
   * both arguments.
   */
  public static GenreGridState copy(GenreGridState source,
                                    ItemListState item,
                                    ArrayList genres,
                                    int mask) {
    ItemListState newItem;
    if ((mask & 1) != 0) {
      newItem = source.item;
    } else {
      newItem = item;
    }

    List newGenres;
    if ((mask & 2) != 0) {
      newGenres = source.genres;
    } else {
      newGenres = genres;
    }

    // This null check on source runs after the fields are chosen, so a null source fails here only
    // when mask is 0; otherwise it already failed on the field read.
    source.getClass();
    return new GenreGridState(newItem, newGenres);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof GenreGridState) {
        GenreGridState state = ((GenreGridState) other);
        if (this.item.equals(state.item) && this.genres.equals(state.genres)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Computes 31 * item.hashCode() + genres.hashCode() over the same two fields that equals
    // compares.
    return this.genres.hashCode() + (this.item.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "GenreGridState(item=" + this.item + ", genres=" + this.genres + ")";
  }
}
