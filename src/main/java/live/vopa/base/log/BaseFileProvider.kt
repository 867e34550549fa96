/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package live.vopa.base.log

import androidx.core.content.FileProvider

class BaseFileProvider : FileProvider()
