/*
 * Wraps a CollectionViewModel as a one-argument function that hands each Destination it receives
 * to that view model's navigate method.
 */
package com.github.solridex.wholphin.ui.detail.collection

import com.github.solridex.wholphin.ui.nav.Destination
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The base constructor records arity 1, the bound receiver, owner class, method name and JVM
 * descriptor for reflection.
 */
private class NavigateDialogItemsReference(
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
     * The receiver is cast on each call, so a wrong receiver type fails here with
     * ClassCastException.
     */
    override fun invoke(destination: Destination) {
        (this.receiver as CollectionViewModel).navigate(destination)
    }
}
