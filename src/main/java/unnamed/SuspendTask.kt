/*
 * Bundles thirty small suspend bodies into one continuation class; the kind byte picks the body
 * and data holds the object it works on. A caller reaches a body through invoke, which calls
 * create to build a fresh instance with the same kind and data and the given completion, then runs
 * invokeSuspend with Unit. Inside invokeSuspend, the started flag separates two cases. On the
 * first entry the body sets started and makes one suspending call with this instance as its
 * continuation; on a later re-entry it only checks the incoming result and finishes. Kinds 14 and
 * 27 also turn a fetched result into loaded or error state, and kind 17 reuses started as a
 * keep-screen-on switch.
 */
package unnamed

import android.app.Activity
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.WholphinApplication
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * A suspend lambda taking two arguments: kind selects the body and data holds the single object
 * that body works on. Each invoke builds a new instance through create, so the started progress of
 * one run does not carry into the next. The one exception is kind 17, where create copies started
 * forward.
 */
class SuspendTask(val kind: Byte, completion: CoroutineContinuation?, val data: Any?) :
    CoroutineLambda(2, completion), TwoArgFunction {

    /**
     * For every kind except 17, false means the body has not made its suspending call yet and true
     * means it has, so the next invokeSuspend is a resume. Each body sets it just before that
     * call, so a call that suspends and is later resumed finds it already set. For kind 17 it
     * holds the requested keep-screen-on state instead, and the body only reads it.
     */
    var started = false

    /**
     * Builds a kind 17 task. started is assigned after the primary constructor, so it carries the
     * keep-screen-on choice from the start rather than false. The activity becomes data and is
     * cast back to MainActivity in create and invokeSuspend.
     */
    constructor(started: Boolean, activity: MainActivity, completion: CoroutineContinuation?) : this(17, completion, activity) {
        this.started = started
    }

    /**
     * arg is the receiver: a scope, or a CollectorContext for kind 4. completion is the
     * continuation to report to. Each branch casts both, asks create for a fresh instance bound to
     * that completion and starts it with Unit as the result. The cast of arg only type-checks it,
     * because create ignores that value, so the new instance carries over only kind and data.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        val kind = this.kind
        // Unit is the value every fresh instance is started with; it is also what kind 17 returns
        // from invoke.
        val unit = UnitValue.instance
        // Every branch follows the same create-then-invokeSuspend path. Only kinds 17 and 24
        // differ, and only in what they return.
        when (kind.toInt()) {
            0 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            1 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            2 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            3 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            4 -> {
                val context = arg as CollectorContext?
                return (create(completion as CoroutineContinuation?, context) as SuspendTask).invokeSuspend(unit)
            }
            5 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            6 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            7 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            8 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            9 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            10 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            11 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            12 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            13 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            14 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            15 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            16 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            17 -> {
                val scope = arg as CoroutineScopeHandle?
                (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
                // Kind 17 returns Unit instead of the value from invokeSuspend; its body has no
                // suspension point and also ends with Unit, so the two agree.
                return unit
            }
            18 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            19 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            20 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            21 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            22 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            23 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            24 -> {
                val scope = arg as CoroutineScopeHandle?
                (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
                // For kind 24 the caller is handed COROUTINE_SUSPENDED whatever invokeSuspend
                // returned. That body collects a shared flow and otherwise only returns through
                // its illegal-state branch.
                return CoroutineState.COROUTINE_SUSPENDED
            }
            25 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            26 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            27 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            28 -> {
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
            else -> {
                // Reached for kind 29 and any higher value; create maps all of them to kind 29
                // with a Seeker target.
                val scope = arg as CoroutineScopeHandle?
                return (create(completion as CoroutineContinuation?, scope) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies this task for a new run: the same kind, the same data cast to the type its body
     * expects, the given completion, and started reset to false by the primary constructor. value
     * is not used. A wrong data type fails the cast here, before any body starts. null passes the
     * nullable casts, but kind 17 casts to non-null MainActivity and throws on null. Any kind
     * outside 0 to 28 becomes 29, so a stray kind 40 ends up running the Seeker body.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val target = this.data
        return when (kind.toInt()) {
            0 -> SuspendTask(0, completion, target as TaskOwner?)
            1 -> SuspendTask(1, completion, target as ConstraintTrackingWorker?)
            2 -> SuspendTask(2, completion, target as Initializer?)
            3 -> SuspendTask(3, completion, target as ListModel?)
            4 -> SuspendTask(4, completion, target as Refresher?)
            5 -> SuspendTask(5, completion, target as StreamModel?)
            6 -> SuspendTask(6, completion, target as ScreenModel?)
            7 -> SuspendTask(7, completion, target as ResumeOwner?)
            8 -> SuspendTask(8, completion, target as Throwable?)
            9 -> SuspendTask(9, completion, target as DataFlow?)
            10 -> SuspendTask(10, completion, target as JobHandle?)
            11 -> SuspendTask(11, completion, target as Loader?)
            12 -> SuspendTask(12, completion, target as Updater?)
            13 -> SuspendTask(13, completion, target as AnimatedNode?)
            14 -> SuspendTask(14, completion, target as RecordingFoldersModel?)
            15 -> SuspendTask(15, completion, target as SettingsModel?)
            16 -> SuspendTask(16, completion, target as EventModel?)
            // Kind 17 passes its own started value along, so the keep-screen-on choice survives
            // into the new instance.
            17 -> SuspendTask(started, target as MainActivity, completion)
            18 -> SuspendTask(18, completion, target as Task?)
            19 -> SuspendTask(19, completion, target as DetailsModel?)
            20 -> SuspendTask(20, completion, target as OffsetHolder?)
            21 -> SuspendTask(21, completion, target as AnimatedFloat?)
            22 -> SuspendTask(22, completion, target as QueueModel?)
            23 -> SuspendTask(23, completion, target as DelayedTrigger?)
            24 -> SuspendTask(24, completion, target as CollectingModel?)
            25 -> SuspendTask(25, completion, target as Synchronizer?)
            26 -> SuspendTask(26, completion, target as Observer?)
            27 -> SuspendTask(27, completion, target as PersonModel?)
            28 -> SuspendTask(28, completion, target as Fetcher?)
            else -> SuspendTask(29, completion, target as Seeker?)
        }
    }

    /**
     * Runs the body chosen by kind. Most bodies share one shape. When started is false, the body
     * checks the result, sets started, makes one call with this instance as continuation, and
     * returns COROUTINE_SUSPENDED if that call did. When started is true, the call already
     * happened and was resumed, so only the result is checked before the body ends. Kinds 1 and 22
     * return the call's own value. Kinds 14 and 27 do more work after the call, and kinds 23 and
     * 29 act after a delay.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // This is the default return value. Most bodies that finish without suspending return this
        // Unit, and the error branches replace it with null.
        var outcome: Any? = UnitValue.instance
        // A marker compared by identity with ===. When a callee returns this object it has not
        // finished, and the body passes it straight back up.
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val target = this.data
        when (kind.toInt()) {
            // Task run: the first entry calls perform on the task reached through the TaskOwner.
            // The return value of perform is not inspected, so this body returns Unit on the first
            // entry as well as on resume.
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // The result is checked before started is touched, so an exception here leaves
                    // the task unstarted and perform uncalled.
                    ResultUtils.throwOnFailure(result)
                    val task = (target as TaskOwner).task
                    started = true
                    task.perform()
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Returns whatever the worker call produces rather than Unit. The first entry returns
            // the value of e or the marker, and a resume returns the result it was resumed with.
            1 -> {
                val wasStarted = started
                val value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val worker = target as ConstraintTrackingWorker
                    started = true
                    var resumed: Any? = worker.e(this)
                    if (resumed === suspended) {
                        resumed = suspended
                    }
                    value = resumed
                }
                return value
            }

            // Calls initialize on the Initializer with this as continuation, returning Unit when
            // it finishes and the marker when it suspends.
            2 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val initializer = target as Initializer
                    started = true
                    if (initializer.initialize(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // List model: snapshots a value read from the model into a flow, then collects it
            // through a DistinctCollector wired to a handler on the same model.
            3 -> {
                val listModel = target as ListModel
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // ValueProvider and ValueHandler both hold listModel, so the flow reads from
                    // the same model the handler reports back to. The numeric arguments are passed
                    // through as given.
                    val flow: DataFlow = StateFlows.snapshotOf(ValueProvider(listModel, 23))
                    val handler = ValueHandler(listModel, 4)
                    started = true
                    val adapter = CollectAdapter(handler, 18)
                    // A fresh Holder is made for each run and given only to this collector, so no
                    // collector state is shared with other runs.
                    val holder = Holder()
                    var value: Any? = flow.collect(DistinctCollector(holder, adapter, 2), this)
                    // Any non-marker result of collect is replaced by Unit, so the body returns
                    // either Unit or COROUTINE_SUSPENDED. For example, if collect returns some
                    // value X without suspending, value becomes Unit, the check below fails and
                    // outcome stays Unit.
                    if (value !== suspended) {
                        value = outcome
                    }
                    if ((if (value !== suspended) outcome else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Calls refresh on the Refresher. For this kind the invoke argument is a
            // CollectorContext, which create does not keep, just as with the scope of the other
            // kinds.
            4 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val refresher = target as Refresher
                    started = true
                    if (refresher.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Collects the model's shared stream with a StateCollector that owns three fresh
            // Holders and the model.
            5 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val first = Holder()
                    val second = Holder()
                    val third = Holder()
                    val model = target as StreamModel
                    val stream: SharedStream = model.holder.stream
                    val collector = StateCollector(first, second, third, model, 3)
                    started = true
                    stream.collect(collector, this)
                    // The marker is returned after starting the collection even if collect
                    // returned normally, so this first entry never hands Unit back to its caller.
                    outcome = suspended
                }
                return outcome
            }

            // Screen model: hands the runner a StateReader over the screen state plus a
            // ScreenCallback for the screen, then waits on run.
            6 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val screen = target as ScreenModel
                    val runner = screen.runner
                    val state = screen.state
                    val reader = StateReader(state, 3)
                    val callback = ScreenCallback(screen, 3)
                    started = true
                    if (runner.run(reader, callback, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Awaits the awaitable held by the ResumeOwner, with this instance as continuation.
            7 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val awaitable = (target as ResumeOwner).awaitable
                    started = true
                    if (awaitable.await(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Error toast: data holds a Throwable, and its message is shown through
            // AppCoroutines.showToast using the application instance.
            8 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val application: WholphinApplication = ApplicationAccess.instance()
                    // A null message is concatenated as the text null, giving Error: null. An
                    // exception whose message is timeout gives Error: timeout.
                    val message = "Error: " + (target as Throwable).message
                    started = true
                    if (AppCoroutines.showToast(application, message, 1, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Drains the flow in data into Collectors.discard, so only its side effects and
            // completion matter; any non-marker result becomes Unit.
            9 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = target as DataFlow
                    started = true
                    val value: Any? = flow.collect(Collectors.discard, this)
                    if ((if (value !== suspended) outcome else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Awaits the JobHandle through CoroutineHelpers.awaitJob, passing null as its second
            // argument.
            10 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val job = target as JobHandle
                    started = true
                    if (CoroutineHelpers.awaitJob(job, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Calls load on the Loader and returns Unit or the marker.
            11 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = target as Loader
                    started = true
                    if (loader.load(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Calls update on the Updater and returns Unit or the marker.
            12 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val updater = target as Updater
                    started = true
                    if (updater.update(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Animates the node's animatable back to 0f with a spring spec. The cast to
            // AnimatableValue happens before started is set, so a mismatched type throws before
            // any animation starts.
            13 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = (target as AnimatedNode).animatable as AnimatableValue
                    val zero: Float? = 0.0f
                    val spec: AnimationSpecValue = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    if (Animations.animateTo(animatable, zero, spec, true, null, this, 8) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Recording folders: asks the recordings API for the current user's folders, turns
            // each item into a FolderEntry and stores LoadSuccess in the model state. Any failure
            // other than cancellation is logged and stored as LoadError instead. Unlike most
            // bodies, work continues after a resume, because the API response arrives as the
            // resume result.
            14 -> {
                val model = target as RecordingFoldersModel
                val state = model.state
                val wasStarted = started
                // failure holds an exception from the call, the resume or the mapping. Once it is
                // set, the mapping is skipped and the error path runs.
                var failure: Exception? = null
                var value: Any? = null
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    // This check sits outside the try, so a failure raised here on first entry
                    // propagates instead of becoming LoadError.
                    ResultUtils.throwOnFailure(result)
                    try {
                        val api: RecordingsApi = ApiExtensions.recordingsApi(model.api)
                        // With no current user, userId is null and is still passed to
                        // getRecordingFolders.
                        val user: UserInfo? = model.session.currentUser()
                        val userId: UUID? = user?.id
                        started = true
                        // If the call suspends, the body returns the marker. The same instance
                        // later re-enters with started true and takes the response from result
                        // instead.
                        value = api.getRecordingFolders(userId, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val items: Iterable<BaseItemDto> = ((value as ApiResponse).content as BaseItemDtoQueryResult).items
                        // The list is presized from sizeOrDefault(items, 10) and filled in the
                        // items' iteration order.
                        val list = ArrayList<FolderEntry>(CollectionUtils.sizeOrDefault(items, 10))
                        for (dto in items) {
                            // A folder without a name is labelled Recordings; its id is kept
                            // unchanged.
                            list.add(FolderEntry(dto.name ?: "Recordings", dto.id))
                        }
                        // An empty items list still yields LoadSuccess with an empty list, not an
                        // error.
                        val folders = FoldersState(LoadSuccess(list))
                        // The success write sits inside the try, so an exception while casting the
                        // response or building entries falls through to the error path.
                        state.updateState(null, folders)
                        return outcome
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Reached whenever failure is set; both the log entry and the LoadError carry the
                // same exception.
                AppLog.tree.e(failure, "Error fetching recording folders")
                val error = FoldersState(LoadError(null, failure))
                state.updateState(null, error)
                return outcome
            }

            // Settings: observes the repository, maps and transforms that flow, and combines it
            // with a ValueSelector through an adapter. It then wraps the result and collects it
            // with a ModelAction bound to the settings model.
            15 -> {
                val settings = target as SettingsModel
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source: DataFlow = settings.repository.observe()
                    val mapped: DataFlow = FlowTransforms.transform(MappedFlow(source, 1))
                    val selector = ValueSelector(6)
                    val adapter = SelectorAdapter(selector, 6)
                    val combined = CombinedFlow(adapter, mapped, null)
                    val wrapped = WrappedFlow(combined, 3)
                    val action = ModelAction(21, null, settings)
                    started = true
                    if (FlowOps.collectWith(wrapped, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Collects the events of the model's source with a ModelAction bound to the same
            // model.
            16 -> {
                val model = target as EventModel
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val events: EventFlow = model.source.events()
                    val action = ModelAction(22, null, model)
                    started = true
                    if (FlowOps.collectWith(events, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Keep-screen-on toggle: this body runs to completion in one call with no suspension
            // point, so started is not used to track progress here.
            17 -> {
                ResultUtils.throwOnFailure(result)
                // true adds the window flag and false clears it. create copies this value into
                // each new run, so the choice made at construction decides what every run does.
                val keepScreenOn = started
                val activity: Activity = target as MainActivity
                // 128 is FLAG_KEEP_SCREEN_ON
                if (keepScreenOn) {
                    activity.window.addFlags(128)
                } else {
                    activity.window.clearFlags(128)
                }
                return outcome
            }

            // Same as kind 0, except the Task is held directly in data rather than reached through
            // a TaskOwner.
            18 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = target as Task
                    started = true
                    task.perform()
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Details: snapshots a state read from the model and collects it with a ModelCallback
            // bound to the same model.
            19 -> {
                val details = target as DetailsModel
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source: StateSource = StateFlows.snapshotOf(StateGetter(details, 22))
                    val callback = ModelCallback(12, null, details)
                    started = true
                    if (FlowOps.collectWith(source, callback, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Animates the holder's offset to 0f through AnimatedFloat.animateTo, with null for
            // both optional arguments.
            20 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val offset = (target as OffsetHolder).offset
                    val zero: Float? = 0.0f
                    started = true
                    if (AnimatedFloat.animateTo(offset, zero, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // As kind 20, but data is the AnimatedFloat itself rather than a holder of it.
            21 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animated = target as AnimatedFloat
                    val zero: Float? = 0.0f
                    started = true
                    if (AnimatedFloat.animateTo(animated, zero, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Runs a ScopedBlock over the model's channel inside Scopes.runScoped. It returns that
            // call's value on the first entry, or the resume result on re-entry, rather than Unit.
            22 -> {
                val wasStarted = started
                val value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val channel: ChannelHandle = (target as QueueModel).channel
                    started = true
                    var resumed: Any? = Scopes.runScoped(ScopedBlock(10, null, channel), this)
                    if (resumed === suspended) {
                        resumed = suspended
                    }
                    value = resumed
                }
                return value
            }

            // Delayed trigger: waits, then sends RefreshSignal.INSTANCE on the trigger's events.
            // The send sits after both branches, so it runs whether the delay returned at once or
            // the body was resumed after it.
            23 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    started = true
                    // Returning the marker defers the send to the resume. If the delay returns
                    // normally, the send happens in this same call.
                    if (Delays.delay(250L, this) === suspended) {
                        return suspended
                    }
                }
                (target as DelayedTrigger).events.send(RefreshSignal.INSTANCE)
                return outcome
            }

            // Collects session updates with a ScopedBlock bound to the model. Collecting a
            // SharedFlow does not complete normally, so reaching the code after the branches,
            // directly or after a resume, is treated as an illegal state and returns null.
            24 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val model = target as CollectingModel
                    val updates = model.session.updates
                    val block = ScopedBlock(5, null, model)
                    started = true
                    if (FlowOps.collectWith(updates, block, this) === suspended) {
                        return suspended
                    }
                }
                Errors.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }

            // Calls sync on the Synchronizer and returns Unit or the marker.
            25 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val synchronizer = target as Synchronizer
                    started = true
                    if (synchronizer.sync(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Starts observe on the Observer and returns COROUTINE_SUSPENDED whatever observe
            // returned. A later resume returns Unit.
            26 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val observer = target as Observer
                    started = true
                    observer.observe(this)
                    outcome = suspended
                }
                return outcome
            }

            // Person details: fetches the person through the model. For movies, series and
            // episodes it then either starts loadItems when that count is above zero or marks that
            // slot Loaded with the empty value. It ends by launching a follow-up block with the
            // details in the model's scope. A failure at any step is logged with the person id and
            // written as LoadError through the first argument of copy.
            27 -> {
                val model = target as PersonModel
                val state = model.state
                val wasStarted = started
                var failure: Exception? = null
                var value: Any? = null
                // On resume the fetched details arrive as result, and an exception from the check
                // is stored in failure rather than thrown.
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The fetch sits inside the try, so even an immediate throw from fetchPerson
                    // is stored in failure and routed to the error path.
                    try {
                        started = true
                        value = model.fetchPerson(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val details = value as PersonDetails
                        val item: BaseItemDto = details.item
                        val movieCount = item.movieCount
                        // A missing count is read as 0. For example, a null movieCount gives 0, so
                        // no movie load starts and the movie slot becomes Loaded(empty).
                        val movies = movieCount ?: 0
                        val empty = NoItems.value
                        if (movies > 0) {
                            model.loadItems(item.id, BaseItemKind.MOVIE, ItemMapper(10))
                        } else {
                            // Read, copy, compareAndSet, and repeat on mismatch. If another writer
                            // changes state between the read and the set, the copy is rebuilt from
                            // the fresh value instead of overwriting that change. The trailing
                            // numbers on each copy call are passed through as given.
                            var current: Any?
                            do {
                                current = state.value
                            } while (!state.compareAndSet(current,
                                    PersonState.copy(current as PersonState, null, Loaded(empty), null, null, null, null, 61)))
                        }
                        // Series follow the same rule: a count above zero starts loadItems with
                        // BaseItemKind.SERIES, and otherwise only the series slot is written.
                        val seriesCount = item.seriesCount
                        if ((seriesCount ?: 0) > 0) {
                            model.loadItems(item.id, BaseItemKind.SERIES, ItemMapper(11))
                        } else {
                            var current: Any?
                            do {
                                current = state.value
                            } while (!state.compareAndSet(current,
                                    PersonState.copy(current as PersonState, null, null, Loaded(empty), null, null, null, 59)))
                        }
                        val episodeCount = item.episodeCount
                        // Episodes likewise. The three checks run independently, so a person with
                        // 3 movies and no series or episodes starts one load and writes two empty
                        // slots.
                        if ((episodeCount ?: 0) > 0) {
                            model.loadItems(item.id, BaseItemKind.EPISODE, ItemMapper(12))
                        } else {
                            var current: Any?
                            do {
                                current = state.value
                            } while (!state.compareAndSet(current,
                                    PersonState.copy(current as PersonState, null, null, null, Loaded(empty), null, null, 55)))
                        }
                        // The follow-up block is launched, not awaited, so this body returns Unit
                        // while that block may still be running.
                        AppCoroutines.launch(ModelScopes.scopeOf(model), null, ScopedBlock(model, details, null, 15), 3)
                        return outcome
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // failure can come from the fetch, the resume or the mapping above. In the last
                // case, loads started before the exception have already been issued.
                AppLog.tree.e(failure, "Error fetching person %s", model.personId)
                // Uses the same retry loop as above, here passing the LoadError as the first state
                // argument of copy.
                var current: Any?
                do {
                    current = state.value
                } while (!state.compareAndSet(current,
                        PersonState.copy(current as PersonState, LoadError(null, failure), null, null, null, null, null, 62)))
                return outcome
            }

            // Calls fetch on the Fetcher and returns Unit or the marker.
            28 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val fetcher = target as Fetcher
                    started = true
                    if (fetcher.fetch(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                // Kind 29, and any higher kind: waits, then sets the Seeker's position to 0. As in
                // kind 23, the action sits after both branches, so it runs after an immediate
                // return or after a resume.
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The duration is built from 1.5 in TimeScale.SECONDS, so the wait is one and
                    // a half seconds.
                    val duration = CoroutineHelpers.toDuration(1.5, TimeScale.SECONDS)
                    started = true
                    if (Delays.delayFor(duration, this) === suspended) {
                        return suspended
                    }
                }
                (target as Seeker).setPosition(0L)
                return outcome
            }
        }
    }
}
