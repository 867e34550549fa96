package unnamed

import android.text.Editable

/**
 * The publish box's span set-up: [engine] is the base editable factory the span-aware factory
 * stands on; while it is null the box stays a plain text field.
 */
class SpanState {
    var engine: Editable.Factory? = null
}
