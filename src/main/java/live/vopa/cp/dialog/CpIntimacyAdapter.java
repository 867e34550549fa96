/*
 * Turns a list of intimacy items into four kinds of RecyclerView rows: a header with both users,
 * level, days together and a progress bar; history records; a plain message row; and a status row
 * that may be tappable. getItemViewType maps each item class to a view type number.
 * onCreateViewHolder inflates the matching layout and wraps its views in a binding held by a
 * BindingViewHolder. onBindViewHolder casts both the item and that binding back by the item's
 * class, so the item at a position must keep the class its view type came from. Status rows get a
 * ClickListener on bind, and onViewRecycled removes it.
 */
package live.vopa.cp.dialog;

import android.content.Context;
import android.os.LocaleList;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import live.vopa.core.common.ktx.TextGradientDirection;
import live.vopa.core.ui.state.LoadStatus;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.cp.R;
import live.vopa.cp.databinding.CpTogetherDaysBinding;
import live.vopa.cp.presentation.CpContacts;
import live.vopa.cp.presentation.CpViewModel;

import unnamed.AppLocales;
import unnamed.AppUtils3;
import unnamed.BindingViewHolder;
import unnamed.BlacklistListener;
import unnamed.ChatPageState;
import unnamed.ClickListener;
import unnamed.ItemCallbacks;
import unnamed.EmptyItemBinding;
import unnamed.Equality;
import unnamed.Exhaustive;
import unnamed.Failures;
import unnamed.IntimacyHeaderBinding;
import unnamed.IntimacyHistory;
import unnamed.ListItem;
import unnamed.PartnerBinding;
import unnamed.Preconditions;
import unnamed.RecordBinding;
import unnamed.RecordData;
import unnamed.Relationship;
import unnamed.RootViewHolder;
import unnamed.StatusBinding;
import unnamed.StatusHeader;
import unnamed.StringUtils;
import unnamed.TextBinder;
import unnamed.TextItem;
import unnamed.ValueRecord;
import unnamed.ViewLookup;
import unnamed.ViewModelBase;

/** Lists the intimacy header, the history records and the empty/status rows. */
public final class CpIntimacyAdapter extends BlacklistListener {
    public ChatPageState cpState;
    public List items;
    public IntimacyHistory latestRecords;
    public LoadStatus loadStatus;
    public final ViewModelBase viewModel;

    public CpIntimacyAdapter(CpViewModel viewModel) {
        // The ItemCallbacks instance goes to the base class, which supplies the getItem used by
        // the lookups below.
        super(new ItemCallbacks(3));
        this.viewModel = viewModel;
    }

