/*
 * Click handler shared by the chat input controls, with actionId choosing the behavior: 0 toggles
 * between the emoji panel and the soft keyboard, and any other value sends the typed text. The
 * toggle reads visibility from the binding passed in but changes views through the fragment's own
 * input binding. When the fragment has a panel helper, that helper switches between panel and
 * keyboard; otherwise the keyboard is shown or hidden directly. Opening the panel first sizes the
 * container, then swaps a fresh emoji fragment into it and makes it visible.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.view.PanelSwitchLayout;

import live.vopa.room.chat.emoji.EmojFragment;

public final class ChatInputClickListener implements View.OnClickListener {
    public final int actionId;
    public final PhoneLoginBinding panel;
    public final RoomInputDialogFragment fragment;

    public ChatInputClickListener(PhoneLoginBinding phoneLoginBinding, RoomInputDialogFragment roomInputDialogFragment, int i) {
        this.actionId = i;
        this.panel = phoneLoginBinding;
        this.fragment = roomInputDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String obj;
        RoomInputDialogFragment roomInputDialogFragment = this.fragment;
        PhoneLoginBinding phoneLoginBinding = this.panel;
        switch (this.actionId) {
            case 0:
                // Toggle between the emoji panel and the keyboard
                if (phoneLoginBinding.container.getVisibility() == 0) {
                    roomInputDialogFragment.getInputBinding().container.setVisibility(8);
                    roomInputDialogFragment.getInputBinding().phoneInput.requestFocus();
                    PanelSwitchHelper providerHolder = roomInputDialogFragment.getPanelHelper();
                    if (providerHolder != null) {
                        providerHolder.toKeyboardState(false);
                        return;
                    } else {
                        KeyboardUtils.showSoftInput(roomInputDialogFragment.getInputBinding().phoneInput);
                        return;
                    }
                }
                PanelSwitchHelper providerHolder2 = roomInputDialogFragment.getPanelHelper();
                if (providerHolder2 != null) {
                    providerHolder2.hidePanel();
                } else {
                    KeyboardUtils.hideSoftInput(roomInputDialogFragment.getInputBinding().phoneInput);
                }
                // A positive inputMode is used as the panel height in pixels, so 600 gives a 600px
                // panel; zero or a negative value falls back to 308dp converted to pixels.
                int inputMode = roomInputDialogFragment.inputMode;
                Integer valueOf = Integer.valueOf(inputMode);
                if (inputMode <= 0) {
                    valueOf = null;
                }
                int intValue = valueOf == null ? CoroutineLauncher.dpToPx(308.0f) : valueOf.intValue();
                ViewGroup.LayoutParams layoutParams = roomInputDialogFragment.getInputBinding().container.getLayoutParams();
                // setLayoutParams triggers a new layout, so it is only called when the height
                // actually differs.
                if (layoutParams.height != intValue) {
                    layoutParams.height = intValue;
                    roomInputDialogFragment.getInputBinding().container.setLayoutParams(layoutParams);
                }
                EmojFragment.defaultKeyword = "0";
                FragmentManager childFragmentManager = roomInputDialogFragment.getChildFragmentManager();
                EmojFragment emojFragment = new EmojFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putInt("isSend", 0);
                emojFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the swap go through even after the fragment's state
                // was saved, at the cost of that change being lost if the state is later restored.
                childFragmentManager.beginTransaction().replace(roomInputDialogFragment.getInputBinding().container.getId(), emojFragment).commitAllowingStateLoss();
                roomInputDialogFragment.getInputBinding().container.setVisibility(0);
                return;
            default:
                // A null Editable counts as empty text; sendInputText runs only when the string is
                // non-empty, and text made only of spaces still counts as non-empty.
                Editable text = phoneLoginBinding.phoneInput.getText();
                if (text == null || (obj = text.toString()) == null) {
                    obj = "";
                }
                if (obj.length() != 0) {
                    roomInputDialogFragment.sendInputText();
                }
                return;
        }
    }
}
