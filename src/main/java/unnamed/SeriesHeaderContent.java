/*
 * Supplies two header texts for the series item held in ModelHolder, picked by classId: case 0
 * shows the season title and any other value shows the episode count. Both take the composer and
 * change bits from the arguments and call Z instead of drawing when W returns false.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class SeriesHeaderContent implements jr2 {
  public final byte classId;
  public final ModelHolder model;

  public SeriesHeaderContent(ModelHolder modelHolder, byte b) {
    this.classId = b;
    this.model = modelHolder;
  }

  @Override
  public final Object n(Object obj, Object obj2) {
    yj8 unit = yj8.a;
    ModelHolder modelHolder = this.model;
    switch (this.classId) {
      case 0: {
        // Season title, falling back to the season number
        ls2 composer = (ls2) obj;
        int changed = (Integer) obj2;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
          ItemDto item = modelHolder.item;
          String title = item.name;
          // With name null and indexNumber 2, the title is the season_number resource formatted
          // with 2; with both null, an empty string is shown.
          if (title == null) {
            Number indexNumber = item.indexNumber;
            title = indexNumber != null
                ? ResourceStrings.format(R.string.season_number, "Season %1$d", Integer.valueOf(indexNumber.intValue()))
                : null;
            if (title == null) {
              title = "";
            }
          }
          m58.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
              131070);
        } else {
          composer.Z();
        }
        return unit;
      }
      default: {
        // Episode count, shown only when it is known
        ItemDto item = modelHolder.item;
        ls2 composer = (ls2) obj;
        int changed = (Integer) obj2;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
          // Each branch opens with its own f0 key and closes with r(false), so the calls stay
          // paired whichever branch runs. For childCount 12 the text is 12, a space, then the
          // episodes string.
          if (item.childCount == null) {
            composer.f0(2127261554);
            composer.r(false);
          } else {
            composer.f0(2127261555);
            Integer childCount = item.childCount;
            String episodes = xi7.s(R.string.episodes, composer);
            m58.b(childCount + " " + episodes, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
            composer.r(false);
          }
        } else {
          composer.Z();
        }
        return unit;
      }
    }
  }
}
