/*
 * Walks cache directory trees depth-first with an explicit stack and calls onFile for each regular
 * file reached. Each stack entry pairs the file as reached with the canonical path it is expected
 * to have. An entry is skipped when that expected path is in blocked, or when the file's real
 * canonical path differs from it. The coroutine is checked for cancellation before each entry, and
 * an existing directory that cannot be listed aborts the walk with IOException. The walk does not
 * read protectedFileNames.
 */
package unnamed

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.collections.ArrayDeque as ArrayDequeList
import kotlinx.coroutines.ensureActive

abstract class CacheFileWalker {
    companion object {
        @JvmField
        val protectedFileNames: Set<String> = ArrayCopier.asSet(arrayOf("font_unique_name_table.pb", "index", "the-real-index", "journal.baj", "snapshot.baf"))

        @JvmStatic
        suspend fun walkCacheFiles(roots: List<File>, blocked: Set<File>, onFile: (File) -> kotlin.Unit) {
            val stack = ArrayDequeList<Pair<File, File>>()
            for (root in roots) {
                val physicalRoot = root.getAbsoluteFile()
                val canonicalRoot = root.getCanonicalFile()
                stack.addLast(Pair(physicalRoot, canonicalRoot))
            }
            while (!stack.isEmpty()) {
                // If the calling coroutine has been cancelled, this throws CancellationException
                // between entries and ends the walk.
                coroutineContext.ensureActive()
                // Taking from the end makes the stack last-in first-out, so each subtree is
                // finished before its siblings.
                val (dir, relativePath) = stack.removeLast()
                if (blocked.contains(relativePath)) {
                    continue
                }
                // Skip entries that resolve elsewhere, such as symbolic links
                val dirCanonical = dir.getCanonicalFile()
                if (dirCanonical != relativePath) {
                    continue
                }
                if (dir.isDirectory()) {
                    val files = dir.listFiles()
                    if (files != null) {
                        for (child in files) {
                            // The expected path is the parent's canonical path plus the child's
                            // name. A symbolic link resolves elsewhere, so the check below drops
                            // it.
                            val childUrl = File(relativePath, child.getName())
                            stack.addLast(Pair(child, childUrl))
                        }
                    } else if (dir.exists()) {
                        throw java.io.IOException("缓存目录不可读")
                        return
                    }
                } else if (dir.isFile()) {
                    onFile.invoke(dir)
                }
            }
        }
    }
}
