package B3;

public final class m_2 implements Runnable {
    public final int kind;
    public final Runnable job;

    public m_2(int kind, Runnable job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void run() {
        this.job.run();
    }
}
