/*
 * Text-size helper tied to one AppCompatTextView; setTextSize passes the stored view, the unit and
 * the size to the static AppCompatTextView.f instead of handling them itself.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextViewHolder extends TextSizeHelper {
   public final AppCompatTextView textView;

   public AutoSizeTextViewHolder(AppCompatTextView view) {
      super(view);
      this.textView = view;
   }

   @Override
   public final void setTextSize(int unit, float size) {
      AppCompatTextView.f(this.textView, unit, size);
   }
}
