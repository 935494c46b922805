/*
 * Adapts a CollectionViewModel into a one-argument function whose invoke forwards the given
 * Destination to the view model's navigate method.
 */
package com.github.solridex.wholphin.ui.detail.collection

import com.github.solridex.wholphin.ui.nav.Destination
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, bound receiver, owning class, method name and JVM descriptor describe the referenced
 * navigate method.
 */
private class NavigateItemsReference(
    receiver: Any,
) : FunctionReferenceImpl(
        1,
        receiver,
        CollectionViewModel::class.java,
        "navigate",
        "navigate(Lcom/github/solridex/wholphin/ui/nav/Destination;)V",
        0,
    ),
    Function1<Destination, Any?> {
    /**
     * The cast happens per call, so a receiver that is not a CollectionViewModel throws
     * ClassCastException only here.
     */
    override fun invoke(destination: Destination) {
        (this.receiver as CollectionViewModel).navigate(destination)
    }
}
