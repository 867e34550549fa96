/*
 * Runnable that applies one action to a NewGiftAnimLayout, chosen by the tag fixed at
 * construction: 0 calls moveToMinimized, 1 resetWindowPosition, 2 marks the layout ready and plays
 * the next queued item, 3 stopPlayback, and 4 or any other tag playNextFromQueue.
 */
package unnamed;

import android.os.Looper;

import live.vopa.base.widget.NewGiftAnimLayout;

public final class GiftAnimTask implements Runnable{
    public final int tag;
    public final NewGiftAnimLayout layout;

    public GiftAnimTask(NewGiftAnimLayout layout,int tag){
        this.tag=tag;
        this.layout=layout;
    }

    @Override
    public final void run(){
        int tag=this.tag;
        NewGiftAnimLayout layout=this.layout;
        switch(tag){
            case 0:
                layout.moveToMinimized();
                break;
            case 1:
                NewGiftAnimLayout.resetWindowPosition(layout);
                break;
            case 2:
                layout.isReady=true;
                // Playback has to start on the main thread
                if(!kx2.f(Looper.myLooper(),Looper.getMainLooper())){
                    // Off the main thread, a fresh tag-2 task is posted to the layout; when it
                    // runs on the main thread it sets isReady again and then plays.
                    GiftAnimTask t=new GiftAnimTask(layout,2);
                    layout.post(t);
                }else{
                    layout.playNextFromQueue();
                }
                break;
            case 3:
                layout.stopPlayback();
                break;
            case 4:
                layout.playNextFromQueue();
                break;
            default:
                layout.playNextFromQueue();
                break;
        }
    }
}
