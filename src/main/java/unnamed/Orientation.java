/*
 * Two shared constants carry type 0, so toString returns their names. An instance made with the
 * no-argument constructor has type 1 and no name, so its toString falls back to Object's default.
 */
package unnamed;

public final class Orientation {
    public static final Orientation HORIZONTAL;
    public static final Orientation VERTICAL;
    // 0 marks a named value; any other type falls back to the default description
    public final int type;
    public String name;

    static {
        VERTICAL = new Orientation("VERTICAL", 0);
        HORIZONTAL = new Orientation("HORIZONTAL", 0);
    }

    public Orientation(String name, int type) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return this.name;
            default:
                return super.toString();
        }
    }

    public Orientation() {
        this.type = 1;
    }
}
