// Stand-in for the Agora RTC SDK (io.agora.mediaplayer; native libraries of the served SDK don't
// load under Robolectric): a media player whose audio the engine can publish.
package io.agora.mediaplayer;

public interface IMediaPlayer {
    int getMediaPlayerId();

    int open(String url, long startPos);

    int play();

    int pause();

    int resume();

    int stop();

    int destroy();

    int adjustPlayoutVolume(int volume);

    int adjustPublishSignalVolume(int volume);

    int registerPlayerObserver(IMediaPlayerObserver observer);

    int unRegisterPlayerObserver(IMediaPlayerObserver observer);
}
