// RxJava 2's Disposable under its shortened name: hands on to the one given.
package g.a.y;

import io.reactivex.disposables.Disposable;

public class b implements Disposable {
    private final Disposable disposable;

    public b(Disposable disposable) {
        this.disposable = disposable;
    }

    public void dispose() {
        disposable.dispose();
    }

    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
