package com.github.solridex.wholphin.services.tvprovider

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.tv.TvContract
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Writes the app's preview channels and Watch Next programs to the launcher's TV provider
 * (android.media.tv.TvContract). The provider hands an app its own rows only.
 */
@Singleton
class TvProviderRepository
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
    ) {
        private val resolver get() = context.contentResolver

        /** The app's channels by their internal provider id. */
        fun channels(): Map<String, Long> =
            buildMap {
                resolver
                    .query(TvContract.Channels.CONTENT_URI, arrayOf(TvContract.Channels._ID, TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID), null, null, null)
                    ?.use { while (it.moveToNext()) put(it.getString(1) ?: "", it.getLong(0)) }
            }

        /**
         * Makes the preview channel [internalId] (named [name], opening the app by [appLinkUri])
         * hold exactly [programs], in their order.
         */
        fun setChannel(
            internalId: String,
            name: String,
            appLinkUri: String,
            programs: List<ContentValues>,
        ): Long {
            val values =
                ContentValues().apply {
                    put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
                    put(TvContract.Channels.COLUMN_DISPLAY_NAME, name)
                    put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, appLinkUri)
                    put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, internalId)
                }
            val channelId =
                channels()[internalId]?.also { resolver.update(TvContract.buildChannelUri(it), values, null, null) }
                    ?: ContentUris.parseId(resolver.insert(TvContract.Channels.CONTENT_URI, values)!!)
            resolver.delete(TvContract.buildPreviewProgramsUriForChannel(channelId), null, null)
            programs.forEachIndexed { index, program ->
                resolver.insert(
                    TvContract.PreviewPrograms.CONTENT_URI,
                    ContentValues(program).apply {
                        put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
                        put(TvContract.PreviewPrograms.COLUMN_WEIGHT, programs.size - index)
                    },
                )
            }
            return channelId
        }

        /** Removes the app's channels other than [keep], with their programs. */
        fun removeChannelsExcept(keep: Set<String>) {
            channels().filterKeys { it !in keep }.values.forEach { resolver.delete(TvContract.buildChannelUri(it), null, null) }
        }

        /** Replaces the app's Watch Next programs with [programs]. */
        fun setWatchNext(programs: List<ContentValues>) {
            resolver.delete(TvContract.WatchNextPrograms.CONTENT_URI, null, null)
            programs.forEach { resolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, it) }
        }
    }
