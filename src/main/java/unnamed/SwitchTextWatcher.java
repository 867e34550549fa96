/*
 * Runs the platform TextWatcher callbacks through one switch on kind, casting target to the screen
 * type for that kind. Most of the work happens in afterTextChanged: it updates counters, cuts text
 * to a length cap, writes text into view-model state and switches button visuals.
 * beforeTextChanged does work only for the default kind, and onTextChanged does work only for kind
 * 0 and the default kind. For the default kind the three callbacks share fields on the
 * verification widget. The platform calls them in the order before, on, after, so afterTextChanged
 * sees previousLength and isPaste from the same edit.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;

import live.vopa.base.R$drawable;
import live.vopa.base.R$string;
import live.vopa.base.widget.verificationcode.VerificationCodeView;
import live.vopa.core.ui.dialog.UserListDialogFragment;
import live.vopa.cp.presentation.CpViewModel;
import live.vopa.dynamic.activity.DynamicPublishActivity;
import live.vopa.feature.login.profile.LoginProfileFragment;
import live.vopa.feature.login.profile.LoginProfileViewModel;
import live.vopa.game.crystal.CrystalGameBuyDialogFragment;
import live.vopa.index.activity.SearchActivity;
import live.vopa.mall.fragment.BuyGoodDialogFragment;
import live.vopa.mall.fragment.GiftFriendFragment;
import live.vopa.me.activity.FeedbackActivity;
import live.vopa.me.activity.UpdateNicknameActivity;
import live.vopa.me.activity.UpdateSignatureActivity;
import live.vopa.me.wallet.ui.gold.EditCoinBizFragment;
import live.vopa.news.activity.ChatReportActivity;
import live.vopa.news.widget.PrivateChatInputMenu;
import live.vopa.room.mic.single.SingleRoomEditTopicDialogFragment;
import live.vopa.room.settings.details.RoomEditNameDialogFragment;
import live.vopa.room.settings.details.RoomEditPlayDialogFragment;
import live.vopa.room.sharing.FriendShareListActivity;

// One watcher shared by many screens; kind selects which screen's input it handles.
public final class SwitchTextWatcher implements TextWatcher {
    /**
     * Fixed at construction. Values 0 to 22 pick a named screen case, and any other value goes to
     * the default verification-widget branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind expects. Otherwise the first callback throws
     * ClassCastException at the cast in the chosen case.
     */
    public final Object target;

    public SwitchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void beforeBuyGoodTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeChatReportTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeClickStateTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeEditorTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeCrystalBuyTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeDynamicPublishTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeEditCoinTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeFeedbackTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeFriendShareTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeGiftFriendTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeLoginProfileTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforePrivateChatTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeRoomNameTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeRoomPlayTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeRoomInputTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeSearchTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeSearchViewTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeMaterialSearchViewTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeRoomTopicTextChanged(int start, int before, int count, CharSequence text) {}

    private void afterSearchViewTextChanged(Editable editable) {}
    private void afterMaterialSearchViewTextChanged(Editable editable) {}

    private void beforeNicknameTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeSignatureTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeUserListTextChanged(int start, int before, int count, CharSequence text) {}
    private void beforeVerificationCodeTextChanged(int start, int before, int count, CharSequence text) {}
    private void onChatReportTextChanged(int start, int before, int count, CharSequence text) {}
    private void onClickStateTextChanged(int start, int before, int count, CharSequence text) {}
    private void onEditorTextChanged(int start, int before, int count, CharSequence text) {}
    private void onCrystalBuyTextChanged(int start, int before, int count, CharSequence text) {}
    private void onDynamicPublishTextChanged(int start, int before, int count, CharSequence text) {}
    private void onEditCoinTextChanged(int start, int before, int count, CharSequence text) {}
    private void onFeedbackTextChanged(int start, int before, int count, CharSequence text) {}
    private void onFriendShareTextChanged(int start, int before, int count, CharSequence text) {}
    private void onGiftFriendTextChanged(int start, int before, int count, CharSequence text) {}
    private void onLoginProfileTextChanged(int start, int before, int count, CharSequence text) {}
    private void onPrivateChatTextChanged(int start, int before, int count, CharSequence text) {}
    private void onRoomNameTextChanged(int start, int before, int count, CharSequence text) {}
    private void onRoomPlayTextChanged(int start, int before, int count, CharSequence text) {}
    private void onRoomInputTextChanged(int start, int before, int count, CharSequence text) {}
    private void onSearchTextChanged(int start, int before, int count, CharSequence text) {}
    private void onRoomTopicTextChanged(int start, int before, int count, CharSequence text) {}
    private void onNicknameTextChanged(int start, int before, int count, CharSequence text) {}
    private void onSignatureTextChanged(int start, int before, int count, CharSequence text) {}
    private void onUserListTextChanged(int start, int before, int count, CharSequence text) {}
    private void onVerificationCodeTextChanged(int start, int before, int count, CharSequence text) {}

    /**
     * Each case reads the new text from editable and treats null as empty, except kind 22 and the
     * default kind, which dereference it directly.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            // Reads the number field from the binding instead of from editable. Empty text leaves
            // quantity as it was. For this kind, onTextChanged has already turned an empty field
            // into "1" and capped values above 9999 before this runs.
            case 0:
                BuyGoodDialogFragment buyGoodDialogFragment = (BuyGoodDialogFragment) this.target;
                CharSequence text = ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText();
                if (text != null && text.length() != 0) {
                    int parseInt = Integer.parseInt(((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText().toString());
                    buyGoodDialogFragment.quantity = parseInt;
                    // A negative parse is still stored in quantity, but the total price is not
                    // recomputed for it.
                    if (parseInt < 0) {
                        return;
                    }
                    buyGoodDialogFragment.updateTotalPrice();
                    return;
                }
                return;
            // Shows the character count, for example "7" after seven characters; null text counts
            // as 0.
            case 1:
                ChatReportActivity chatReportActivity = (ChatReportActivity) this.target;
                ((ChatReportBinding) chatReportActivity.getBinding()).textCount.setText(String.valueOf(editable != null ? editable.length() : 0));
                return;
            // Saves the cursor position only when the state is enabled, the field has focus and
            // restoring is false. In every other case selectionStart keeps its last value.
            case 2:
                ClickState clickState = (ClickState) this.target;
                EditText editText = clickState.editText;
                if (clickState.enabled && editText.hasFocus() && !clickState.restoring) {
                    clickState.selectionStart = editText.getSelectionStart();
                    return;
                }
                return;
            // With no view model, nothing happens. Otherwise the text (empty if null) goes into
            // the saved state under "query" and into the state flow.
            case 3:
                CpContentController editorHolder = (CpContentController) this.target;
                CpViewModel cpViewModel = editorHolder.viewModel;
                if (cpViewModel != null) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = cpViewModel.stateFlow;
                    String query = editable != null ? editable.toString() : null;
                    if (query == null) {
                        query = "";
                    }
                    cpViewModel.getSavedStateHandle().set("query", query);
                    // Compare-and-set loop: it reads the current state, builds a copy carrying the
                    // query, and retries if another writer changed the flow between the read and
                    // the set, so neither update is lost.
                    while (true) {
                        Object value = stateFlow.getValue();
                        CpState chatState = (CpState) value;
                        if (stateFlow.compareAndSet(value, chatState.withQuery(query))) {
                            break;
                        }
                    }
                    // Clearing the field to blank text while a searched query is recorded calls
                    // searchCompose(1, "").
                    if (kotlin.text.StringsKt.isBlank(query) && ((CpState) stateFlow.getValue()).getSearchedQuery() != null) {
                        cpViewModel.searchCompose(1, "");
                    }
                }
                return;
            // Text longer than 4 characters is treated as the maximum. For example, typing "12345"
            // stores 9999 and rewrites the field, while "250" stores the parsed value.
            case 4:
                CrystalGameBuyDialogFragment crystalGameBuyDialogFragment = (CrystalGameBuyDialogFragment) this.target;
                if ((editable != null ? editable.toString().length() : 0) > 4) {
                    crystalGameBuyDialogFragment.quantity = 9999;
                    crystalGameBuyDialogFragment.refreshQuantityText();
                } else {
                    crystalGameBuyDialogFragment.quantity = CommonUtils2.parseIntOrZero(editable != null ? editable.toString() : null);
                }
                // Unless isSubmitting is set, a typed change unchecks the radio group. The flag is
                // then reset, so it spares only the one change that follows setting it. The total
                // is recomputed either way.
                if (!crystalGameBuyDialogFragment.isSubmitting) {
                    crystalGameBuyDialogFragment.getBinding().radioGroup.clearCheck();
                }
                crystalGameBuyDialogFragment.isSubmitting = false;
                CrystalGameBuyDialogFragment.updateTotal(crystalGameBuyDialogFragment);
                return;
            // Caps content at 500 characters. For example, pasting 520 characters keeps the first
            // 500, shows "500/500" and a toast, and moves the cursor to the end. The setText call
            // runs this watcher again with exactly 500 characters, which takes the else branch and
            // writes "n/500".
            case 5:
                DynamicPublishActivity dynamicPublishActivity = (DynamicPublishActivity) this.target;
                if ((editable != null ? editable.length() : 0) > 500) {
                    dynamicPublishActivity.getBinding().etContent.setText(editable != null ? editable.subSequence(0, 500) : null);
                    dynamicPublishActivity.getBinding().countText.setText("500/500");
                    ToastUtils2.show(dynamicPublishActivity.getString(R$string.more_than_500));
                    Selection.setSelection(dynamicPublishActivity.getBinding().etContent.getText(), 500);
                } else {
                    dynamicPublishActivity.getBinding().countText.setText((editable != null ? editable.length() : 0) + "/500");
                }
                dynamicPublishActivity.updatePublishButton();
                return;
            // Any change re-evaluates the save button.
            case 6:
                ((EditCoinBizFragment) this.target).refreshSaveButton();
                return;
            // Shows "n/100", but whitespace-only text counts as empty. Three spaces show "0/100".
            case 7:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                feedbackActivity.getBinding().textCount.setText(editable != null && !kotlin.text.StringsKt.isBlank(editable) ? editable.length() + "/100" : "0/100");
                return;
            // Only clearing the field reloads the full friend list. Non-empty text does nothing
            // here.
            case 8:
                if ((editable != null ? editable.length() : 0) == 0) {
                    ((FriendShareListActivity) this.target).getViewModel().friendList();
                    return;
                }
                return;
            // Every change runs a friend search with the current field.
            case 9:
                ((GiftFriendFragment) this.target).searchFriend();
                return;
            // Replaces the profile state with a copy that carries the new input text, with null
            // turned into "". A plain setValue is used here, not the retry loop of kind 3.
            case 10:
                LoginProfileFragment loginProfileFragment = (LoginProfileFragment) this.target;
                LoginProfileViewModel viewModel = loginProfileFragment.getViewModel();
                String input = editable != null ? editable.toString() : null;
                if (input == null) {
                    input = "";
                }
                viewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow profileState = viewModel.state;
                profileState.setValue(LoginProfileState.copy$default((LoginProfileState) profileState.getValue(), false, null, null, null, input, null, null, null, 239));
                return;
            // The send button gets the active background when there is at least one character, and
            // the disabled background when there is none.
            case 11:
                PrivateChatInputMenu privateChatInputMenu = (PrivateChatInputMenu) this.target;
                String message = editable != null ? editable.toString() : "";
                privateChatInputMenu.getBinding().ivSend.setBackgroundResource(message.length() > 0 ? R$drawable.bg_chat_send_btn : R$drawable.bg_chat_send_btn_disable);
                return;
            // Same forwarding as kind 13: the text, or "" when null, goes to the view model.
            case 12:
                ((RoomEditNameDialogFragment) this.target).getViewModel().onTextChanged(editable != null ? editable.toString() : "");
                return;
            case 13:
                ((RoomEditPlayDialogFragment) this.target).getViewModel().onTextChanged(editable != null ? editable.toString() : "");
                return;
            // Same rule as kind 11, applied to eyeButton.
            case 14:
                RoomInputDialogFragment roomInputDialogFragment = (RoomInputDialogFragment) this.target;
                String inputText = editable != null ? editable.toString() : "";
                roomInputDialogFragment.getInputBinding().eyeButton.setBackgroundResource(inputText.length() > 0 ? R$drawable.bg_chat_send_btn : R$drawable.bg_chat_send_btn_disable);
                return;
            // The clear icon is VISIBLE (0) while text is present and INVISIBLE (4), still taking
            // its space, when empty. Emptying the field also brings back the history panel.
            case 15:
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchActivity.getBinding().ivEditClear.setVisibility(editable != null && editable.length() != 0 ? 0 : 4);
                if (editable == null || editable.length() == 0) {
                    searchActivity.showHistoryPanel();
                    return;
                }
                return;
            // These two kinds do nothing in all three callbacks.
            case 16:
            case 17:
                return;
            // Shows "n/20" for the topic length. No truncation happens here.
            case 18:
                SingleRoomEditTopicDialogFragment singleRoomEditTopicDialogFragment = (SingleRoomEditTopicDialogFragment) this.target;
                int topicLength = 0;
                if (editable != null) {
                    String topic = editable.toString();
                    if (topic != null) {
                        topicLength = topic.length();
                    }
                }
                singleRoomEditTopicDialogFragment.getBinding().topicCount.setText(topicLength + "/20");
                return;
            // The back button is visible only while there is text. Text over 30 characters is cut:
            // 31 characters become 30 with a toast and the cursor at 30. The setText call runs
            // this case again with 30 characters, which passes the length check.
            case 19:
                UpdateNicknameActivity updateNicknameActivity = (UpdateNicknameActivity) this.target;
                int nicknameLength = editable != null ? editable.length() : 0;
                if (nicknameLength > 0) {
                    updateNicknameActivity.getBinding().backButton.setVisibility(0);
                } else {
                    updateNicknameActivity.getBinding().backButton.setVisibility(4);
                }
                if (nicknameLength > 30) {
                    updateNicknameActivity.getBinding().nicknameEdit.setText(editable != null ? editable.subSequence(0, 30) : null);
                    ToastUtils2.show(updateNicknameActivity.getString(R$string.text_is_too_long));
                    Selection.setSelection(updateNicknameActivity.getBinding().nicknameEdit.getText(), 30);
                    return;
                }
                return;
            // Text over 100 characters is cut to 100 with a toast, and the cursor goes to 100. The
            // counter is not written on that path. The setText call runs this case again with 100
            // characters, and that run writes "100".
            case 20:
                UpdateSignatureActivity updateSignatureActivity = (UpdateSignatureActivity) this.target;
                int signatureLength = editable != null ? editable.length() : 0;
                if (signatureLength > 100) {
                    updateSignatureActivity.getBinding().signatureEdit.setText(editable != null ? editable.subSequence(0, 100) : null);
                    ToastUtils2.show(updateSignatureActivity.getString(R$string.text_is_too_long));
                    Selection.setSelection(updateSignatureActivity.getBinding().signatureEdit.getText(), 100);
                    return;
                }
                ((UpdateSignatureBinding) updateSignatureActivity.getBinding()).countText.setText(String.valueOf(signatureLength));
                return;
            // Always keeps the latest query. The list is refreshed only when the fragment's
            // arguments enable local filtering.
            case 21:
                UserListDialogFragment userListDialogFragment = (UserListDialogFragment) this.target;
                userListDialogFragment.query = editable != null ? editable.toString() : "";
                if (userListDialogFragment.requireArguments().getBoolean("CoreUserActionListDialogFragment.ARG_ENABLE_LOCAL_FILTER")) {
                    userListDialogFragment.refreshUserList();
                    return;
                }
                return;
            // Moves typed or pasted text into the code view one piece at a time, then clears the
            // hidden input after each piece. Pieces past maxIndex stop the loop, so with maxIndex
            // 3 at most four are appended. Each setText("") runs this watcher again with empty
            // text, which returns at the isEmpty check.
            case 22:
                VerificationCodeView verificationCodeView = (VerificationCodeView) this.target;
                String code = editable.toString();
                if (!TextUtils.isEmpty(code)) {
                    String[] split = code.split("");
                    for (int index = 0; index < split.length; index++) {
                        int maxIndex = verificationCodeView.maxIndex;
                        if (index > maxIndex) {
                            return;
                        }
                        VerificationCodeView.appendCode(verificationCodeView, split[index]);
                        verificationCodeView.inputEditText.setText("");
                    }
                    return;
                }
                return;
            // Handles the code widget only while the text is at most maxLength long; longer text
            // is ignored. There are three paths: shrinking text removes the last stored code, a
            // single typed character appends the final character of the text, and a paste appends
            // pastedText until codes reaches maxLength. For example, with maxLength 6, two stored
            // codes and pasted "12345", four characters are added and the loop stops at six.
            default:
                // Throws NullPointerException on null text before any field is touched.
                editable.getClass();
                int textLength = editable.length();
                live.vopa.base.widget.verification.VerificationCodeView codeView = (live.vopa.base.widget.verification.VerificationCodeView) this.target;
                ArrayList codes = codeView.codes;
                int maxLength = codeView.maxLength;
                if (textLength <= maxLength) {
                    // previousLength was stored by beforeTextChanged for this same edit. A
                    // deletion arrives here with isPaste true, since count was 0, but this check
                    // runs first.
                    if (codeView.previousLength > editable.length()) {
                        // Text got shorter: drop the last entered character.
                        if (kotlin.collections.CollectionsKt.getLastIndex(codes) > -1) {
                            codes.remove(kotlin.collections.CollectionsKt.getLastIndex(codes));
                            codeView.invalidate();
                            return;
                        }
                        return;
                    } else if (!codeView.isPaste) {
                        // Guards against empty text: with no characters there is nothing to
                        // append, and only the display is refreshed.
                        if ((editable.length() - 1) + 0 >= 0) {
                            codes.add(Character.valueOf(editable.charAt((editable.length() - 1) + 0)));
                        }
                        codeView.pastedText = "";
                        codeView.invalidate();
                        return;
                    } else {
                        int pastedLength = codeView.pastedText.length();
                        for (int index = 0; index < pastedLength; index++) {
                            if (codes.size() < maxLength) {
                                codes.add(Character.valueOf(codeView.pastedText.charAt(index)));
                            } else {
                                break;
                            }
                        }
                        // Resetting pastedText keeps a later single-character edit from reusing
                        // old paste data.
                        codeView.pastedText = "";
                        codeView.invalidate();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Only the default kind records anything here: the text length before the edit, which
     * afterTextChanged compares with the new length.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            default:
                charSequence.getClass();
                ((live.vopa.base.widget.verification.VerificationCodeView) this.target).previousLength = charSequence.length();
                return;
        }
    }

    /**
     * For every kind except 0 and the default kind, the work happens in afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean keepGone;
        switch (this.kind) {
            // An emptied field is set back to quantity 1 and text "1". That setText runs the
            // watcher again with the non-empty "1".
            case 0:
                BuyGoodDialogFragment buyGoodDialogFragment = (BuyGoodDialogFragment) this.target;
                CharSequence text = ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText();
                if (text == null || text.length() == 0) {
                    buyGoodDialogFragment.quantity = 1;
                    ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.setText("1");
                    return;
                }
                int parseInt;
                // Digits that overflow int, such as "99999999999", cannot be parsed and become
                // Integer.MAX_VALUE, which the cap below then clamps.
                try {
                    parseInt = Integer.parseInt(((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText().toString());
                } catch (NumberFormatException e) {
                    parseInt = Integer.MAX_VALUE;
                }
                buyGoodDialogFragment.quantity = parseInt;
                // Values above 9999 are rewritten as "9999", and the cursor goes to position 4,
                // the end of that text. For example, typing "12000" leaves 9999.
                if (parseInt > 9999) {
                    ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.setText("9999");
                    ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.setSelection(4);
                    return;
                }
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                // androidx.appcompat.widget.SearchView's own query text watcher (the served SearchView runs its own)
                return;
            case 17:
                // com.google.android.material.search.SearchView's clear-button text watcher (the served SearchView runs its own)
                return;
            case 18:
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            // count is the number of characters inserted at start. A single typed character gives
            // 1, a deletion gives 0, and a paste gives the pasted length.
            default:
                charSequence.getClass();
                live.vopa.base.widget.verification.VerificationCodeView verificationCodeView = (live.vopa.base.widget.verification.VerificationCodeView) this.target;
                // More than one character at once is treated as a paste.
                verificationCodeView.isPaste = count != 1;
                // For example, pasting "123456" at start 0 gives end 6, so the whole insert is
                // taken as pastedText.
                int end = start + count;
                // The range check keeps subSequence inside the current text. Outside it,
                // pastedText keeps its previous value.
                if (verificationCodeView.isPaste && start >= 0 && start <= charSequence.length() && end >= start && end <= charSequence.length()) {
                    verificationCodeView.pastedText = verificationCodeView.sanitize(charSequence.subSequence(start, end).toString());
                }
                charSequence.length();
                return;
        }
    }
}
