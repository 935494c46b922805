// Stand-in for a Jellyfin server, written for this project's tests and start (see the README).
// Series pages: a series' seasons and a season's episodes, and items like another, computed from the
// library's data (data/library/*.json) with each user's play state.
package jellyfinstub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import jellyfinstub.Library.Item;
import jellyfinstub.StubServer.Call;
import jellyfinstub.StubServer.Reply;

final class Shows {
    private final Library library;

    Shows(Library library) {
        this.library = library;
    }

    void register(StubServer s) {
        s.route("GET", "/Shows/{seriesId}/Seasons", true, this::seasons);
        s.route("GET", "/Shows/{seriesId}/Episodes", true, this::episodes);
        s.route("GET", "/Items/{itemId}/Similar", true, this::similar);
    }

    private Item item(Call c, String name) {
        Item item = library.byId.get(SignIn.guid(c.param(name)));
        if (item == null) throw new IllegalArgumentException("Unknown " + name + " " + c.param(name));
        return item;
    }

    /** The seasons of a series by their number. */
    private Reply seasons(Call c) {
        synchronized (library) {
            List<Item> seasons = new ArrayList<>(item(c, "seriesId").children.stream().filter(i -> i.type.equals("Season")).toList());
            seasons.sort(Comparator.comparing(Shows::number));
            return library.page(c, seasons);
        }
    }

    /** The episodes of a series, or of one season (seasonId or its number), by season and number unless sortBy says otherwise. */
    private Reply episodes(Call c) {
        synchronized (library) {
            Item series = item(c, "seriesId");
            String seasonId = c.param("seasonId") == null ? null : SignIn.guid(c.param("seasonId"));
            String season = c.param("season");
            List<Item> episodes = new ArrayList<>();
            for (Item s : series.children) {
                if (!s.type.equals("Season") || seasonId != null && !seasonId.equals(s.id)
                        || season != null && !season.equals(String.valueOf(number(s)))) continue;
                s.children.stream().filter(i -> i.type.equals("Episode")).sorted(Comparator.comparing(Shows::number)).forEach(episodes::add);
            }
            library.sort(c, episodes);
            String start = c.param("startItemId");
            if (start != null) {
                int at = episodes.indexOf(library.byId.get(SignIn.guid(start)));
                if (at > 0) episodes = new ArrayList<>(episodes.subList(at, episodes.size()));
            }
            return library.page(c, episodes);
        }
    }

    /** Items of the same kind that share a genre with the item, most shared genres first. */
    private Reply similar(Call c) {
        synchronized (library) {
            Item item = item(c, "itemId");
            List<Item> found = new ArrayList<>();
            for (Item i : library.byId.values()) {
                if (i != item && i.type.equals(item.type) && i.genres().stream().anyMatch(item.genres()::contains)) found.add(i);
            }
            found.sort(Comparator.comparing((Item i) -> -i.genres().stream().filter(item.genres()::contains).count()).thenComparing(i -> i.name));
            return library.page(c, found);
        }
    }

    private static long number(Item i) {
        Object n = i.data.get("IndexNumber");
        return n == null ? Long.MAX_VALUE : (Long) n;
    }
}
