// Stand-in for Play Billing's BillingFlowParams.
package flow;

import java.util.ArrayList;
import java.util.List;

public final class FlowParams {
    public final int kind;
    public boolean hasPackageName;
    public Object updateParams;
    public ArrayList extraParams;
    public List productParamsList;

    public FlowParams(int kind) {
        this.kind = kind;
    }
}
