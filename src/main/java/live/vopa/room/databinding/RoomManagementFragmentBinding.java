/*
 * Binds the room management screen: a back button, a cover setting row, nine SettingArrowItemView
 * rows, a manager label with its RecyclerView, a seat count RadioGroup, a save button and a
 * StateLayout. Both inflate overloads build the tree and defer to bind. bind resolves sixteen
 * child ids in declaration order and constructs the binding only when all are present. The first
 * absent id is reported by resource name in a NullPointerException.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.StateLayout;
import live.vopa.base.widget.setting.SettingArrowItemView;
import live.vopa.room.R;
import live.vopa.room.settings.cover.SettingCoverItemView;

/** Binding for room_management_fragment.xml, as the build generates it. */
public final class RoomManagementFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivBack;
  /**
   * Typed as SettingCoverItemView from this module's settings package, unlike the arrow rows,
   * which come from the base widget package. The layout must keep this class or the assignment in
   * bind throws ClassCastException.
   */
  public final SettingCoverItemView roomManagerCover;
  public final SettingArrowItemView roomManagerName;
  public final SettingArrowItemView roomManagerPlay;
  public final SettingArrowItemView roomManagerBg;
  public final SettingArrowItemView roomManagerList;
  public final SettingArrowItemView roomManagerPassword;
  public final SettingArrowItemView silentItemView;
  public final SettingArrowItemView roomBlackListItemView;
  public final SettingArrowItemView micItemView;
  public final SettingArrowItemView visitItemView;
  public final TextView managerTv;
  public final RecyclerView managerRv;
  /**
   * Despite the rv in its id, this is a RadioGroup found under R.id.room_rv_seat_count, not a
   * RecyclerView.
   */
  public final RadioGroup roomRvSeatCount;
  public final TextView btnSaveSetting;
  /**
   * The StateLayout is looked up last in bind, so it is reported missing only when every other id
   * was found.
   */
  public final StateLayout stateLayout;

  private RoomManagementFragmentBinding(ConstraintLayout rootView, ImageView ivBack, SettingCoverItemView roomManagerCover, SettingArrowItemView roomManagerName, SettingArrowItemView roomManagerPlay, SettingArrowItemView roomManagerBg, SettingArrowItemView roomManagerList, SettingArrowItemView roomManagerPassword, SettingArrowItemView silentItemView, SettingArrowItemView roomBlackListItemView, SettingArrowItemView micItemView, SettingArrowItemView visitItemView, TextView managerTv, RecyclerView managerRv, RadioGroup roomRvSeatCount, TextView btnSaveSetting, StateLayout stateLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.roomManagerCover = roomManagerCover;
    this.roomManagerName = roomManagerName;
    this.roomManagerPlay = roomManagerPlay;
    this.roomManagerBg = roomManagerBg;
    this.roomManagerList = roomManagerList;
    this.roomManagerPassword = roomManagerPassword;
    this.silentItemView = silentItemView;
    this.roomBlackListItemView = roomBlackListItemView;
    this.micItemView = micItemView;
    this.visitItemView = visitItemView;
    this.managerTv = managerTv;
    this.managerRv = managerRv;
    this.roomRvSeatCount = roomRvSeatCount;
    this.btnSaveSetting = btnSaveSetting;
    this.stateLayout = stateLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned detached and without container layout params.
   */
  public static RoomManagementFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only supplies layout params. Attaching then happens
   * through addView, which needs a non-null parent whenever attachToParent is true.
   */
  public static RoomManagementFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomManagementFragmentBinding bind(View rootView) {
    int id;
    // Each step records the id before searching, so on break id still names the missing view. For
    // example, if both mic_item_view and state_layout were absent, only mic_item_view is reported,
    // because it comes first in this order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.room_manager_cover;
      // The result takes the variable's type. A view under this id that is not a
      // SettingCoverItemView throws ClassCastException here instead of reaching the null check.
      SettingCoverItemView roomManagerCover = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerCover == null) {
        break missingId;
      }
      id = R.id.room_manager_name;
      SettingArrowItemView roomManagerName = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerName == null) {
        break missingId;
      }
      id = R.id.room_manager_play;
      SettingArrowItemView roomManagerPlay = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerPlay == null) {
        break missingId;
      }
      id = R.id.room_manager_bg;
      SettingArrowItemView roomManagerBg = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerBg == null) {
        break missingId;
      }
      id = R.id.room_manager_list;
      SettingArrowItemView roomManagerList = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerList == null) {
        break missingId;
      }
      id = R.id.room_manager_password;
      SettingArrowItemView roomManagerPassword = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerPassword == null) {
        break missingId;
      }
      id = R.id.silent_item_view;
      SettingArrowItemView silentItemView = ViewBindings.findChildViewById(rootView, id);
      if (silentItemView == null) {
        break missingId;
      }
      id = R.id.room_black_list_item_view;
      SettingArrowItemView roomBlackListItemView = ViewBindings.findChildViewById(rootView, id);
      if (roomBlackListItemView == null) {
        break missingId;
      }
      id = R.id.mic_item_view;
      SettingArrowItemView micItemView = ViewBindings.findChildViewById(rootView, id);
      if (micItemView == null) {
        break missingId;
      }
      id = R.id.visit_item_view;
      SettingArrowItemView visitItemView = ViewBindings.findChildViewById(rootView, id);
      if (visitItemView == null) {
        break missingId;
      }
      id = R.id.manager_tv;
      TextView managerTv = ViewBindings.findChildViewById(rootView, id);
      if (managerTv == null) {
        break missingId;
      }
      id = R.id.manager_rv;
      RecyclerView managerRv = ViewBindings.findChildViewById(rootView, id);
      if (managerRv == null) {
        break missingId;
      }
      id = R.id.room_rv_seat_count;
      RadioGroup roomRvSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (roomRvSeatCount == null) {
        break missingId;
      }
      id = R.id.btn_save_setting;
      TextView btnSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSetting == null) {
        break missingId;
      }
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RoomManagementFragmentBinding((ConstraintLayout) rootView, ivBack, roomManagerCover, roomManagerName, roomManagerPlay, roomManagerBg, roomManagerList, roomManagerPassword, silentItemView, roomBlackListItemView, micItemView, visitItemView, managerTv, managerRv, roomRvSeatCount, btnSaveSetting, stateLayout);
    }
    // Converts the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
