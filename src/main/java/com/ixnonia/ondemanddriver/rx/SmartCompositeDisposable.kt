package com.ixnonia.ondemanddriver.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Wraps a lazily created [CompositeDisposable]. After [dispose] a new one is
 * created on the next [addExclusive].
 */
class SmartCompositeDisposable {

    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Deletion, which does not dispose, comes first so the same disposable is held once, even if
     * it is passed again.
     */
    fun addExclusive(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.delete(disposable)
        compositeDisposable?.add(disposable)
    }

    fun dispose() {
        compositeDisposable?.dispose()
        // Dropping the reference lets the next addExclusive create a new container, since a
        // disposed CompositeDisposable disposes anything later added to it.
        compositeDisposable = null
    }

    fun clear() {
        compositeDisposable?.clear()
    }
}
