/*
 * Loads a paged list through a supplied fetch function and publishes each page on a
 * BehaviorSubject, so a late subscriber first sees the most recent page. The constructor
 * immediately requests initialPage, and each successful result increments page. For example, with
 * initialPage 0 and count 20, the second nextPage() asks for page 1 with 20 items. The loading
 * flag makes nextPage() drop calls while a fetch is in flight rather than queue them.
 */
package com.solsaren.client.controllers;

import com.solsaren.client.util.rx.AbstractSubscriber;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class PageLoader<T> {
    private final int count;
    private final int initialPage;
    private final Provider<T> provider;

    private volatile int page;
    private volatile boolean loading = false;
    private volatile BehaviorSubject<List<T>> subject = BehaviorSubject.create();

    /**
     * Given a page number and a page size, returns that page's items; the returned Observable is
     * subscribed on the io scheduler.
     */
    public interface Provider<T> {
        Observable<List<T>> fetch(int page, int count);
    }

    public PageLoader(int count, int initialPage, Provider<T> provider) {
        this.count = count;
        this.initialPage = initialPage;
        this.provider = provider;

        reset();
    }

    public Observable<List<T>> observable() {
        return subject;
    }

    public void nextPage() {
        if (loading) {
            return;
        }
        loading = true;

        provider.fetch(page, count).subscribeOn(Schedulers.io()).subscribe(new AbstractSubscriber<List<T>>() {
            @Override
            public void onError(Throwable e) {
                // The error terminates the subject, so later pages go to a fresh one from observable().
                loading = false;
                subject.onError(e);
                subject = BehaviorSubject.create();
            }

            @Override
            public void onNext(List<T> value) {
                loading = false;
                page++;
                subject.onNext(value);
            }
        });
    }

    private void reset() {
        page = initialPage;
        loading = false;
        nextPage();
    }
}
