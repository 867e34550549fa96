/*
 * Builds a FloatingMagnetView that fills itself with the room_view_music_ratation layout and
 * always answers true from isOnLeft. The shorter constructors chain down to the three-argument
 * one, which inflates after the superclass setup.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import live.vopa.base.R;

public class MusicRotationView extends FloatingMagnetView
{
    public MusicRotationView(Context paramContext)
    {
        this(paramContext, null);
    }

    public MusicRotationView(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public MusicRotationView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        View.inflate(paramContext, R.layout.room_view_music_ratation, this);
    }

    @Override
    public final boolean isOnLeft()
    {
        return true;
    }
}
