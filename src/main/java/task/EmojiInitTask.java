package task;

import java.util.concurrent.ThreadPoolExecutor;

import app.theme.ThemeLoader;
import init.InitCallback;

public final class EmojiInitTask implements Runnable {
    public final ThemeLoader loader;
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public EmojiInitTask(ThemeLoader loader, InitCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.executor.shutdown();
    }
}
