package live.vopa.base.bean;

import java.util.List;

/**
 * One administrative division of area.json (id, name, level, parent id), linked to its parent
 * and children by Divisions.
 */
public class DivisionModel implements Division {
    int id;
    String name;
    int lvl;
    int parentId;
    DivisionModel parent;
    List<Division> children;

    @Override
    public Division getParent() {
        return parent;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Division> getChildren() {
        return children;
    }

    /** Pickers show the name. */
    @Override
    public String getText() {
        return name;
    }
}
