/*
 * Renders a classifier's name in the style chosen by mode: 0 through VisibilityUtils.g, 1 as the
 * chain of enclosing ub0 names, and any other value through the recursive renderQualified. In
 * modes 0 and 1 a qh6 classifier is rendered from its own name alone. SIMPLE, QUALIFIED and FULL
 * are the shared instances for modes 0, 1 and 2.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassifierNameRenderer {

    public static final ClassifierNameRenderer SIMPLE = new ClassifierNameRenderer(0);
    public static final ClassifierNameRenderer QUALIFIED = new ClassifierNameRenderer(1);
    public static final ClassifierNameRenderer FULL = new ClassifierNameRenderer(2);
    public final int mode;

    /**
     * Works recursively. A classifier inside a ub0 is prefixed with its container's own rendered
     * name and a dot. One inside a ConfigSource takes its prefix from that container's e.i().e().
     * With any other container, or a null or empty prefix, only the short name is returned. For
     * example, B inside A, with A inside a ConfigSource rendering as "p", gives "p.A.B".
     */
    public static String renderQualified(kc0 classifier) {
        tw3 name = classifier.getName();
        String shortName = nc3.x(name);
        if (!(classifier instanceof qh6)) {
            c51 container = classifier.i_3();
            String containerName;
            if (container instanceof ub0) {
                containerName = renderQualified((kc0) container);
            } else if (container instanceof ConfigSource) {
                q42 fqName = ((ga4) (ConfigSource) container).e.i();
                containerName = nc3.y(fqName.e());
            } else {
                containerName = null;
            }
            if (containerName != null && !containerName.equals("")) {
                return containerName + "." + shortName;
            }
        }
        return shortName;
    }

    public final String render(kc0 classifier, kotlin.reflect.jvm.internal.impl.renderer.b renderer) {
        c51 current = classifier;
        String rendered;
        switch (this.mode) {
            case 0:
                if (classifier instanceof qh6) {
                    rendered = renderer.O(((qh6) classifier).getName(), false);
                } else {
                    rendered = renderer.o(nc3.y(VisibilityUtils.g(classifier).e()));
                }
                return rendered;
            case 1:
                if (classifier instanceof qh6) {
                    return renderer.O(((qh6) classifier).getName(), false);
                }
                // Collect names from the classifier out through its enclosing classes
                ArrayList names = new ArrayList();
                // The do-while adds the classifier's own name before any container is checked, so
                // the list is never empty. It stops at the first container that is not a ub0, so
                // names run innermost first when handed to x15.
                do {
                    names.add(current.getName());
                    current = current.i_3();
                } while (current instanceof ub0);
                return nc3.y(new x15(names));
            default:
                return renderQualified(classifier);
        }
    }

    public ClassifierNameRenderer(int mode) {
        this.mode = mode;
    }
}
