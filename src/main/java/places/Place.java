package places;

/**
 * A famous place as FamousAdapter shows it: name, picture URL, coordinates, and favouriteState (1 when
 * it is saved, 0 when not), which the heart toggles.
 */
public final class Place {
    /**
     * Fields are public and mutable; the heart changes favouriteState on this same object.
     */
    public String name;
    public String image;
    public double lat;
    public double lng;
    public int favouriteState;

    /**
     * Values are stored as given; nothing checks that favouriteState is 0 or 1.
     */
    public Place(String name, String image, double lat, double lng, int favouriteState) {
        this.name = name;
        this.image = image;
        this.lat = lat;
        this.lng = lng;
        this.favouriteState = favouriteState;
    }
}
