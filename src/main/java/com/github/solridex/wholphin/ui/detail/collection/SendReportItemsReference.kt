/*
 * Binds a MediaReportService as a function of one UUID, forwarding each call to that service's
 * sendReportFor method.
 */
package com.github.solridex.wholphin.ui.detail.collection

import com.github.solridex.wholphin.services.MediaReportService
import java.util.UUID
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, bound receiver, owning class, name and JVM descriptor identify the referenced
 * sendReportFor method.
 */
private class SendReportItemsReference(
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
     * The receiver is cast per call, so a non-MediaReportService receiver throws
     * ClassCastException here.
     */
    override fun invoke(itemId: UUID) {
        (this.receiver as MediaReportService).sendReportFor(itemId)
    }
}
