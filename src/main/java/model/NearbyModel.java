package model;

/**
 * One Nearby category card: its icon, its shown label, and the keyword searched on the map
 * (NearbyCategoryAdapter.buildCategories builds them, NearbyAdapter shows them).
 */
public final class NearbyModel {
    /**
     * Set once in the constructor; with no setters a card never changes after it is built.
     */
    public final int icon;
    public final String name;
    public final String query;

    public NearbyModel(int icon, String name, String query) {
        this.icon = icon;
        this.name = name;
        this.query = query;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getQuery() {
        return query;
    }
}
