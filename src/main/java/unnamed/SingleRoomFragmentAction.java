/*
 * Acts as a Kotlin callback for SingleRoomFragment whose behaviour is chosen by the act code fixed
 * at construction. Codes 1 to 3 update the on-mic label or the room number from the argument and
 * return a shared unit value. Code 0 builds a confirmation dialog, and any other code returns the
 * four seat views.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import live.vopa.base.R;
import live.vopa.base.manager.RoomManager;
import live.vopa.room.mic.seat.RoomDefaultWheatView;
import live.vopa.room.mic.single.SingleRoomFragment;
import kotlin.jvm.functions.Function1;

public final class SingleRoomFragmentAction implements Function1
{
	public final int act;
	public final SingleRoomFragment fragment;

	public SingleRoomFragmentAction(SingleRoomFragment fragment, int act)
	{
		this.act = act;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object param1)
	{
		int action = this.act;
		// Returned by the cases that only update views.
		Object unit = kj6.a;
		SingleRoomFragment fragment = this.fragment;
		switch (action)
		{
			case 0:
				return new ConfirmDialog(Objects.requireNonNull(fragment.requireContext()), fragment.getString(R.string.tip), fragment.getString(R.string.is_add_to_mic_list), Objects.requireNonNull(fragment.getString(R.string.cancel)), Objects.requireNonNull(fragment.getString(R.string.sure)), new FragmentCallback3(fragment, 9), 96);
			case 1:
				Integer mode = (Integer)param1;
				// Mode 1 hides the on-mic label; any other mode, including null, shows it only to
				// managers.
				if (mode == null || mode.intValue() != 1)
				{
					if (RoomManager.isManager())
					{
						((SingleRoomBinding)fragment.getBinding()).tvOnMic.setText(fragment.getString(R.string.on_the_mic));
						((SingleRoomBinding)fragment.getBinding()).tvOnMic.setVisibility(View.VISIBLE);
					}
					else
					{
						((SingleRoomBinding)fragment.getBinding()).tvOnMic.setVisibility(View.GONE);
					}
				}
				else
				{
					((SingleRoomBinding)fragment.getBinding()).tvOnMic.setVisibility(View.GONE);
				}
				return unit;
			case 2:
				Integer count = (Integer)param1;
				((SingleRoomBinding)fragment.getBinding()).tvOnMic.setText(fragment.getString(R.string.on_the_mic) + count);
				return unit;
			case 3:
				String inner = (String)param1;
				((SingleRoomBinding)fragment.getBinding()).tvRoomNo.setText("#" + inner);
				return unit;
			default:
				// Seats are returned in order 0 to 3, and a new array is built on each call.
				return new RoomDefaultWheatView[]{((SingleRoomBinding)fragment.getBinding()).seatView0, ((SingleRoomBinding)fragment.getBinding()).seatView1, ((SingleRoomBinding)fragment.getBinding()).seatView2, ((SingleRoomBinding)fragment.getBinding()).seatView3};
		}
	}
}
