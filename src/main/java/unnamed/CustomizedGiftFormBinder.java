/*
 * Drives a customized gift upload form from UploadFormState snapshots. The constructor restricts
 * the price input to digits, appends a DigitFilter to the input's existing filters, attaches the
 * two text watchers, applies gradient text and installs click listeners that each carry this
 * binder and an index. render either fills a status panel for the loading, locked or failed state
 * or, when loading has not failed and both cover and animation info are present, fills the
 * editable form and decides whether submit is allowed. As a lifecycle observer it re-renders the
 * last state on resume and detaches everything on destroy.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.Locale;

import live.vopa.core.common.ktx.TextGradientDirection;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.MultimediaGridView;
import live.vopa.core.ui.widget.MultimediaType;
import live.vopa.room.R;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$LoadState;
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel;

public final class CustomizedGiftFormBinder implements DefaultLifecycleObserver {

    /**
     * animationPreview and coverPreview hold the last media state pushed into each grid, so a grid
     * is rebound only when kx2.f against the new draft value returns false.
     */
    public CoverMediaState animationPreview;
    public final MediaPickAction animationActionTarget;
    public final MediaPickerState animationMediaState;
    public CoverMediaState coverPreview;
    public final MediaPickAction coverActionTarget;
    public final MediaPickerState coverMediaState;

    public final CustomizedGiftFormBinding binding;

    public final CustomizedGiftViewModelBase viewModel;

    /**
     * Filters the price input had before the constructor appended its DigitFilter; onDestroy puts
     * this exact array back.
     */
    public final InputFilter[] originalFilters;

    public final CustomizedGiftTextWatcher nameTextWatcher;

    public final CustomizedGiftTextWatcher priceTextWatcher;

    /**
     * True only while render writes the draft name and price into the inputs, and reset in a
     * finally block so it cannot stay set.
     */
    public boolean suppressTextWatcher;

    /**
     * Most recent state passed to render, replayed by onResume and cleared by onDestroy.
     */
    public UploadFormState lastState;

    /**
     * Starts null and remembers the last form-available flag, so the background image is replaced
     * only when kx2.f between the old and new flag returns false.
     */
    public Boolean cachedUploadEnabled;

    public CustomizedGiftFormBinder(
            CustomizedGiftFormBinding binding,
            CustomizedGiftViewModel viewModel,
            MediaPickerState coverMediaState,
            MediaPickerState animationMediaState,
            MediaPickAction coverActionTarget,
            MediaPickAction animationActionTarget) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.coverMediaState = coverMediaState;
        this.animationMediaState = animationMediaState;
        this.coverActionTarget = coverActionTarget;
        this.animationActionTarget = animationActionTarget;
        // Read before setFilters is called below, so it holds the untouched filter array.
        this.originalFilters = binding.priceInput.getFilters();
        DigitFilter priceInputFilter = new DigitFilter();

        // Both inputs use the same watcher class; this one gets index 0 and the price watcher gets
        // index 1.
        this.nameTextWatcher =
                new CustomizedGiftTextWatcher(this, 0);
        binding.nameInput.addTextChangedListener(nameTextWatcher);

        this.priceTextWatcher =
                new CustomizedGiftTextWatcher(
                        this, 1);

        binding.priceInput.addTextChangedListener(priceTextWatcher);
        // ASCII, Arabic-Indic and extended Arabic-Indic digits are accepted
        binding.priceInput.setKeyListener(DigitsKeyListener.getInstance("0123456789٠١٢٣٤٥٦٧٨٩۰۱۲۳۴۵۶۷۸۹"));
        // setRawInputType only changes the content type, so a numeric keyboard is requested while
        // the digit key listener set just above stays in place.
        binding.priceInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        int filterCount = originalFilters.length;
        // Existing filters keep their positions and run first; one existing filter, for example,
        // gives a two-slot array with the DigitFilter at index 1.
        InputFilter[] priceFilters = Arrays.copyOf(originalFilters, filterCount + 1);
        priceFilters[filterCount] = priceInputFilter;
        binding.priceInput.setFilters(priceFilters);

        TextGradientKt.setTextGradient(
                binding.statusTitleText,
                new String[]{"#FFFFFF", "#FFF3B9", "#FFAD3D"},
                TextGradientDirection.TOP_TO_BOTTOM,
                2
        );
        TextGradientKt.setTextGradient(
                binding.statusLabelText,
                new String[]{"#FFFFFF", "#FFF3B9", "#FFAD3D"},
                TextGradientDirection.TOP_TO_BOTTOM,
                2
        );

        TextGradientKt.setTextGradient(
                binding.actionButton,
                new String[]{"#FFFFFF", "#FFCD68"},
                TextGradientDirection.TOP_TO_BOTTOM,
                2
        );

        // Listener indices are 0 action button, 1 cover picker, 2 cover clear, 3 animation picker,
        // 4 animation clear and 5 submit; the grids use OnItemClickListener2 with 0 for cover and
        // 1 for animation. onDestroy nulls each of these.
        binding.actionButton.setOnClickListener(
                new OnFormClickListener(this, 0)
        );
        binding.coverPicker.setOnClickListener(
                new OnFormClickListener(this, 1)
        );
        binding.coverGrid.setOnItemClickListener(
                new OnItemClickListener2(this, 0)
        );
        binding.coverClearButton.setOnClickListener(
                new OnFormClickListener(this, 2)
        );
        binding.animationPicker.setOnClickListener(
                new OnFormClickListener(this, 3)
        );
        binding.animationGrid.setOnItemClickListener(
                new OnItemClickListener2(this, 1)
        );
        binding.animationClearButton.setOnClickListener(
                new OnFormClickListener(this, 4)
        );
        binding.submitButton.setOnClickListener(
                new OnFormClickListener(this, 5)
        );
    }
    /**
     * A null state clears the grid. Otherwise the media type ordinal picks IMAGE for 0 or VIDEO
     * for 1, and the grid gets a single item built from the state's uri. Any other ordinal goes to
     * throwNoWhenBranchMatched and leaves the grid untouched.
     */
    public static void bindMediaGrid(MultimediaGridView view, CoverMediaState coverMediaState) {
        MultimediaType type;
        if (coverMediaState == null) {
            view.clear();
            return;

        }
        switch (coverMediaState.mediaType.ordinal()) {
            case 0:
                type = MultimediaType.IMAGE;
                break;
            case 1:
                type = MultimediaType.VIDEO;
                break;

            default:
                MultiCaseDispatcher.throwNoWhenBranchMatched();
                return;
        }
        view.setItems(n05.n(new MultimediaItem(coverMediaState.uri, type, null, 124)));
    }

    /**
     * setText fires the input's text watchers and resets the cursor, so it is skipped when kx2.f
     * on the current and new text returns true; after a real change the cursor moves to the end of
     * the new text.
     */
    public static void setTextIfChanged(EditText editText, String text) {
        Editable currentText = editText.getText();
        String current = currentText != null ? currentText.toString() : null;
        if (!kx2.f(current, text)) {
            editText.setText(text);
            editText.setSelection(editText.getText().length());
        }

    }
    /**
     * Stores the state first, so onResume can replay it even if a later step fails, then derives
     * the availability flag that every following section branches on.
     */
    public final void render(UploadFormState state) {
        GiftCoverInfo coverInfo = state.coverInfo;
        AnimationInfo animationInfo = state.animationInfo;
        boolean submitting = state.submitting;
        String creditsText = state.monthlyRecharge;
        lastState = state;
        CustomizedGiftContacts$LoadState loadState = state.loadState;

        boolean loading = loadState == CustomizedGiftContacts$LoadState.LOADING;
        // The form is available only when loading has not failed and both info objects exist;
        // LOADING with both present still shows the form with inputs disabled, while ERROR never
        // shows it.
        boolean roomOptional = loadState != CustomizedGiftContacts$LoadState.ERROR
                && animationInfo != null && coverInfo != null;

        if (!kx2.f(this.cachedUploadEnabled, roomOptional)) {
            this.cachedUploadEnabled = roomOptional;
            binding.formBackground.setImageResource(
                    (roomOptional
                            ? R.drawable.bg_customized_upload_form
                            : R.drawable.bg_customized_upload_locked));
        }

        ImageLoader.loadImageWithFallback(
                binding.giftImage,
                animationInfo != null ? animationInfo.imageUrl : null,
                null
        );
        // 0 and 8 are View.VISIBLE and View.GONE. Exactly one of the unavailable, loading and form
        // groups is visible: the form when it is available, otherwise the loading group while
        // loading and the unavailable group in any other state.
        binding.unavailableGroup.setVisibility((!roomOptional && !loading ? 0 : 8));
        binding.loadingGroup.setVisibility((!roomOptional && loading ? 0 : 8));
        binding.uploadFormGroup.setVisibility((roomOptional ? 0 : 8));

        // The monthly recharge line appears only on the status panel after a successful load, and
        // only when the state carries its text.
        boolean enabled = (!roomOptional && loadState == CustomizedGiftContacts$LoadState.SUCCESS && creditsText != null);
        binding.monthlyRechargeText.setVisibility((enabled ? 0 : 8));

        if (binding.monthlyRechargeText.getVisibility() == 0) {
            Context context = binding.root.getContext();
            if (creditsText == null) {
                Failures.fail("Required value was null.");
                return;
            }
            // Any Unicode decimal digit becomes an ASCII digit, the Arabic decimal separator becomes '.'
            StringBuilder normalizedCredits = new StringBuilder(creditsText.length());
            // For example the text ١٢٫٥ becomes 12.5 before it goes into the string resource,
            // while other characters such as letters pass through unchanged.
            for (int index = 0; index < creditsText.length(); index++) {
                char ch = creditsText.charAt(index);
                int digit = Character.digit(ch, 10);
                if (digit >= 0) {
                    ch = (char) ('0' + digit);
                } else if (ch == '\u066b') {
                    ch = '.';
                }
                normalizedCredits.append(ch);
            }
            creditsText = context.getString(R.string.room_customized_upload_monthly_recharge, normalizedCredits.toString());
            // The label is compared first so an unchanged label is not set again on every render.
            if (!kx2.f(binding.monthlyRechargeText.getText(), creditsText)) {
                binding.monthlyRechargeText.setText(creditsText);
            }
        }

        if (!roomOptional) {
            // The ordinal picks the panel: 0 shows the loading texts and hides the action button,
            // 1 shows the locked texts with the unlock threshold but only when animationInfo is
            // present, and 2 shows the failure texts with an enabled retry button.
            switch (loadState.ordinal()) {
                case 0:
                    binding.statusTitleText.setText(R.string.room_customized_loading);
                    binding.statusDescriptionText.setText(R.string.room_customized_loading_description);
                    binding.actionButton.setVisibility(8);
                    binding.statusLabelText.setText(R.string.room_customized_loading);
                    break;
                case 1:
                    if (animationInfo != null) {
                        binding.statusTitleText.setText(R.string.room_customized_upload_locked_title);
                        String condition = binding.root.getContext().getString(R.string.room_customized_upload_locked_condition);
                        // Locale.US keeps the threshold's digits ASCII whatever the device locale
                        // is.
                        binding.statusDescriptionText.setText(String.format(Locale.US, condition, animationInfo.unlockThreshold));
                        binding.actionButton.setVisibility(0);
                        binding.actionButton.setEnabled(true);
                        binding.actionButton.setText(R.string.room_customized_upload_get);
                        binding.statusLabelText.setText(R.string.room_customized_upload_not_collected);

                    }
                    break;
                case 2:
                    binding.statusTitleText.setText(R.string.room_customized_load_failed);
                    binding.statusDescriptionText.setText(R.string.room_customized_load_failed_description);
                    binding.actionButton.setVisibility(0);
                    binding.actionButton.setEnabled(true);
                    binding.actionButton.setText(R.string.room_customized_retry);
                    binding.statusLabelText.setText(R.string.room_customized_load_failed);
                    break;

                default:
                    MultiCaseDispatcher.throwNoWhenBranchMatched();
            }
        } else {
            if (animationInfo != null) {
                if (coverInfo != null) {
                    UploadRules rules = coverInfo.rules;
                    boolean priceLocked = rules.priceLocked;
                    DraftForm state1 = state.draft;
                    // Inputs stay editable only while neither a load nor a submission is running.
                    boolean inputEnabled = (!loading && !submitting);

                    this.suppressTextWatcher = true;

                    String priceText;
                    CoverMediaState coverMediaState;
                    CoverMediaState animationMediaState;
                    // finally clears the flag even if writing the inputs throws, for example when
                    // the draft price is null.
                    try {
                        priceText = state1.price;
                        animationMediaState = state1.animation;
                        coverMediaState = state1.cover;
                        setTextIfChanged(this.binding.nameInput, state1.name);
                        // Any Unicode decimal digit becomes an ASCII digit, the Arabic decimal separator becomes '.'
                        StringBuilder normalizedPrice = new StringBuilder(priceText.length());
                        for (int index = 0; index < priceText.length(); index++) {
                            char ch = priceText.charAt(index);
                            int digit = Character.digit(ch, 10);
                            if (digit >= 0) {
                                ch = (char) ('0' + digit);
                            } else if (ch == '\u066b') {
                                ch = '.';
                            }
                            normalizedPrice.append(ch);
                        }
                        // The price is normalized the same way as the recharge text, so the input
                        // always receives ASCII digits even though its key listener also accepts
                        // Arabic-Indic digits.
                        setTextIfChanged(this.binding.priceInput, normalizedPrice.toString());
                    } finally {
                        this.suppressTextWatcher = false;
                    }

                    this.binding.nameInput.setEnabled(inputEnabled);
                    // A locked price keeps the price input disabled even while the other inputs
                    // are enabled.
                    this.binding.priceInput.setEnabled((inputEnabled && !priceLocked));
                    this.binding.coverPicker.setEnabled(inputEnabled);
                    this.binding.coverClearButton.setEnabled(inputEnabled);
                    this.binding.animationPicker.setEnabled(inputEnabled);
                    this.binding.animationClearButton.setEnabled(inputEnabled);
                    // Rebinding only on change avoids reloading media into the grid on every
                    // render.
                    if (!kx2.f(this.coverPreview, coverMediaState)) {
                        this.coverPreview = coverMediaState;
                        bindMediaGrid(binding.coverGrid, coverMediaState);
                    }

                    // With media present the grid and its clear button show and the placeholder
                    // hides; without media the reverse applies.
                    binding.coverGrid.setVisibility((coverMediaState != null ? 0 : 8));
                    binding.coverPlaceholder.setVisibility((coverMediaState == null ? 0 : 8));
                    binding.coverClearButton.setVisibility(coverMediaState != null ? 0 : 8);
                    if (!kx2.f(this.animationPreview, animationMediaState)) {
                        this.animationPreview = animationMediaState;
                        bindMediaGrid(binding.animationGrid, animationMediaState);
                    }

                    binding.animationGrid.setVisibility(animationMediaState != null ? 0 : 8);
                    binding.animationPlaceholder.setVisibility(animationMediaState == null ? 0 : 8);
                    binding.animationClearButton.setVisibility(animationMediaState != null ? 0 : 8);
                    binding.coverPicker.setContentDescription(binding.root.getContext().getString(coverMediaState != null ? R.string.room_customized_upload_preview_cover_description : R.string.room_customized_upload_select_cover_description));
                    binding.animationPicker.setContentDescription(binding.root.getContext().getString(animationMediaState != null ? R.string.room_customized_upload_preview_animation_description : R.string.room_customized_upload_select_animation_description));
                    TextView nameRuleText = binding.nameRuleText;
                    creditsText = binding.root.getContext().getString(R.string.room_customized_upload_name_rule);
                    nameRuleText.setText(StringFormats.format(creditsText, Integer.valueOf(rules.nameMaxLength)));
                    TextView priceRuleText = binding.priceRuleText;
                    creditsText = binding.root.getContext().getString(
                            priceLocked
                                    ? R.string.room_customized_upload_price_rule_locked
                                    : R.string.room_customized_upload_price_rule
                    );
                    priceRuleText.setText(StringFormats.format(creditsText, Integer.valueOf(animationInfo.priceLimit)));
                    TextView coverSpecText = binding.coverSpecText;
                    creditsText = binding.root.getContext().getString(R.string.room_customized_upload_cover_spec);
                    coverSpecText.setText(StringFormats.format(creditsText, Integer.valueOf(animationInfo.coverSpecSize), Integer.valueOf(rules.coverSpecLimit)));
                    TextView animationSpecText = binding.animationSpecText;
                    creditsText = binding.root.getContext().getString(R.string.room_customized_upload_animation_spec);
                    animationSpecText.setText(StringFormats.format(creditsText, Integer.valueOf(animationInfo.animationSpecSize), Integer.valueOf(rules.animationSpecLimit)));
                    TextView text = binding.entitlementText;
                    final String version = binding.root.getContext().getString(R.string.room_customized_upload_entitlement);
                    // Remaining seconds, shown as whole days rounded up
                    long diff = coverInfo.expireAtSeconds - System.currentTimeMillis() / 1000L;
                    // Negative differences are clamped to 0, so an expired entitlement shows 0
                    // rather than a negative count.
                    if (diff < 0) diff = 0L;

                    // For example 90000 seconds left gives (90000 + 86399) / 86400 = 2 days,
                    // exactly 86400 seconds gives 1, and a clamped 0 gives 0.
                    final CharSequence formatArray = StringFormats.format(version, Long.valueOf((diff + 86399L) / 86400L));
                    text.setText(formatArray);

                    // Submitting takes priority over loading when the button text is chosen.
                    binding.submitButton.setText(
                            submitting
                                    ? R.string.room_customized_upload_submitting
                                    : loading ? R.string.room_customized_loading : R.string.room_customized_upload_submit
                    );
                    boolean canSubmit;
                    // Submit needs enabled inputs, t36.d0 false for both name and price, both
                    // media chosen, and at least one of the four change flags of a
                    // CookieMatchResult built from coverInfo and the draft.
                    if (inputEnabled && !t36.d0(state1.name) && !t36.d0(priceText)
                            && coverMediaState != null && animationMediaState != null) {
                        CookieMatchResult changes = new CookieMatchResult(coverInfo, state1);
                        canSubmit = changes.nameChanged || changes.priceChanged
                                || changes.coverChanged || changes.animationChanged;
                    } else {
                        canSubmit = false;
                    }
                    binding.submitButton.setEnabled(canSubmit);
                    return;
                }

                Failures.fail("Required value was null.");
                return;
            }

            Failures.fail("Required value was null.");
        }
    }

    /**
     * Replays the last rendered state so the views match it again after a resume; before the first
     * render or after onDestroy nothing happens.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        UploadFormState state = this.lastState;
        if (state != null) {
            this.render(state);
        }

    }

    /**
     * Once the watchers, listeners and grid contents are removed, the views no longer reference
     * this binder. lastState is cleared so that a later onResume does nothing.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.binding.nameInput.removeTextChangedListener(this.nameTextWatcher);
        this.binding.priceInput.removeTextChangedListener(this.priceTextWatcher);
        this.binding.priceInput.setFilters(this.originalFilters);
        this.binding.actionButton.setOnClickListener(null);
        this.binding.coverPicker.setOnClickListener(null);
        this.binding.coverClearButton.setOnClickListener(null);
        this.binding.animationPicker.setOnClickListener(null);
        this.binding.animationClearButton.setOnClickListener(null);
        this.binding.submitButton.setOnClickListener(null);
        this.binding.coverGrid.setOnItemClickListener(null);
        this.binding.animationGrid.setOnItemClickListener(null);
        this.binding.coverGrid.clear();
        this.binding.animationGrid.clear();
        this.lastState = null;
    }
}
