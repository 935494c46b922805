/*
 * Lists every library in the bundled licence table with its version, licence and URL. Each
 * non-blank line of the raw resource is split on tabs into a LibraryLicense, and any missing
 * column becomes an empty string. The parsed list is shown under a heading as two equal-width
 * table columns.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.TableRow
import com.github.solridex.wholphin.ui.components.TableRowComposable

/** A library that the app ships and its licence. */
data class LibraryLicense(
    val name: String,
    val version: String,
    val license: String,
    val url: String,
)

/**
 * The libraries that the app ships with their licences, from res/raw/licenses.tsv (one a line:
 * group:artifact, version, licence, licence URL; tab-separated).
 */
@Composable
fun LicensePage(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val libraries =
        remember {
            // useLines closes the reader once toList has consumed the sequence.
            context.resources.openRawResource(R.raw.licenses).bufferedReader().useLines { lines ->
                lines.filter { it.isNotBlank() }.map { it.split('\t') }.map {
                    // Only the first column is required: a line "a:b<tab>1.0" gives a licence and
                    // URL of "", and a line with no tab still yields a name, because split returns
                    // the whole line.
                    LibraryLicense(it[0], it.getOrElse(1) { "" }, it.getOrElse(2) { "" }, it.getOrElse(3) { "" })
                }.toList()
            }
        }
    LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        item {
            Text(
                stringResource(R.string.licenses),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }
        // Blank licence or URL fields are dropped before joining, so a row with only a URL shows
        // one line without an empty line before it.
        items(libraries) { library ->
            TableRowComposable(
                TableRow(
                    key = { Text("${library.name} ${library.version}", it) },
                    value = { Text(listOf(library.license, library.url).filter { s -> s.isNotBlank() }.joinToString("\n"), it) },
                ),
                keyWeight = .5f,
                valueWeight = .5f,
            )
        }
    }
}
