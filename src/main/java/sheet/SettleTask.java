package sheet;

public abstract class SettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public abstract void settle(int state);
}
