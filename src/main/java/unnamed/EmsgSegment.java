/*
 * Holds one emsg scheme id URI and value together with arrays of presentation times and event
 * messages. The fields keep the arrays passed to the constructor.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

/** A segment for the extracted emsg messages. */
  public final class EmsgSegment {

    public final String schemeIdUri;
    public final String value;
    public final long[] presentationTimes;
    public final EventMessage[] events;

    public EmsgSegment(
        String schemeIdUri, String value, long[] presentationTimes, EventMessage[] events) {
      this.schemeIdUri = schemeIdUri;
      this.value = value;
      this.presentationTimes = presentationTimes;
      this.events = events;
    }

    public final String getSchemeAndValue() {
      // Joins the two with a slash, so scheme "urn:a" and value "1" give "urn:a/1"; a null part
      // appears as the text null.
      return (schemeIdUri + "/" + value);
    }
  }
