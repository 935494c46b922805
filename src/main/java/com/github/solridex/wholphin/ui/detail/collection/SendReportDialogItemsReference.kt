/*
 * Turns a MediaReportService into a one-argument function that sends a report for each item UUID
 * passed to it.
 */
package com.github.solridex.wholphin.ui.detail.collection

import com.github.solridex.wholphin.services.MediaReportService
import java.util.UUID
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The base constructor stores arity 1, the bound receiver, owner class, method name and JVM
 * descriptor.
 */
private class SendReportDialogItemsReference(
    receiver: Any,
) : FunctionReferenceImpl(
        1,
        receiver,
        MediaReportService::class.java,
        "sendReportFor",
        "sendReportFor(Ljava/util/UUID;)V",
        0,
    ),
    Function1<UUID, Any?> {
    /**
     * Casting on each call means a receiver of another type fails here, not at construction.
     */
    override fun invoke(itemId: UUID) {
        (this.receiver as MediaReportService).sendReportFor(itemId)
    }
}
