/*
 * Opens the profile of the captured top VIP user when its view is clicked, passing the user id
 * with true.
 */
package unnamed;

import android.view.View;

import live.vopa.base.bean.RoomInfoResp;

public final class TopVipUserClickListener
  implements View.OnClickListener
{
  public final int type;
  public final RoomInfoResp.TopVipUser user;

  public TopVipUserClickListener(int paramInt, RoomInfoResp.TopVipUser paramTopVipUser)
  {
    this.type = paramInt;
    this.user = paramTopVipUser;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RouteUtils2.openProfile(this.user.getUserId(), true);
  }
}
