// Stand-in for the Agora RTC SDK (io.agora.mediaplayer.data; the served 4.2.6 lacks parts of this
// API and its native libraries don't load under Robolectric): a type of an IMediaPlayerObserver
// callback that the stand-in player never reports.
package io.agora.mediaplayer.data;

public class SrcInfo {
}
