/*
 * Ties date-played invalidation to the activity: construction alone registers the observer, so
 * injecting this class into an activity is all that is needed.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Invalidates all date played data whenever the current user changes
 */
class DatePlayedInvalidationService
    @Inject
    constructor(
        @param:ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val datePlayedService: DatePlayedService,
    ) {
        // Fails with a ClassCastException if the injected context is not an AppCompatActivity.
        private val activity = context as AppCompatActivity

        init {
            serverRepository.current.observe(activity) {
                datePlayedService.invalidateAll()
            }
        }
    }
