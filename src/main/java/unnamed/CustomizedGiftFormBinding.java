/*
 * Binds the customized gift upload form: inflate builds the layout and optionally attaches it, and
 * bind collects twenty-six child views by id into one binding with the ConstraintLayout root.
 * Unlike a checked binding, bind never verifies that a view was found, so any id the layout lacks
 * leaves its field null and callers must guard against that. Its fields include three
 * ConstraintLayout groups, two NumberPicker and MultimediaGridView pairs, and the inputs and texts
 * around them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.MultimediaGridView;

/** Binding for customized_gift_form.xml, as the build generates it. */
public final class CustomizedGiftFormBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot with its concrete type.
   */
  private final ConstraintLayout rootView;
  /**
   * Every public view field may be null, because bind assigns lookup results as they come.
   */
  public final EditText priceInput;
  public final EditText nameInput;
  public final TextView statusTitleText;
  public final TextView statusLabelText;
  public final TextView actionButton;
  /**
   * coverPicker and animationPicker are platform NumberPicker widgets, each paired by name with a
   * MultimediaGridView and a clear button.
   */
  public final NumberPicker coverPicker;
  public final MultimediaGridView coverGrid;
  public final TextView coverClearButton;
  public final NumberPicker animationPicker;
  public final MultimediaGridView animationGrid;
  public final TextView animationClearButton;
  public final TextView submitButton;
  public final ImageView formBackground;
  public final ImageView giftImage;
  /**
   * unavailableGroup, loadingGroup and uploadFormGroup are nested ConstraintLayouts, separate from
   * the root.
   */
  public final ConstraintLayout unavailableGroup;
  public final ConstraintLayout loadingGroup;
  public final ConstraintLayout uploadFormGroup;
  public final TextView monthlyRechargeText;
  public final TextView statusDescriptionText;
  /**
   * The two placeholders are typed only as View, so no widget class is enforced for them.
   */
  public final View coverPlaceholder;
  public final View animationPlaceholder;
  public final TextView nameRuleText;
  public final TextView priceRuleText;
  public final TextView coverSpecText;
  public final TextView animationSpecText;
  public final TextView entitlementText;

  /**
   * Private: instances come only from bind, which passes the arguments in the same order as the
   * fields.
   */
  private CustomizedGiftFormBinding(ConstraintLayout rootView, EditText priceInput, EditText nameInput, TextView statusTitleText, TextView statusLabelText, TextView actionButton, NumberPicker coverPicker, MultimediaGridView coverGrid, TextView coverClearButton, NumberPicker animationPicker, MultimediaGridView animationGrid, TextView animationClearButton, TextView submitButton, ImageView formBackground, ImageView giftImage, ConstraintLayout unavailableGroup, ConstraintLayout loadingGroup, ConstraintLayout uploadFormGroup, TextView monthlyRechargeText, TextView statusDescriptionText, View coverPlaceholder, View animationPlaceholder, TextView nameRuleText, TextView priceRuleText, TextView coverSpecText, TextView animationSpecText, TextView entitlementText) {
    this.rootView = rootView;
    this.priceInput = priceInput;
    this.nameInput = nameInput;
    this.statusTitleText = statusTitleText;
    this.statusLabelText = statusLabelText;
    this.actionButton = actionButton;
    this.coverPicker = coverPicker;
    this.coverGrid = coverGrid;
    this.coverClearButton = coverClearButton;
    this.animationPicker = animationPicker;
    this.animationGrid = animationGrid;
    this.animationClearButton = animationClearButton;
    this.submitButton = submitButton;
    this.formBackground = formBackground;
    this.giftImage = giftImage;
    this.unavailableGroup = unavailableGroup;
    this.loadingGroup = loadingGroup;
    this.uploadFormGroup = uploadFormGroup;
    this.monthlyRechargeText = monthlyRechargeText;
    this.statusDescriptionText = statusDescriptionText;
    this.coverPlaceholder = coverPlaceholder;
    this.animationPlaceholder = animationPlaceholder;
    this.nameRuleText = nameRuleText;
    this.priceRuleText = priceRuleText;
    this.coverSpecText = coverSpecText;
    this.animationSpecText = animationSpecText;
    this.entitlementText = entitlementText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  public static CustomizedGiftFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomizedGiftFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.customized_gift_form, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups are independent, so the order of these lines does not change which views are
   * found; a failed lookup does not stop the ones after it.
   */
  public static CustomizedGiftFormBinding bind(View rootView) {
    // findChildViewById is generic, so a view whose class differs from the declared local type
    // throws ClassCastException at this assignment; for example, if price_input were a plain
    // TextView rather than an EditText.
    EditText priceInput = ViewBindings.findChildViewById(rootView, R.id.price_input);
    EditText nameInput = ViewBindings.findChildViewById(rootView, R.id.name_input);
    TextView statusTitleText = ViewBindings.findChildViewById(rootView, R.id.status_title_text);
    TextView statusLabelText = ViewBindings.findChildViewById(rootView, R.id.status_label_text);
    TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
    NumberPicker coverPicker = ViewBindings.findChildViewById(rootView, R.id.cover_picker);
    MultimediaGridView coverGrid = ViewBindings.findChildViewById(rootView, R.id.cover_grid);
    TextView coverClearButton = ViewBindings.findChildViewById(rootView, R.id.cover_clear_button);
    NumberPicker animationPicker = ViewBindings.findChildViewById(rootView, R.id.animation_picker);
    MultimediaGridView animationGrid = ViewBindings.findChildViewById(rootView, R.id.animation_grid);
    TextView animationClearButton = ViewBindings.findChildViewById(rootView, R.id.animation_clear_button);
    TextView submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
    ImageView formBackground = ViewBindings.findChildViewById(rootView, R.id.form_background);
    ImageView giftImage = ViewBindings.findChildViewById(rootView, R.id.gift_image);
    // Declared as ConstraintLayout, so changing any of these three groups to another layout class
    // fails at bind time.
    ConstraintLayout unavailableGroup = ViewBindings.findChildViewById(rootView, R.id.unavailable_group);
    ConstraintLayout loadingGroup = ViewBindings.findChildViewById(rootView, R.id.loading_group);
    ConstraintLayout uploadFormGroup = ViewBindings.findChildViewById(rootView, R.id.upload_form_group);
    TextView monthlyRechargeText = ViewBindings.findChildViewById(rootView, R.id.monthly_recharge_text);
    TextView statusDescriptionText = ViewBindings.findChildViewById(rootView, R.id.status_description_text);
    View coverPlaceholder = ViewBindings.findChildViewById(rootView, R.id.cover_placeholder);
    View animationPlaceholder = ViewBindings.findChildViewById(rootView, R.id.animation_placeholder);
    TextView nameRuleText = ViewBindings.findChildViewById(rootView, R.id.name_rule_text);
    TextView priceRuleText = ViewBindings.findChildViewById(rootView, R.id.price_rule_text);
    TextView coverSpecText = ViewBindings.findChildViewById(rootView, R.id.cover_spec_text);
    TextView animationSpecText = ViewBindings.findChildViewById(rootView, R.id.animation_spec_text);
    TextView entitlementText = ViewBindings.findChildViewById(rootView, R.id.entitlement_text);
    // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout;
    // the arguments follow the constructor's field order.
    return new CustomizedGiftFormBinding((ConstraintLayout) rootView, priceInput, nameInput, statusTitleText, statusLabelText, actionButton, coverPicker, coverGrid, coverClearButton, animationPicker, animationGrid, animationClearButton, submitButton, formBackground, giftImage, unavailableGroup, loadingGroup, uploadFormGroup, monthlyRechargeText, statusDescriptionText, coverPlaceholder, animationPlaceholder, nameRuleText, priceRuleText, coverSpecText, animationSpecText, entitlementText);
  }
}
