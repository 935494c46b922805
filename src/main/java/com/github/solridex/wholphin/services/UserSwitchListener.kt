package com.github.solridex.wholphin.services

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Brings what belongs to a user up to date when another user signs in: the main content starts
 * again at home, without the previous user's pages or backdrop, and the Seerr server kept for that
 * user is signed in to.
 */
@ActivityScoped
class UserSwitchListener
    @Inject
    constructor(
        @param:ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
        private val seerrService: SeerrService,
    ) {
        // Throws ClassCastException unless the injected context is an AppCompatActivity.
        private val activity = context as AppCompatActivity
        private var userId: UUID? = null

        init {
            serverRepository.current.observe(activity) { current ->
                val id = current?.user?.id ?: return@observe
                if (userId != null && userId != id) {
                    Timber.i("Switched user to %s", current.user.name)
                    navigationManager.goToHome()
                    backdropService.clearBackdrop()
                }
                userId = id
            }
            serverRepository.currentUser.observe(activity) { user ->
                if (seerrService.current.value?.user?.jellyfinUserRowId != user?.rowId || user == null) {
                    activity.lifecycleScope.launch { seerrService.switchUser(user) }
                }
            }
        }
    }