    /**
     * Returns 0 for a header, 1 for a history record, 2 for a plain text row and 3 for a status
     * row. onCreateViewHolder depends on these numbers: it handles 0, 1 and 2 by name and treats
     * any other number as a status row. An item of another class goes to Exhaustive.fail.
     */
    @Override
    public final int getItemViewType(int i) {
        ListItem listItem = (ListItem) getItem(i);
        if (listItem instanceof StatusHeader) {
            return 0;
        }
        if (listItem instanceof ValueRecord) {
            return 1;
        }
        if (listItem instanceof TextItem) {
            return 2;
        }
        if (listItem instanceof StatusItem) {
            return 3;
        }
        Exhaustive.fail();
        return 0;
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches item views itself. It returns
     * a BindingViewHolder around the binding chosen in the labelled block; each branch that
     * succeeds leaves the block by break bound with binding set.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RootViewHolder binding;
        // Each view type binds its views by id and fails on the first missing one
        bound: {
            // The id variable always holds the id looked up last, so when a lookup returns null
            // the error names that exact view. The desk, growth, level heart and level background
            // views are only checked for presence and are not kept in the binding.
            if (i == 0) {
                View view = layoutInflater.inflate(R.layout.cp_intimacy_header, viewGroup, false);
                int id = R.id.cpHistoryDays;
                View daysView = ViewLookup.findChild(id, view);
                if (daysView != null) {
                    // The days block and both user blocks are included layouts, so their own
                    // bindings are built from the child views found here.
                    CpTogetherDaysBinding removeDays = CpTogetherDaysBinding.bind(daysView);
                    id = R.id.cpHistoryDesk;
                    if ((ImageView) ViewLookup.findChild(id, view) != null) {
                        id = R.id.cpHistoryGrowth;
                        if ((ConstraintLayout) ViewLookup.findChild(id, view) != null) {
                            id = R.id.cpHistoryIntimacy;
                            TextView intimacyText = (TextView) ViewLookup.findChild(id, view);
                            if (intimacyText != null) {
                                id = R.id.cpHistoryLevel;
                                TextView levelText = (TextView) ViewLookup.findChild(id, view);
                                if (levelText != null) {
                                    id = R.id.cpHistoryLevelHeart;
                                    if ((ImageView) ViewLookup.findChild(id, view) != null) {
                                        id = R.id.cpHistoryNextLevel;
                                        TextView nextLevelText = (TextView) ViewLookup.findChild(id, view);
                                        if (nextLevelText != null) {
                                            id = R.id.cpHistoryPartner;
                                            View partnerView = ViewLookup.findChild(id, view);
                                            if (partnerView != null) {
                                                PartnerBinding partner = PartnerBinding.bind(partnerView);
                                                id = R.id.cpHistoryProgress;
                                                ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(id, view);
                                                if (progressBar != null) {
                                                    id = R.id.cpHistorySelf;
                                                    View selfView = ViewLookup.findChild(id, view);
                                                    if (selfView != null) {
                                                        PartnerBinding self = PartnerBinding.bind(selfView);
                                                        id = R.id.cpLevelBackground;
                                                        if ((AvatarFrameView) ViewLookup.findChild(id, view) != null) {
                                                            // The header layout's root must be a LinearLayout,
                                                            // or this cast throws.
                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                            binding = new IntimacyHeaderBinding(rootLayout, removeDays,
                                                                    intimacyText, levelText, nextLevelText, partner,
                                                                    progressBar, self);
                                                            break bound;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after some lookup returned null; getResourceName turns the
                // remembered id into its resource name for the message.
                Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }
            if (i == 1) {
                // The record layout needs its amount, description and time views, with the same
                // missing-view reporting as the header.
                View view = layoutInflater.inflate(R.layout.cp_item_intimacy, viewGroup, false);
                int id = R.id.cpRecordAmount;
                AppCompatTextView amountText = (AppCompatTextView) ViewLookup.findChild(id, view);
                if (amountText != null) {
                    id = R.id.cpRecordDescription;
                    TextView descriptionText = (TextView) ViewLookup.findChild(id, view);
                    if (descriptionText != null) {
                        id = R.id.cpRecordTime;
                        TextView timeText = (TextView) ViewLookup.findChild(id, view);
                        if (timeText != null) {
                            FrameLayout rootLayout = (FrameLayout) view;
                            binding = new RecordBinding(rootLayout, amountText, descriptionText, timeText);
                            break bound;
                        }
                    }
                }
                Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }
            // Any view type other than 0, 1 and 2 inflates the status layout. That layout's root
            // is itself the TextView, so it is passed as both the root and the status text.
            if (i != 2) {
                View view = layoutInflater.inflate(R.layout.cp_item_intimacy_status, viewGroup, false);
                if (view == null) {
                    Failures.throwNullPointer("rootView");
                    return null;
                }
                TextView statusText = (TextView) view;
                binding = new StatusBinding(statusText, statusText);
            } else {
                // View type 2 gets the plain message row.
                binding = EmptyItemBinding.inflate(layoutInflater, viewGroup);
            }
        }
        return new BindingViewHolder(binding);
    }

    /**
     * Dispatches on the item's class rather than the holder's view type, then casts the holder's
     * binding to the matching binding class. Both casts hold because getItemViewType chose the
     * view type from that same item class.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        RootViewHolder rootViewHolder = bindingViewHolder.rootViewHolder;
        ListItem listItem = (ListItem) getItem(i);
        if (listItem instanceof StatusHeader) {
            IntimacyHeaderBinding intimacyHeaderBinding = (IntimacyHeaderBinding) rootViewHolder;
            StatusHeader statusHeader = (StatusHeader) listItem;
            ChatPageState chatPageState = statusHeader.value;
            LoadStatus loadStatus = statusHeader.levelStatus;
            Relationship relationship = chatPageState.relationship;
            // Without a relationship, nothing in the header is bound.
            if (relationship == null) {
                return;
            }
            String remaining = relationship.remaining;
            Integer progress = relationship.progress;
            View root = intimacyHeaderBinding.root;
            ProgressBar progressBar = intimacyHeaderBinding.progressBar;
            TextView levelText = intimacyHeaderBinding.levelText;
            AppCompatTextView daysText = (AppCompatTextView) intimacyHeaderBinding.removeDays.daysText;
            Context context = root.getContext();
            Preconditions.bindUser(intimacyHeaderBinding.self, chatPageState.selfName, R.string.cp_me);
            Preconditions.bindUser(intimacyHeaderBinding.partner, relationship.partner, R.string.cp_unknown_partner);
            TextView intimacyText = intimacyHeaderBinding.intimacyText;
            TextBinder.applyGradient(daysText, new String[]{"#FFD77B", "#FFFFFF"}, TextGradientDirection.TOP_TO_BOTTOM, 2);
            // The plural quantity needs an int, so days is clamped to 0..Integer.MAX_VALUE, while
            // the shown number is the unclamped value. For example, days 5 picks the quantity-5
            // form and shows "5"; a negative value picks the quantity-0 form but still shows its
            // own digits.
            TextBinder.bindText(daysText, context.getResources().getQuantityString(R.plurals.cp_together_days, (int) AppUtils3.coerceInLong(relationship.days, 0L, 2147483647L), String.valueOf(relationship.days)));
            TextBinder.applyGradient(levelText, new String[]{"#450208", "#B53848"}, TextGradientDirection.TOP_TO_BOTTOM, 2);
            TextBinder.bindText(levelText, context.getString(R.string.cp_level, String.valueOf(relationship.level)));
            TextBinder.bindText(intimacyText, context.getString(R.string.cp_intimacy, String.valueOf(relationship.intimacy)));
            // The bar is View.VISIBLE only when progress is known and View.GONE otherwise.
            progressBar.setVisibility(progress != null ? 0 : 8);
            TextView nextLevelText = intimacyHeaderBinding.nextLevelText;
            String nextLevel;
            // Without progress, the line shows the message for the header's level load status.
            // With progress, it shows the remaining amount, or the max-level text when there is no
            // remaining amount.
            if (progress == null) {
                nextLevel = context.getString(Preconditions.statusMessageRes(loadStatus));
            } else {
                nextLevel = remaining != null ? context.getString(R.string.cp_next_level, remaining) : null;
                if (nextLevel == null) {
                    nextLevel = context.getString(R.string.cp_max_level);
                }
            }
            TextBinder.bindText(nextLevelText, nextLevel);
            // Without a remaining amount the top level is reached, so the bar is full
            int progressPercent = 0;
            // For example, remaining null with progress 40 gives 100. With remaining set, progress
            // 140 is clamped to 100 and -5 to 0. A null progress gives 0 on a hidden bar.
            if (remaining == null && progress != null) {
                progressPercent = 100;
            } else if (progress != null) {
                progressPercent = AppUtils3.coerceInInt(progress.intValue(), 0, 100);
            }
            progressBar.setProgress(progressPercent);
            return;
        }
        if (listItem instanceof ValueRecord) {
            RecordBinding recordBinding = (RecordBinding) rootViewHolder;
            RecordData recordData = ((ValueRecord) listItem).value;
            View root = recordBinding.root;
            TextView amountText = recordBinding.amountText;
            TextView descriptionText = recordBinding.descriptionText;
            Context context = root.getContext();
            // unknownValue is the fallback for both a blank actor and a blank amount.
            String unknownValue = context.getString(R.string.cp_unknown_value);
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            Object emptyLocales = AppLocales.EMPTY;
            // Only the first configured locale is consulted; a null locale counts as non-Chinese.
            Locale locale = locales.get(0);
            // Chinese locales prefer the Chinese name and fall back to the default text
            String name = Equality.areEqual(locale != null ? locale.getLanguage() : null, "zh") ? recordData.nameZh : recordData.text;
            // name stays blank only when both the chosen value and text are blank.
            if (StringUtils.isBlank(name)) {
                name = recordData.text;
            }
            String itemText = name;
            // itemText gets the missing-gift text here, but name keeps its blank value, and the
            // source 3 branch below checks name.
            if (StringUtils.isBlank(itemText)) {
                itemText = context.getString(R.string.cp_history_missing_gift);
            }
            String extra = recordData.extra;
            CpContacts.RecordSource recordSource = recordData.source;
            // A non-blank extra is combined with the item text, both passed as arguments to the
            // single cp_history_item string.
            if (!StringUtils.isBlank(extra)) {
                itemText = context.getString(R.string.cp_history_item, itemText, recordData.extra);
            }
            // Chooses the sentence by source ordinal. Ordinal 0 uses cp_history_created and
            // ordinals 1 and 2 build an actor sentence. Ordinal 3 uses cp_history_changed, or
            // cp_history_unknown_source when name is blank, even if an extra was added. Any other
            // ordinal fails. recordSource must not be null, because ordinal() is called on it.
            int ordinal = recordSource.ordinal();
            CharSequence description;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        Exhaustive.fail();
                        return;
                    }
                    if (StringUtils.isBlank(name)) {
                        description = context.getString(R.string.cp_history_unknown_source);
                    } else {
                        description = context.getString(R.string.cp_history_changed, itemText);
                    }
                } else {
                    String actor = recordData.actor;
                    if (StringUtils.isBlank(actor)) {
                        actor = unknownValue;
                    }
                    // The span colours the whole actor name. expandTemplate keeps spans, so the
                    // colour survives when the name fills the template's first placeholder and
                    // itemText fills the second. getText is used so the template keeps its own
                    // styling too.
                    SpannableString spannableString = new SpannableString(actor);
                    spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.cp_history_user)), 0, spannableString.length(), 33);
                    // SENT picks the sent template; the other actor source picks the received one.
                    description = TextUtils.expandTemplate(context.getText(recordSource == CpContacts.RecordSource.SENT ? R.string.cp_history_sent : R.string.cp_history_received), spannableString, itemText);
                }
            } else {
                description = context.getString(R.string.cp_history_created, itemText);
            }
            TextView timeText = recordBinding.timeText;
            String time = recordData.time;
            // A blank time shows the unknown-time text instead.
            if (StringUtils.isBlank(time)) {
                time = context.getString(R.string.cp_history_unknown_time);
            }
            TextBinder.bindText(timeText, time);
            TextBinder.bindText(descriptionText, description);
            descriptionText.setText(description);
            String amount = recordData.amount;
            amountText.setText(!StringUtils.isBlank(amount) ? amount : unknownValue);
            TextBinder.applyGradient(amountText, new String[]{"#FF3B61", "#FFFFFF"}, TextGradientDirection.TOP_TO_BOTTOM, 2);
            return;
        }
        if (listItem instanceof TextItem) {
            // The message row shows the item's text as given.
            EmptyItemBinding emptyItemBinding = (EmptyItemBinding) rootViewHolder;
            emptyItemBinding.messageView.setText(((TextItem) listItem).text);
            return;
        }
        if (listItem instanceof StatusItem) {
            TextView statusText = ((StatusBinding) rootViewHolder).statusText;
            Context context = statusText.getContext();
            StatusItem statusItem = (StatusItem) listItem;
            CpIntimacyDialogFragment.StatusAction statusAction = statusItem.action;
            // message is a string resource id, resolved against the row's own context.
            statusText.setText(context.getString(statusItem.message));
            int actionCase;
            // actionCase comes from the DialogSwitchMaps table. A null action gives -1 and no
            // listener. A table value of 1 gives ClickListener kind 0, and a value of 2 gives kind
            // 1. Any other value, such as 0 for an ordinal the table leaves unset, fails.
            if (statusAction == null) {
                actionCase = -1;
            } else {
                actionCase = DialogSwitchMaps.$SwitchMap$live$vopa$cp$dialog$CpIntimacyDialogFragment$StatusAction[statusAction.ordinal()];
            }
            ClickListener clickListener = null;
            if (actionCase != -1) {
                if (actionCase != 1) {
                    if (actionCase != 2) {
                        Exhaustive.fail();
                        return;
                    }
                    clickListener = new ClickListener(this, 1);
                } else {
                    clickListener = new ClickListener(this, 0);
                }
            }
            // The listener is set even when it is null, which replaces any listener left from an
            // earlier bind of this recycled row. View.setOnClickListener also marks the view
            // clickable, so clickable and focusable are set afterwards from the action.
            statusText.setOnClickListener(clickListener);
            statusText.setClickable(statusAction != null);
            statusText.setFocusable(statusAction != null);
            return;
        }
        // An item of any other class fails, as in getItemViewType.
        Exhaustive.fail();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        RootViewHolder rootViewHolder = bindingViewHolder.rootViewHolder;
        // Status rows drop their click listener, which was built with this adapter, before the
        // holder goes back to the base class; the other rows get no listener here.
        if (rootViewHolder instanceof StatusBinding) {
            ((StatusBinding) rootViewHolder).statusText.setOnClickListener(null);
        }
        super.onViewRecycled(bindingViewHolder);
    }
}
