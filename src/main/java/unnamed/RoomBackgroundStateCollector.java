/*
 * Applies list states for the room background dialog to the fragment's adapter, page and selection
 * fields. A Success or Error that is the same object as the last one handled is skipped. Success
 * on page 1 replaces the list and resolves the in-use and selected backgrounds; later pages
 * append. Error steps the page back, and Loading with show false stops both spinners.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.RoomBgBean;
import live.vopa.base.net.State;
import live.vopa.base.net.StateKt;
import live.vopa.room.settings.background.RoomBackgroundDialogFragment;
import kotlin.coroutines.Continuation;

public final class RoomBackgroundStateCollector implements ValueEmitter {
  public final RoomBackgroundDialogFragment fragment;
  
  public RoomBackgroundStateCollector(RoomBackgroundDialogFragment paramRoomBackgroundDialogFragment) {
    this.fragment = paramRoomBackgroundDialogFragment;
  }
  
  @Override
  public final Object emit(Object paramObject, Continuation paramContinuation) {
    State it = (State) paramObject;
    Unit unit = Unit.INSTANCE;
    RoomBackgroundDialogFragment fragment = this.fragment;
    if (it instanceof State.Success) {
      // This is a reference comparison, not equals, so a new State carrying equal data is still
      // handled.
      if (fragment.listState != it) {
        fragment.listState = it;
        List bgList = (List) ((State.Success) it).getData();
        BaseQuickAdapter adapter = fragment.adapter;
        if (bgList != null && !bgList.isEmpty()) {
          // Page 1 is a full reload. The in-use id becomes null if no item has is_use 1. The
          // previous selection survives only if its id is still listed, otherwise the in-use item
          // is chosen. Example: old selection 7 is missing and in-use id 3 is present, so item 3
          // is selected; with neither, the selection becomes null.
          if (fragment.page == 1) {
            RoomBgBean inUse = null;
            for (Object item : bgList) {
              if (((RoomBgBean) item).is_use() == 1) {
                inUse = (RoomBgBean) item;
                break;
              }
            }
            fragment.inUseBackgroundId = inUse != null ? Integer.valueOf(inUse.getId()) : null;
            RoomBgBean selected = null;
            for (Object item : bgList) {
              RoomBgBean bean = (RoomBgBean) item;
              RoomBgBean current = fragment.selectedBackground;
              if (current != null && bean.getId() == current.getId()) {
                selected = bean;
                break;
              }
            }
            if (selected == null) {
              for (Object item : bgList) {
                int id = ((RoomBgBean) item).getId();
                Integer inUseId = fragment.inUseBackgroundId;
                if (inUseId != null && id == inUseId.intValue()) {
                  selected = (RoomBgBean) item;
                  break;
                }
              }
            }
            fragment.selectedBackground = selected;
            adapter.setNewInstance(bgList);
          } else {
            RoomBgBean inUse = null;
            for (Object item : bgList) {
              if (((RoomBgBean) item).is_use() == 1) {
                inUse = (RoomBgBean) item;
                break;
              }
            }
            if (inUse != null) {
              fragment.inUseBackgroundId = Integer.valueOf(inUse.getId());
            }
            if (fragment.selectedBackground == null) {
              RoomBgBean selected = null;
              for (Object item : bgList) {
                int id = ((RoomBgBean) item).getId();
                Integer inUseId = fragment.inUseBackgroundId;
                if (inUseId != null && id == inUseId.intValue()) {
                  selected = (RoomBgBean) item;
                  break;
                }
              }
              fragment.selectedBackground = selected;
            }
            adapter.addData(bgList);
          }
          // A page shorter than 20 items closes load-more: 12 items stops it, while exactly 20
          // leaves it open.
          if (bgList.size() < 20) {
            fragment.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
          }
          fragment.updateSaveButton();
          return unit;
        }
        // On null or empty data, page 1 clears the list and both selection fields; on any page,
        // load-more is closed.
        if (fragment.page == 1) {
          adapter.setNewInstance(new ArrayList());
          fragment.selectedBackground = null;
          fragment.inUseBackgroundId = null;
          fragment.updateSaveButton();
        }
        fragment.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        return unit;
      }
    } else if (it instanceof State.Error) {
      if (fragment.listState != it) {
        fragment.listState = it;
        int page = fragment.page;
        // Only pages above 1 step back, so the page never drops below 1; a failure on page 3 sets
        // it to 2.
        if (page > 1) {
          page--;
          fragment.page = page;
        }
        StateKt.showErrorToast(it);
        return unit;
      }
    } else if (it instanceof State.Loading) {
      // Loading with show true changes nothing here.
      if (!((State.Loading) it).getShow()) {
        fragment.getBinding().refreshLayout.finishLoadMore(true);
        fragment.getBinding().refreshLayout.finishRefresh(true);
        return unit;
      }
    } else if (!(it instanceof State.Init)) {
      // Any other State subtype reaches noBranchMatched; if that returns, emit returns null
      // instead of Unit.
      WhenErrors.noBranchMatched();
      return null;
    }
    return unit;
  }
}
