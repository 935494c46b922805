package com.github.solridex.wholphin.services

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Brings what belongs to a user up to date when another user signs in: the Seerr server kept for
 * that user is signed in to.
 */
@ActivityScoped
class UserSwitchListener
    @Inject
    constructor(
        @param:ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val seerrService: SeerrService,
    ) {
        init {
            val owner = context as LifecycleOwner
            serverRepository.currentUser.observe(owner) { user ->
                if (seerrService.current.value?.user?.jellyfinUserRowId != user?.rowId || user == null) {
                    owner.lifecycleScope.launch { seerrService.switchUser(user) }
                }
            }
        }
    }
