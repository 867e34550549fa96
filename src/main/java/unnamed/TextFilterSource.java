/*
 * Declares a filter test over a text range and access to a source object.
 */
package unnamed;

public interface TextFilterSource {
   boolean filter(CharSequence text, int start, int end, TextSpan span);

   Object getSource();
}
