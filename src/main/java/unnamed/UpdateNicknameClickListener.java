/*
 * Handles two controls of the nickname screen through one listener chosen by the action code. Code
 * 0 clears the typed nickname and hides backButton. Any other code returns the typed text as the
 * activity result and closes the screen.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import live.vopa.me.activity.UpdateNicknameActivity;

public final class UpdateNicknameClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateNicknameActivity activity;

    public UpdateNicknameClickListener(UpdateNicknameActivity updateNicknameActivity, int i) {
        this.action = i;
        this.activity = updateNicknameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        UpdateNicknameActivity updateNicknameActivity = this.activity;
        switch (action) {
            case 0:
                int i2 = UpdateNicknameActivity.requestCode;
                Editable text = updateNicknameActivity.getBinding().nicknameEdit.getText();
                if (text != null) {
                    text.clear();
                }
                // 4 is View.INVISIBLE, so the button keeps its layout space.
                updateNicknameActivity.getBinding().backButton.setVisibility(4);
                return;
            default:
                int i3 = UpdateNicknameActivity.requestCode;
                // The text goes into the screen's own launch intent under name; a null Editable
                // becomes the text "null" through String.valueOf.
                updateNicknameActivity.getIntent().putExtra("name", String.valueOf(updateNicknameActivity.getBinding().nicknameEdit.getText()));
                // -1 is Activity.RESULT_OK.
                updateNicknameActivity.setResult(-1, updateNicknameActivity.getIntent());
                updateNicknameActivity.finish();
                return;
        }
    }
}
