package unnamed;

import android.view.View;

/**
 * Binding for mall_fragment_beautiflu_rv.xml, as the module's mapper names it: the views of
 * live.vopa.mall.databinding.MallFragmentBeautifluRvBinding, which the page reads.
 */
public class MallFragmentBeautifluRvBinding extends live.vopa.mall.databinding.MallFragmentBeautifluRvBinding {

  public MallFragmentBeautifluRvBinding(View rootView) {
    super(rootView);
  }
}
