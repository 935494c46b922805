/*
 * Exposes the view model's navigation as a plain destination callback for callers.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.ui.nav.Destination

internal fun seriesNavigator(viewModel: SeriesViewModel): (Destination) -> Unit = viewModel::navigateTo
