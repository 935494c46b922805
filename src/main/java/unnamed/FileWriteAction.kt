package unnamed

import java.io.FileNotFoundException

/**
 * Writes [content] into the request's file with its writer and syncs the file to disk.
 */
internal data class FileWriteAction<Content>(
  private val request: FileWriteRequest<Content>,
  private val content: Content,
) {
  @Suppress("BlockingMethodInNonBlockingContext")
  suspend fun run() {
    val file = request.file

    try {
      // The sync runs inside use, so the data reaches disk before the stream closes.
      file.outputStream().use { outputStream ->
        request.writer.write(content, OutputStreamWrapper(outputStream))

        // Force flush buffers to disk
        outputStream.fd.sync()
      }
    } catch (e: FileNotFoundException) {
      // The exception is rethrown, wrapped with the file's parent directory.
      throw MediaUiUtils.wrapInoperableFileException(file.parent, e)
    }
  }
}
