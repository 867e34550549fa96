/*
 * Dialog fragment whose dialog is a SheetDialog built from the fragment's context and theme. Both
 * dismiss paths first make sure a SheetDialog's behavior exists, calling ensureBehavior when it is
 * null, and then dismiss through the superclass.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class CustomDialogFragment extends ThemedDialogFragment
{
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    return new SheetDialog(getContext(), getTheme());
  }

  @Override
  public final void dismiss()
  {
    Dialog localDialog = getDialog();
    if ((localDialog instanceof SheetDialog))
    {
      SheetDialog sheetDialog = (SheetDialog)localDialog;
      if (sheetDialog.behavior == null)
        sheetDialog.ensureBehavior();
      boolean hideable = sheetDialog.behavior.hideable;
    }
    super.dismiss();
  }

    @Override
    public final void dismissAllowingStateLoss() {
    Dialog localDialog = getDialog();
    if ((localDialog instanceof SheetDialog))
    {
      SheetDialog sheetDialog = (SheetDialog)localDialog;
      if (sheetDialog.behavior == null)
        sheetDialog.ensureBehavior();
      boolean hideable = sheetDialog.behavior.hideable;
    }
    super.dismissAllowingStateLoss();
  }
}
