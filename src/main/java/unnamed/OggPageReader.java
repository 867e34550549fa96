/*
 * pageHeader and pageBody hold different objects depending on the constructor, and each method
 * casts them to the types it needs. The no-argument constructor sets up Ogg packet reading:
 * readPage skips to each page, reads its header and lacing values, and appends segment data to a
 * buffer until a lace under 255 ends the packet. With a WebViewBridge, pageBody is read as a
 * WebView; getWebView returns it only while pageContinued is true, and destroyWebView tears it
 * down.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.exoplayer2.ParserException;
import com.google.android.material.listitem.ListItemLayout;

import java.io.EOFException;

import kotlin.Result;

public final class OggPageReader {
  public final Object pageHeader;
  public Object pageBody;
  public int segmentCount;
  public int nextSegmentIndex;
  public boolean pageContinued;

  public OggPageReader() {
    this.pageHeader = new PageHeader();
    // Capacity 65025 = 255 × 255 bytes, the most that 255 lacing values of 255 can describe.
    this.pageBody = new ParsableByteArray(0, new byte[65025]);
    // -1 means no page is loaded, so the first readPage fetches a page header.
    this.nextSegmentIndex = -1;
  }
    public OggPageReader(ListItemLayout listItemLayout) {
        pageBody = listItemLayout;
        pageHeader = new MediaCacheTask(this, 2);
    }
  /**
   * Sums lacing values from readOffset onward until one is below 255 or the page's segments run
   * out, and leaves the number read in segmentCount. For example, laces [255, 255, 10] from offset
   * 0 give 520 with segmentCount 3.
   */
  public final int readLacingValue(int readOffset) {
    this.segmentCount = 0;
    int lacingValue = 0;
    while ((this.segmentCount + readOffset) < ((PageHeader) this.pageHeader).pageSegmentCount) {
      int[] lacingValues = ((PageHeader) this.pageHeader).laces;
      int i = this.segmentCount;
      this.segmentCount = i + 1;
      int segmentLength = lacingValues[i + readOffset];
      lacingValue += segmentLength;
      if (segmentLength != 255) {
        return lacingValue;
      }
    }
    return lacingValue;
  }

  public final void destroyWebView() {
    WebViewBridge bridge = (WebViewBridge) pageHeader;
    WebView webView = (WebView) pageBody;
    if (webView == null) {
      return;
    }
    // The bridge is detached and released first, then the view is removed from its parent and torn
    // down. A Throwable at any step is caught and not rethrown, so the later steps are skipped.
    try {
      bridge.detach(webView);
      bridge.release(webView);
      ViewParent parent = webView.getParent();
      ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
      if (viewGroup != null) {
        viewGroup.removeView(webView);
      }
      webView.stopLoading();
      // A fresh WebViewClient and a null chrome client replace the earlier ones before destroy.
      webView.setWebViewClient(new WebViewClient());
      webView.setWebChromeClient(null);
      webView.clearHistory();
      webView.clearMatches();
      webView.clearFocus();
      webView.onPause();
      webView.removeAllViews();
      webView.destroy();
    } catch (Throwable e) {
      new Result.Failure(e);
    }
  }

  public final void evaluateJavascript(String script) {
    WebView webView = getWebView();
    if (webView != null) {
      webView.evaluateJavascript(script, null);
    }
  }

  public final WebView getWebView() {
    WebView webView = (WebView) this.pageBody;
    // Without pageContinued this returns null, so evaluateJavascript does nothing.
    if (webView != null && this.pageContinued) {
      return webView;
    }
    return null;
  }

  public final boolean readPage(ExtractorInput input) throws ParserException, EOFException {
    PageHeader oggPacket = (PageHeader) this.pageHeader;
    ParsableByteArray payloadBuffer = (ParsableByteArray) this.pageBody;
    Preconditions.checkArgument(input != null);
    // A packet completed by the previous call is discarded before the next one is assembled.
    if (this.pageContinued) {
      this.pageContinued = false;
      payloadBuffer.reset(0);
    }
    while (!this.pageContinued) {
      if (this.nextSegmentIndex < 0) {
        if (!oggPacket.skipToNextPage(input, -1L) || !oggPacket.populate(input, true)) {
          return false;
        }
        int pageHeaderSize = oggPacket.headerSize;
        int segmentIndex = 0;
        // If the page is flagged as continuing a packet and nothing is buffered yet, that
        // continued tail is skipped along with the header.
        if ((oggPacket.type & 1) == 1 && payloadBuffer.limit == 0) {
          pageHeaderSize += readLacingValue(0);
          segmentIndex = this.segmentCount + 0;
        }
        try {
          input.skipFully(pageHeaderSize);
          this.nextSegmentIndex = segmentIndex;
        } catch (EOFException unused) {
          return false;
        }
      }
      // For example, nextSegmentIndex 2 with a lace of 100 there gives segmentLength 100 and
      // segmentCount 1, so totalSegments is 3.
      int segmentLength = readLacingValue(this.nextSegmentIndex);
      int totalSegments = this.nextSegmentIndex + this.segmentCount;
      if (segmentLength > 0) {
        payloadBuffer.ensureCapacity(payloadBuffer.limit + segmentLength);
        try {
          input.readFully(payloadBuffer.data, payloadBuffer.limit, segmentLength);
          payloadBuffer.setLimit(payloadBuffer.limit + segmentLength);
          // A final lace under 255 ends the packet; 255 means it continues in the next segment or
          // page.
          this.pageContinued = oggPacket.laces[totalSegments - 1] != 255;
        } catch (EOFException unused2) {
          return false;
        }
      }
      // Using up the page's segments sets -1, so the next pass reads a new page header.
      this.nextSegmentIndex = totalSegments == oggPacket.pageSegmentCount ? -1 : totalSegments;
    }
    return true;
  }
public OggPageReader(WebViewBridge bridge) {
    pageHeader = bridge;
    segmentCount = -1;
}
}
