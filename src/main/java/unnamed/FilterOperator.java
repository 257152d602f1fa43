/*
 * Stream operator that passes on only the values matching a predicate. subscribeActual wraps the
 * downstream in one of two subscribers and picks the conditional one when the downstream can
 * report whether it took a value. Both subscribers drop a rejected item by requesting a
 * replacement from upstream. In a fused mode they filter inside poll instead of onNext.
 */
package unnamed;

/**
 * Filters out values that make a specified predicate false.
 *
 * @param <T> the value type
 */
public final class FilterOperator<T> extends UpstreamOperator<T, T> {

    public final FilterPredicate<? super T> predicate;

    public FilterOperator(FlowSource<T> source, FilterPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(FlowSubscriber<? super T> s) {
        // Conditional downstreams get the variant that forwards tryOnNext results, so items the
        // downstream declines also trigger a replacement request.
        if (s instanceof ConditionalFlowSubscriber) {
            source.subscribe(new ConditionalFilterSubscriber<T>((ConditionalFlowSubscriber<? super T>) s, predicate));
        } else {
            source.subscribe(new FilterSubscriber<T>(s, predicate));
        }
    }

    public static final class FilterSubscriber<T> extends FuseableSubscriberBase<T, T> implements ConditionalFlowSubscriber<T> {

        public final FilterPredicate<? super T> predicate;

        public FilterSubscriber(FlowSubscriber<? super T> actual, FilterPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // A false result means the item was dropped or the stream is done, so one more item is
            // requested to keep the downstream's demand whole.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }
            // In a fused mode the downstream pulls values through poll. onNext then only signals
            // availability with null, and the filtering happens in poll.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return true;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // A throwing predicate ends the stream through fail. Returning true stops onNext
                // from requesting another item.
                fail(ex);
                return true;
            }

            if (b) {
                downstream.onNext(t);
            }
            return b;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            FusedQueueSubscription<T> qs = queue;
            FilterPredicate<? super T> f = predicate;

            for (; ; ) {
                T v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (f.test(v)) {
                    return v;
                }

                // When sourceMode is 2, each rejected item is replaced by requesting one more from
                // the queue before polling again. A null poll ends the loop with null.
                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }
    }

    public static final class ConditionalFilterSubscriber<T> extends FuseableConditionalSubscriberBase<T, T> {

        public final FilterPredicate<? super T> predicate;

        public ConditionalFilterSubscriber(ConditionalFlowSubscriber<? super T> actual, FilterPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            if (sourceMode != 0) {
                return downstream.tryOnNext(null);
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                fail(ex);
                return true;
            }

            // False when the predicate rejects the item or the downstream declines it; in both
            // cases onNext requests one more.
            return b && downstream.tryOnNext(t);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            FusedQueueSubscription<T> qs = queue;
            FilterPredicate<? super T> f = predicate;

            for (; ; ) {
                T v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (f.test(v)) {
                    return v;
                }

                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }
    }
}
