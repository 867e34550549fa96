/*
 * Handles a tip dialog's buttons: type 0 sends "confirm", any other type sends "cancel", and both
 * then dismiss even after state is saved.
 */
package unnamed;

import android.view.View;

import live.vopa.core.ui.dialog.CommonTipCheckDialogFragment;

public final class TipDialogButtonListener
  implements View.OnClickListener
{
  public final int type;
  public final CommonTipCheckDialogFragment fragment;

  public TipDialogButtonListener(CommonTipCheckDialogFragment paramCommonTipCheckDialogFragment, int paramInt)
  {
    this.type = paramInt;
    this.fragment = paramCommonTipCheckDialogFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (this.type)
    {
    case 0:
      // Disabling the button first keeps a repeated tap from sending a second confirm.
      paramView.setEnabled(false);
      this.fragment.sendResult("confirm");
      this.fragment.dismissAllowingStateLoss();
      return;
    default:
      this.fragment.sendResult("cancel");
      this.fragment.dismissAllowingStateLoss();
      return;
    }
  }
}
