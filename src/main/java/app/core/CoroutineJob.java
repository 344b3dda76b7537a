package app.core;

public interface CoroutineJob extends Releasable {
    boolean cancelWith(Throwable cause);

    CoroutineParent getParent();
}
