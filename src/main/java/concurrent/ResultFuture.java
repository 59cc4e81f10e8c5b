package concurrent;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture extends CompletableFuture {
    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
