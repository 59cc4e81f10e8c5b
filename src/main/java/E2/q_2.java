package E2;

import java.util.HashMap;

public abstract class q_2 {
    public String y;
    public Object z;
    public boolean x;

    public abstract void e(String event, HashMap params);
}
