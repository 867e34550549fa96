package unnamed;

import java.util.List;

/** One loaded page of a room's blacklist: its rows and the page to ask for next (null after the last). */
public final class BlacklistPage {
    public final List<BlacklistItem> items;
    public final Integer nextPage;

    public BlacklistPage(List<BlacklistItem> items, Integer nextPage) {
        this.items = items;
        this.nextPage = nextPage;
    }
}
