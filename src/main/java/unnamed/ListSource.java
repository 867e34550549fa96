/*
 * A value holder that also exposes a list of entries and an Identifiable presenter.
 */
package unnamed;

import java.util.List;

public interface ListSource extends ValueHolder {
  List getEntries();
  
  Identifiable getPresenter();
}
