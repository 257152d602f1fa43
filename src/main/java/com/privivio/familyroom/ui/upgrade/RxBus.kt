/*
 * Process-wide event bus: anything published goes to all current subscribers, filtered by class
 * for each listener.
 */
package com.privivio.familyroom.ui.upgrade

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>()
    /**
     * ofType keeps only events of eventType or its subclasses, and a PublishSubject replays
     * nothing, so subscribe before the publish call.
     */
    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
    fun publish(event: Any) {
        publisher.onNext(event)
    }
}
